/*
 * Keeps the current network state in static fields and builds request URLs and message bodies.
 * initNetwork reads the active network from ConnectivityManager and sets connection state, proxy
 * status and APN type; two setters can overwrite APN type and connection state, and
 * getNetworkType, isConnected, isWapProxy and getProxyAddress only read. Until a writer runs the
 * fields are null, so isConnected and isWapProxy return false and getNetworkType returns "3G". The
 * two body builders turn parallel tag and value arrays into a "Request" document and then null out
 * the caller's arrays.
 */
package com.evtaria.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.wifi.WifiManager;

public class NetworkHelper {
    // network states
    private static ProxyStatus proxyStatus;
    private static ConnectionState connState;
    private static ApnType apnType;

    /**
     * The three WAP types, three NET types, INTERNET and GPRS map to "2G"; anything else but WIFI,
     * including WONET, WOWAP, UNKNOWN and null, gives "3G". An EDGE link on APN "cmnet" thus reads
     * "2G".
     */
    public static String getNetworkType() {
        if (apnType == ApnType.WIFI) {
            return "WIFI";
        } else if (apnType == ApnType.CMWAP || apnType == ApnType.CMNET || apnType == ApnType.UNIWAP || apnType == ApnType.UNINET || apnType == ApnType.CTWAP || apnType == ApnType.CTNET || apnType == ApnType.INTERNET || apnType == ApnType.GPRS) {
            return "2G";
        } else {
            return "3G";
        }
    }

    /**
     * Drops every ":" from the Wi-Fi connection's MAC text through joinSplit with an empty join
     * string, so the colon-separated pairs come back run together.
     */
    public static String getMacAddress(Context context) {
        WifiManager wm = (WifiManager) context.getSystemService(context.WIFI_SERVICE);
        String m_szWLANMAC = wm.getConnectionInfo().getMacAddress();
        m_szWLANMAC = StringUtils.joinSplit(m_szWLANMAC, ":", "");
        return m_szWLANMAC;
    }

    /**
     * Null becomes "". Every & is replaced, including already escaped ones, so "&amp;" becomes
     * "&amp;amp;".
     */
    public static String escapeAmp(String resp) {
        if (resp == null)
            return "";
        return resp.replace("&", "&amp;").trim();
    }

    public static String buildUrl(String operationType, String domain) {
        return "http://" + domain + extractPath(operationType);

    }

    /**
     * Throws IllegalArgumentException only when all four arrays are null or empty. Each values
     * array must be at least as long as its tags array, or indexing throws. With headTags {"a"},
     * headBody {1} and null body arrays the result, tabs and CRLFs removed, is {"Request":
     * {"head": {"a": v}}}, v being JsonValueWriter's text for 1.
     */
    public static String buildJsonBody(String[] headTags, Object[] headBody, String[] bodyTags, Object[] bodyBody) {
        if ((headTags == null || headTags.length == 0) && (headBody == null || headBody.length == 0) && (bodyTags == null || bodyTags.length == 0) && (bodyBody == null || bodyBody.length == 0)) {
            throw new IllegalArgumentException();
        }

        StringBuffer mBuffer = new StringBuffer("{\r\n");
        mBuffer.append("\t\"Request\": {\r\n");
        if (headTags != null) {
            //Head begin
            mBuffer.append("\t\t\"head\": {\r\n");
            for (int i = 0; i < headTags.length; i++) {
                mBuffer.append("\t\t\t\"" + headTags[i] + "\": ").append(JsonValueWriter.toJsonValue(headBody[i]));
                if (i != headTags.length - 1) {
                    mBuffer.append(",");
                }
                mBuffer.append("\r\n");
            }
            // The head object's closing brace takes a comma only when a body object follows.
            mBuffer.append(bodyTags != null ? "\t\t},\r\n" : "\t\t}\r\n");
        }
        if (bodyTags != null) {
            //Body begin
            mBuffer.append("\t\t\"body\": {\r\n");
            for (int i = 0; i < bodyTags.length; i++) {
                // Body entries with a null or empty tag are skipped. Each other entry puts a comma
                // after the one before it, if any (the buffer then does not end in "{\r\n").
                if (bodyTags[i] != null && !"".equals(bodyTags[i])) {
                    if (mBuffer.charAt(mBuffer.length() - 3) != '{') {
                        mBuffer.insert(mBuffer.length() - 2, ",");
                    }
                    mBuffer.append("\t\t\t\"" + bodyTags[i] + "\": ").append(JsonValueWriter.toJsonValue(bodyBody[i]));
                    mBuffer.append("\r\n");
                }
            }
            mBuffer.append("\t\t}\r\n");
        }
        mBuffer.append("\t}\r\n");
        mBuffer.append("}");

        // The caller's tag and value arrays are nulled here, so they cannot be reused for another
        // call.
        clearJsonArgs(headTags, headBody, bodyTags, bodyBody);

        CasLog.error("@##############Build JSON Message Body Begin#################@");
        CasLog.error(mBuffer.toString() + "\r\n");
        CasLog.error("@##############Build JSON Message Body End###################@\r\n");
        return mBuffer.toString();

    }


