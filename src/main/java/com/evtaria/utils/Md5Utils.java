/*
 * Computes MD5 digests as lowercase hex, either by streaming a file through a 1 KB buffer or by
 * hashing a string's bytes in one call.
 */
package com.evtaria.utils;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    public static String fileMd5(File file) {
        String result = null;
        // Directories and missing paths skip hashing and return null; read errors are printed and
        // also give null.
        if (file.isFile()) {
            byte buffer[] = new byte[1024];
            int len;
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                FileInputStream in = new FileInputStream(file);
                while ((len = in.read(buffer, 0, 1024)) != -1) {
                    digest.update(buffer, 0, len);
                }
                in.close();
                BigInteger bigInt = new BigInteger(1, digest.digest());
                // BigInteger drops leading zero digits, so this hex text can be shorter than 32
                // characters, unlike the padded output of md5(String).
                result = bigInt.toString(16);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
    
    public static String md5(String encryptStr) {
    	try {
    		// 实例化密码校验码信息
    		MessageDigest md = MessageDigest.getInstance("MD5");
    		// 生成输入字符串的校验码
    		byte[] digest = md.digest(encryptStr.getBytes());
    		StringBuilder buff = new StringBuilder();
    		// 把所有的校验码写入缓冲区
    		// 因为bite范围为-128-127，转换16进制后可能会少一位，所以需要跟0xFF与一下.
    		for (byte b : digest) {
    			String hex = Integer.toHexString(b & 0xff);
    			if (hex.length() == 1) {
    				buff.append("0" + hex);
    			} else {
    				buff.append(hex);
    			}
    		}
    		return buff.toString();
    	} catch (NoSuchAlgorithmException e) {
    		throw new RuntimeException(e);
    	}
    }
}
