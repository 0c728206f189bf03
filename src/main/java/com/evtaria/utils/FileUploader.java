/*
 * Uploads one file as a multipart/form-data POST and, on HTTP 200, returns the response text and
 * also saves it as the "photobase64" setting. The body has one part with field name "img" and the
 * file's own name, followed by the raw file bytes. Success and failure toasts are shown from here.
 * A null file, a non-200 status or any I/O error gives null.
 */
package com.evtaria.utils;

import android.util.Log;

import com.evtaria.CASApplication;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.UUID;

/**
 * 文件上传工具类
 */
public class FileUploader {
    public static String uploadFile(File file, String RequestURL) {
        // A fresh UUID per call; the body opens with "--" + boundary + CRLF and ends with CRLF +
        // "--" + boundary + "--" + CRLF, matching the boundary named in the Content-Type header.
        String BOUNDARY = UUID.randomUUID().toString();  //边界标识 随机生成
        String PREFIX = "--";
        String LINE_END = "\r\n";
        String CONTENT_TYPE = "multipart/form-data";   //内容类型

        try {
            URL url = new URL(RequestURL);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Connecting and reading each wait up to 20 * 1000 = 20000 ms.
            conn.setReadTimeout(20 * 1000);
            conn.setConnectTimeout(20 * 1000);
            conn.setDoInput(true);  //允许输入流
            conn.setDoOutput(true);  //允许输出流
            conn.setUseCaches(false);  //不允许使用缓存
            conn.setRequestMethod("POST");  //请求方式
            conn.setRequestProperty("Charset", "utf-8");  //设置编码
            conn.setRequestProperty("connection", "keep-alive");
            conn.setRequestProperty("Content-Type", CONTENT_TYPE + ";" + "boundary="
                    + BOUNDARY);
            // With a null file nothing is sent or read and the method returns null.
            if (file != null) {
                /**
                 * 当文件不为空，把文件包装并且上传
                 */
                DataOutputStream dos = new DataOutputStream(
                        conn.getOutputStream());
                StringBuffer sb = new StringBuffer();
                sb.append(PREFIX);
                sb.append(BOUNDARY);
                sb.append(LINE_END);
                /**
                 * 这里重点注意：
                 * name里面的值为服务器端需要key 只有这个key 才可以得到对应的文件
                 * filename是文件的名字，包含后缀名的 比如:abc.png
                 */
                sb.append("Content-Disposition: form-data; name=\"img\"; filename=\""
                        + file.getName() + "\"" + LINE_END);
                sb.append("Content-Type: application/octet-stream; charset=" + "utf-8" + LINE_END);
                sb.append(LINE_END);
                dos.write(sb.toString().getBytes());
                // The file is copied into the request in chunks of up to 1024 bytes.
                InputStream is = new FileInputStream(file);
                byte[] bytes = new byte[1024];
                int len = 0;
                while ((len = is.read(bytes)) != -1) {
                    dos.write(bytes, 0, len);
                }
                is.close();
                dos.write(LINE_END.getBytes());
                byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINE_END).getBytes();
                dos.write(end_data);
                dos.flush();
                /**
                 * 获取响应码 200=成功
                 * 当响应成功，获取响应的流
                 */
                int res = conn.getResponseCode();
                Log.e("uploadFile", "response code:" + res);
                if (res == HttpURLConnection.HTTP_OK) {
                    Log.e("uploadFile", "request success");
                    ToastUtil.showToast("修改头像成功");
                    InputStream input = conn.getInputStream();
                    StringBuffer sb1 = new StringBuffer();
                    int ss;
                    // Each response byte becomes one char, so the text is built byte by byte with
                    // no charset decoding.
                    while ((ss = input.read()) != -1) {
                        sb1.append((char) ss);
                    }
                    String result = sb1.toString();
                    Log.e("uploadFile", "result : " + result);
                    CASApplication.getInstance().putSetting("photobase64", result);
                    return result;
                } else {
                    ToastUtil.showToast("修改头像失败");
                    Log.e("uploadFile", "request error");
                }
            }
        } catch (MalformedURLException e) {
            // Errors are only printed; control then reaches the final return null.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