    /**
     * Same validation as buildJsonBody; null or empty body tags are skipped and values are
     * appended as given. A body tag with a space after its first character closes with the part
     * before the first space: tag "item id=1" with value v gives <item id=1>v</item>.
     */
    public static String buildXmlBody(String[] headTags, String[] headBody, String[] bodyTags, String[] bodyBody) {
        if ((headTags == null || headTags.length == 0) && (headBody == null || headBody.length == 0) && (bodyTags == null || bodyTags.length == 0) && (bodyBody == null || bodyBody.length == 0)) {
            throw new IllegalArgumentException();
        }

        String result;
        // && binds tighter than ||, so tags given without values on either side yield only the XML
        // declaration, with no Request element, logging or clearing.
        if (headTags != null && headBody == null || bodyTags != null && bodyBody == null) {
            result = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>";
        } else {
            StringBuffer mBuffer = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\r\n");
            mBuffer.append("<Request>\r\n");
            if (headTags != null) {
                //Head begin
                mBuffer.append("\t<head>\r\n");
                for (int i = 0; i < headTags.length; i++) {
                    mBuffer.append("\t\t<" + headTags[i] + ">").append(headBody[i]).append("</" + headTags[i] + ">").append("\r\n");
                }
                mBuffer.append("\t</head>\r\n");
            }
            if (bodyTags != null) {
                //Body begin
                mBuffer.append("\t<body>\r\n");
                for (int i = 0; i < bodyTags.length; i++) {
                    if (bodyTags[i] != null && !"".equals(bodyTags[i])) {
                        if (bodyTags[i].indexOf(" ") > 0) {
                            String[] split = StringUtils.split(bodyTags[i], " ");
                            mBuffer.append("\t\t<" + bodyTags[i] + ">").append(bodyBody[i]).append("</" + split[0] + ">").append("\r\n");
                        } else {
                            mBuffer.append("\t\t<" + bodyTags[i] + ">").append(bodyBody[i]).append("</" + bodyTags[i] + ">").append("\r\n");
                        }
                    }
                }
                mBuffer.append("\t</body>\r\n");
            }
            mBuffer.append("</Request>");

            clearXmlArgs(headTags, headBody, bodyTags, bodyBody);

            CasLog.debug("@##############Build Message Body Begin#################@");
            CasLog.debug(mBuffer.toString() + "\r\n");
            CasLog.debug("@##############Build Message Body End###################@\r\n");
            result = mBuffer.toString();
        }
        return result;
    }

    /**
     * Changes what getNetworkType reports without touching proxy or connection state.
     */
    public static void setApnType(ApnType apnType) {
        NetworkHelper.apnType = apnType;
    }

    public static void setConnState(ConnectionState connState) {
        NetworkHelper.connState = connState;
    }

    /**
     * Returns "host:port" only when proxy status is YES and the default proxy host is known, else
     * null. normalizeDottedNumbers turns a host like "010.001" into "10.1" and leaves a
     * non-numeric host unchanged.
     */
    public static String getProxyAddress() {
        String proxyAddress = null;
        if (getProxyStatus() == ProxyStatus.YES) {
            String host = StringUtils.normalizeDottedNumbers(android.net.Proxy.getDefaultHost());
            int port = android.net.Proxy.getDefaultPort();
            CasLog.debug("network proxy host: " + host + ":" + port);
            if (host != null) {
                proxyAddress = new StringBuilder(host).append(":").append(port).toString();
            }
        }
        return proxyAddress;
    }

    /**
     * Returns everything from the first "/" after the first "//". Without "//", indexOf gives -1
     * and only the first character is skipped; with no "/" after the host, substring(-1) throws
     * StringIndexOutOfBoundsException.
     */
    public static String extractPath(String url) {
        int startIndex = url.indexOf("//");
        url = url.substring(startIndex + 2);
        return url.substring(url.indexOf("/"));

    }


