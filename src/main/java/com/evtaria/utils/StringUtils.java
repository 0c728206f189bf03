/*
 * String helpers: reading a whole stream, splitting and rejoining on a literal separator,
 * normalizing dotted numbers and stripping a "+86" prefix. split is the base that joinSplit and
 * normalizeDottedNumbers build on, so its empty-token rules carry into them.
 */
package com.evtaria.utils;

import com.evtaria.model.BaseResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtils {

    private static MessageDigest digest;
    static {
        try {
            digest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException ex) {
            CasLog.error(ex.toString());
        }
    }

    static final String surnames[] = {"赵", "钱", "孙", "李", "周", "吴", "郑", "王", "冯", "陈", "楮", "卫", "蒋", "沈", "韩", "杨", "孔 ",
            "曹", "严", "华", "金", "魏", "陶", "姜", "戚", "谢", "邹", "喻", "柏", "水", "窦", "章", "朱", "秦", "尤", "许", "何", "吕", "施", "张"};

    static final String surnamesTail[] = {"朱", "秦", "尤", "许", "何", "吕", "施", "张"};
    static final String surnamesTail2[] = {"朱", "秦", "尤", "许", "何", "吕", "施", "张"};

    public final static Random random = new Random();




    /**
     * Lines are joined with no separator, so "a\nb" reads as "ab", and the result is trimmed. Both
     * the reader and the given stream are closed; on IOException the text read so far is returned.
     */
    public static String readStream(InputStream inputStream) {
        BufferedReader in = new BufferedReader(new 	InputStreamReader(inputStream), 8192);
        StringBuilder strBuilder = new StringBuilder();
        String line = null;
        try {
            while ((line = in.readLine()) != null) {
                strBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return strBuilder.toString().trim();
    }


    /**
     * Only text containing "@&" is cut, keeping what follows the last "&": "x@&y&z" gives "z".
     */
    public static String substringAfterAmp(String content) {
        if (content.contains("@&")) {
            content = content.substring(
                    content.lastIndexOf("&") + 1, content.length());
        }
        return content;
    }


    /**
     * Splits on ch, joins the pieces with padingChar and trims: "a:b:c" with ":" and "" gives
     * "abc". Any exception, such as on null input, returns the input unchanged.
     */
    public static String joinSplit(String custPubKey, String ch, String padingChar) {
        try {
            String[] split = split(custPubKey, ch);
            int length = split.length;
            String newKey = null;
            if (split != null && length > 0) {
                newKey = split[0];
                for (int i = 0; i < length - 1; i++) {
                    newKey += padingChar;
                    newKey += split[i + 1];
                }
            }
            custPubKey = newKey.trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return custPubKey;

    }

    /**
     * Each element must be a BaseResponse; any other element throws ClassCastException, which is
     * caught and ends the releasing, but the list is still cleared.
     */
    public static void releaseAll(List list) {
        if (list != null) {
            try {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    BaseResponse resp = (BaseResponse) list.get(i);
                    if (resp != null) {
                        resp.release();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            list.clear();
        }
    }


    public static void clearArray(String[] arr) {
        if (arr != null) {
            for (int i = 0; i < arr.length; i++) {
                arr[i] = null;
            }
        }
    }


    public static boolean isEmpty(CharSequence strOrStrBuffer) {
        return strOrStrBuffer == null || strOrStrBuffer.length() == 0;
    }

    public static String[] split(String str, String separator) {
        return split(str, separator, false);
    }


    /**
     * A separator found nowhere gives {str}. Otherwise tokens between separators are kept, empty
     * ones included, but no token follows a trailing separator: "a..b" gives {"a", "", "b"}, ".a"
     * gives {"", "a"}, "a.b." gives {"a", "b"}. preserveAllTokens only prefixes the last token
     * with the separator: "a.b" gives {"a", ".b"}.
     */
    public static String[] split(String str, String separator, boolean preserveAllTokens) {
        int index = str.indexOf(separator);
        if (index < 0) {
            return new String[]{str};
        }
        ArrayList<String> resultList = new ArrayList<String>();
        int startIndex = 0;
        while (index < str.length() && index != -1) {
            resultList.add(str.substring(startIndex, index));
            startIndex = index + separator.length();
            index = str.indexOf(separator, index + separator.length());
        }
        index = str.indexOf(separator, str.length() - separator.length());
        if (index < 0) {
            String resultCh = str.substring(startIndex);
            resultList.add(preserveAllTokens ? new StringBuilder(separator).append(resultCh).toString() : resultCh);
        }
        return resultList.toArray(new String[resultList.size()]);

    }



    /**
     * Each dot-separated part is parsed as an int and rejoined, dropping leading zeros: "007.01"
     * gives "7.1". A non-numeric part, or null input, leaves the input unchanged.
     */
    public static String normalizeDottedNumbers(String addr) {
        String newAddr = addr;
        try {
            String[] split = split(addr, ".");
            String num = "";
            for (int i = 0; i < split.length; i++) {
                num += Integer.parseInt(split[i]);
                if (i < split.length - 1)
                    num += ".";
            }
            newAddr = num;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newAddr;
    }


    /**
     * Null gives ""; a leading "+86" is removed before trimming, so "+86 123" gives "123".
     */
    public static String stripCountryCode(String phoneNo) {
        if (phoneNo == null) {
            return "";
        } else if (phoneNo.startsWith("+86")) {
            return phoneNo.substring("+86".length()).trim();
        }
        return phoneNo.trim();
    }


    /**
     * After a leading "+86" is removed, every non-digit is dropped but a leading "-" is put back:
     * "+86 (12) 3-4" gives "1234" and "-1.5" gives "-15".
     */
    public static String digitsOnly(String addr) {
        if (addr == null) {
            return null;
        }
        if (addr.startsWith("+86")) {
            addr = addr.substring(3, addr.length());
        }

        Pattern p = Pattern.compile("[^0-9]");
        Matcher matcher = p.matcher(addr);
        if (addr.startsWith("-")) {
            addr = "-" + matcher.replaceAll("").trim();
        } else {
            addr = matcher.replaceAll("").trim();
        }
        return addr;

    }
}
