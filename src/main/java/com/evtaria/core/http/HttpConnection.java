/*
 * Sends one RequestTask over HttpURLConnection and turns the reply into a BaseResponse. execute
 * calls openConnection, which checks network and login state, rewrites the URL for a WAP proxy,
 * sets timeouts and headers, posts any body found under the Request-Body header key, and requires
 * status 200. execute then reads the reply as text, passes it with a fixed key through an external
 * helper, runs it through NetworkHelper.escapeAmp and hands the bytes to the request's parser. The
 * request's cancelled flag is checked between steps, and a cancel yields null rather than an
 * exception.
 */
package com.evtaria.core.http;

import com.evtaria.model.BaseResponse;
import com.evtaria.core.RequestTask;
import com.evtaria.utils.AppUtils;
import com.evtaria.utils.CasLog;
import com.evtaria.utils.NetworkHelper;
import com.evtaria.utils.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public class HttpConnection
implements Requester
{
/**
 * Both timeouts are in milliseconds (10 s to connect, 20 s to read) and are shared by all
 * instances.
 */
private static int connectTimeout = 10000; 
private static int readTimeout = 20000; 
/**
 * Scratch buffer for chunked binary bodies; it belongs to the instance, so every call on the
 * instance ClientFactory reuses reuses it.
 */
private byte[] buffer = new byte[4096];

private void setHeaders(HttpURLConnection conn, boolean visitWap, String host)
{
  // Behind a WAP proxy the URL names the proxy, so the real host travels in X-Online-Host;
  // otherwise it goes in the normal Host header.
  conn.setRequestProperty(visitWap ? "X-Online-Host" : "Host", host);
  conn.setRequestProperty("User-Agent", AppUtils.getUserAgent());
}

/**
 * Returns a connection that answered 200, or null if the request was cancelled; every failed check
 * surfaces as an IOException.
 */
private HttpURLConnection openConnection(RequestTask request) throws IOException, IllegalAccessException {
  String url = request.getUrl();
  boolean isWapProxy = false;

  OutputStream os = null;
  HttpURLConnection conn = null;
  
  try {
    if (!NetworkHelper.isConnected()) {
      throw new IOException("本地暂无网络!");
    }
    // isActivatedElsewhere is true only for the name 101013, so when logged in, any request with
    // another name is refused here.
    if ((AppUtils.isLoggedIn()) && (!isActivatedElsewhere(request.getName())))
    {
      throw new IOException("@:该帐号已在其他手机激活，如需在本机使用，请重新激活！");
    }

    isWapProxy = NetworkHelper.isWapProxy();

    // Behind a WAP gateway the request goes to the proxy address instead
    if (isWapProxy) {
      url = NetworkHelper.buildUrl(url, NetworkHelper.getProxyAddress());
    }

    URL posturl = new URL(url);
    conn = (HttpURLConnection)posturl.openConnection();

    CasLog.debug("Http Url:" + posturl);

    conn.setConnectTimeout(connectTimeout);
    conn.setReadTimeout(readTimeout);

    conn.setDoInput(true);
    conn.setDoOutput(true);

    // The host comes from the original request URL, not the proxy-rewritten one, so the intended
    // host is still sent.
    setHeaders(conn, isWapProxy, NetworkHelper.extractHost(request
      .getUrl()));

    HashMap headers = request.getHeaders();
    if ((headers != null) && (headers.containsKey("Request-Body"))) {
      Object bodyData = headers.get("Request-Body");
      // A cancelled request skips writing the body and falls through to the cancel check below,
      // which returns null.
      if (!request.isCancelled()) {
        if ((bodyData instanceof String)) {
          String bodyString = (String)bodyData;
          CasLog.debug("Request-Body:" + bodyString);
          byte[] bodyBytes = bodyString.getBytes("UTF-8");
          conn.setRequestMethod("POST");
          conn.setRequestProperty("Content-Type", "text/plain");
          // Content-Length is the UTF-8 byte count, not the character count: two three-byte
          // characters give 6.
          conn.setRequestProperty("Content-Length", bodyBytes.length + "");
          os = conn.getOutputStream();
          os.write(bodyBytes);
          os.close();
          os = null;
        }
        else if ((bodyData instanceof byte[])) {
          byte[] bodyBuffer = (byte[])bodyData;
          int length = bodyBuffer.length;

          CasLog.debug("Request-Body: has ready buffer size " + length + 
            " to send.");
          conn.setRequestMethod("POST");
          conn.setRequestProperty("Content-Type", 
            "application/octet-stream");
          os = conn.getOutputStream();
          // Larger bodies are sent in chunks of the buffer size
          if (length > 4096) {
            int remaining = 0;
            int nextPos = 0;
            int bufLen = 0;
            for (nextPos = 0; nextPos < length; ) {
              remaining = length - nextPos;
              bufLen = 0;
              if (nextPos + 4096 > length) {
                bufLen = remaining;
                System.arraycopy(bodyBuffer, nextPos, buffer, 0, bufLen);
              } else {
                bufLen = 4096;
                System.arraycopy(bodyBuffer, nextPos, buffer, 0, bufLen);
              }

              CasLog.debug("Binary: " + nextPos + " - " + bufLen + " - " + (
                nextPos + bufLen));
              nextPos += bufLen;
              os.write(buffer, 0, bufLen);
              os.flush();
            }
          } else {
            os.write(bodyBuffer, 0, bodyBuffer.length);
          }

          os.close();
          os = null;
        }
      }
    } else {
      // With no Request-Body entry, the connection is opened without writing anything.
      conn.connect();
    }

    if (request.isCancelled()) {
      CasLog.warn(request.getName() + ",this operation was cancelled.");
      if (conn != null) {
        conn.disconnect();
      }
      return null;
    }

    int code = conn.getResponseCode();
    // Any status other than 200, including other 2xx codes, becomes an IOException.
    if (code != 200) {
      throw new IOException("Occur error,The connection status code:" + 
        code);
    }

    String contentType = conn.getContentType();

    // A WML page from the WAP gateway means the request has to be sent again
    if ((contentType != null) && 
      (contentType.toLowerCase().indexOf("text/vnd.wap.wml") > -1)) {
      // The method calls itself to resend, repeating every check from the start; each WML reply
      // triggers one more attempt.
      return openConnection(request);
    }

    int contentLength = conn.getContentLength();
    if (contentLength > -1) {
      // The length is stored only when the server reports one; -1 means unknown and leaves the
      // request's code unchanged.
      request.setCode(contentLength);
    }
    return conn;
  } finally {
    // Closes the output stream only when an exception left it open, since each body branch nulls
    // os after closing it.
    if (os != null)
      os.close();
  }
}

/**
 * Returns null when the request is cancelled at either check; every exception, checked or not, is
 * logged and rethrown as NetworkException, and an opened connection is disconnected in finally.
 */
@Override
public BaseResponse execute(RequestTask request)
  throws NetworkException
{
  HttpURLConnection conn = null;
  BaseResponse response = null;

  try {
    conn = openConnection(request);

    if ((request.isCancelled()) || (conn == null)) {
      CasLog.info("HttpConnection handle finished...");
      return response;
    }

    String text = StringUtils.readStream(conn.getInputStream());

    // The raw text and a fixed key go to an external helper; its trimmed result is what gets
    // logged and parsed.
    String decryptedText = com.brinofen.phone.core.voice.i.d.b("YOUR_RESPONSE_KEY", 
      text).trim();

    CasLog.debug("[Return Response before parse] is: \r\n" + 
      decryptedText);
    // getBytes with no argument uses the platform default charset, so the parser gets bytes in
    // that encoding.
    ByteArrayInputStream in = 
      new ByteArrayInputStream(NetworkHelper.escapeAmp(decryptedText)
      .getBytes());

    if ((in == null) || (request.isCancelled())) {
      CasLog.info("HttpConnection handle finished...");
      return response;
    }

    // The request supplies its own parser, so the shape of the response depends on the task.
    response = request.getParser().parse(request, in);
    return response;
  } catch (IllegalArgumentException e) {
    CasLog.error(e.toString());
    throw new NetworkException(e);
  }
  catch (SecurityException e) {
    CasLog.error(e.toString());
    throw new NetworkException(e);
  }
  catch (IllegalAccessException e) {
    CasLog.error(e.toString());
    throw new NetworkException(e);
  }
  catch (IOException e) {
    CasLog.error(e.toString());
    throw new NetworkException(e);
  }
  catch (Exception e) {
    e.printStackTrace();
    CasLog.error(e.toString());
    throw new NetworkException(e);
  } finally {
    if (conn != null)
      try {
        // A failure while disconnecting is printed and swallowed, so it cannot replace the
        // returned result or the NetworkException being thrown.
        conn.disconnect();
      } catch (Exception e) {
        e.printStackTrace();
      }
  }
}

boolean isActivatedElsewhere(String cmd)
{
  if ("101013".equals(cmd)) {
    return true;
  }

  return false;
}
}