    /**
     * Any exception, including no active network or a state other than CONNECTED or CONNECTING,
     * lands in the catch block and resets to DISCONNECTED, no proxy, UNKNOWN. A connected network
     * that is neither Wi-Fi nor mobile sets only connState.
     */
    public static void initNetwork(Context context) {
        try {
            // 网络连接管理器
            ConnectivityManager manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // 获取网络信息
            NetworkInfo netInfo = manager.getActiveNetworkInfo();
            if (netInfo == null) {
                //申请获取网络失败
                throw new Exception("Network State Disconnected.");
            } else if (netInfo.getState() == NetworkInfo.State.CONNECTED
                    || netInfo.getState() == NetworkInfo.State.CONNECTING) {
                //网络已连接
                connState = ConnectionState.CONNECTED;
                if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    proxyStatus = ProxyStatus.NO;
                    apnType = ApnType.WIFI;
                } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {

                    // Only EDGE, 2G and GPRS subtypes look at the APN name; any other mobile
                    // subtype counts as WONET without a proxy.
                    String subTypeName = netInfo.getSubtypeName();
                    if ("EDGE".equals(subTypeName) || "2G".equals(subTypeName) || "GPRS".equals(subTypeName)) {
                        String apnName = netInfo.getExtraInfo();
                        if (apnName != null) {
                            // APN "3GNET" in any case returns early, skipping the connected log
                            // line below.
                            if ("3GNET".equalsIgnoreCase(apnName)) {
                                proxyStatus = ProxyStatus.NO;
                                apnType = ApnType.WONET;
                                return;
                            }
                            ApnType type = null;
                            try {
                                // Upper-casing lets "cmwap" match CMWAP; a name with no matching
                                // constant leaves type null.
                                type = ApnType.valueOf(apnName.toUpperCase());
                            } catch (Exception e) {
                                CasLog.error("currently new apn can't handle: " + apnName);
                            }

                            // Only the three WAP types set a proxy. A null type or null APN name,
                            // or a match such as WONET or WOWAP, hits no branch and keeps the
                            // previous proxy status and APN type, null on a first call.
                            if (type == ApnType.CMWAP || type == ApnType.UNIWAP || type == ApnType.CTWAP) {
                                proxyStatus = ProxyStatus.YES;
                                apnType = type;
                            } else if (type == ApnType.CMNET || type == ApnType.UNINET || type == ApnType.CTNET) {
                                proxyStatus = ProxyStatus.NO;
                                apnType = type;
                            } else if (type == ApnType.INTERNET || type == ApnType.GPRS) {
                                proxyStatus = ProxyStatus.NO;
                                apnType = type;
                            }
                        }
                    } else {
                        proxyStatus = ProxyStatus.NO;
                        apnType = ApnType.WONET;
                    }
                }
                CasLog.info("[initNetwork] Network State connected: " + NetworkHelper.getNetworkType());

            } else {
                //未连接网络
                throw new IllegalStateException("Network State Disconnected.");
            }
        } catch (Exception e) {
            //申请获取网络失败
            CasLog.warn("[initNetwork]" + (e == null ? "exception is null" : e.getMessage()));
            connState = ConnectionState.DISCONNECTED;
            proxyStatus = ProxyStatus.NO;
            apnType = ApnType.UNKNOWN;
        }
    }

    /**
     * Nulls each tag and its value pairwise over the tags array's length, head and body
     * separately; a pair where either array is null is left alone.
     */
    private static void clearJsonArgs(String[] headTags, Object[] headBody, String[] bodyTags, Object[] bodyBody) {
        int arg = 0;
        if (headTags != null && headBody != null) {
            while (arg < headTags.length) {
                headTags[arg] = null;
                headBody[arg++] = null;
            }
        }
        arg = 0;
        if (bodyTags != null && bodyBody != null) {
            while (arg < bodyTags.length) {
                bodyTags[arg] = null;
                bodyBody[arg++] = null;
            }
        }
    }


    private static void clearXmlArgs(String[] headTags, String[] headBody, String[] bodyTags, String[] bodyBody) {
        int arg = 0;
        if (headTags != null && headBody != null) {
            while (arg < headTags.length) {
                headTags[arg] = null;
                headBody[arg++] = null;
            }
        }
        arg = 0;
        if (bodyTags != null && bodyBody != null) {
            while (arg < bodyTags.length) {
                bodyTags[arg] = null;
                bodyBody[arg++] = null;
            }
        }
    }

    public static String extractHost(String url) {
        int startIndex = url.indexOf("//");
        String domain = url.substring(startIndex + 2);
        int slashIndex = domain.indexOf("/");
        if (slashIndex > 0) {
            domain = domain.substring(0, slashIndex);
        }
        return domain;

    }


    /**
     * True only for CONNECTED, so false before initNetwork has run.
     */
    public static boolean isConnected() {
        CasLog.debug("network proxy state:" + getConnState());
        return getConnState() == ConnectionState.CONNECTED;
    }


    /**
     * True only when proxy status is YES, which initNetwork sets for the three WAP APN types.
     */
    public static boolean isWapProxy() {
        boolean result = getProxyStatus() == ProxyStatus.YES;
        CasLog.debug("network proxy state:" + getProxyStatus());
        return result;
    }


    public static ProxyStatus getProxyStatus() {
        return proxyStatus;
    }


    public static ConnectionState getConnState() {
        return connState;
    }
}
