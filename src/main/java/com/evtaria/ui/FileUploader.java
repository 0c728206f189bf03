/*
 * Sends one file as a multipart/form-data POST and, on HTTP 200, reads the reply body, shows a
 * success toast and finishes the activity. uploadFile sets the headers and writes a single form
 * part named img holding the file bytes. It then closes the body with the final boundary and
 * checks the status. Connect and read each wait up to 20 seconds.
 */
package com.evtaria.ui;

import android.util.Log;

import com.evtaria.utils.ToastUtil;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.UUID;

class FileUploader {
	final GZIssueContentActivity activity;

	FileUploader(GZIssueContentActivity activity) {
		this.activity = activity;
	}

	public String uploadFile(File file, String actionUrl) {
		String result = null;
		// A random UUID is the part boundary, which makes it unlikely to occur inside the file
		// bytes.
		String BOUNDARY = UUID.randomUUID().toString();
		String PREFIX = "--";
		String LINEND = "\r\n";
		String MULTIPART_FROM_DATA = "multipart/form-data";
		String CHARSET = "utf-8";
		try {
			URL uri = new URL(actionUrl);
			HttpURLConnection conn = (HttpURLConnection) uri.openConnection();
			conn.setReadTimeout(20000);
			conn.setConnectTimeout(20000);
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Charset", CHARSET);
			conn.setRequestProperty("connection", "keep-alive");
			conn.setRequestProperty("Content-Type", MULTIPART_FROM_DATA
					+ ";boundary=" + BOUNDARY);
			// With a null file nothing is written and the method returns null.
			if (file != null) {
				DataOutputStream dos = new DataOutputStream(
						conn.getOutputStream());
				StringBuffer sb = new StringBuffer();
				sb.append(PREFIX).append(BOUNDARY).append(LINEND);
				sb.append("Content-Disposition: form-data; "
						+ "name=\"img\"; filename=\"" + file.getName() + "\""
						+ LINEND);
				sb.append("Content-Type: application/octet-stream; charset="
						+ CHARSET + LINEND);
				sb.append(LINEND);
				dos.write(sb.toString().getBytes());
				InputStream is = new FileInputStream(file);
				byte[] bytes = new byte[1024];
				int len = 0;
				while ((len = is.read(bytes)) != -1) {
					dos.write(bytes, 0, len);
				}
				is.close();
				// The CRLF after the data ends the part; the closing delimiter is the boundary
				// with -- on both sides, for example --<uuid>-- followed by CRLF.
				dos.write(LINEND.getBytes());
				byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINEND)
						.getBytes();
				dos.write(end_data);
				dos.flush();
				// getResponseCode sends the request and waits for the reply; any status other than
				// 200 returns null without finishing the activity.
				int res = conn.getResponseCode();
				Log.e("uploadFile", "response code:" + res);
				if (res == 200) {
					Log.e("uploadFile", "request success");
					ToastUtil.showToast("发布说说成功");
					InputStream input = conn.getInputStream();
					StringBuffer sb1 = new StringBuffer();
					int ss;
					// The body is appended one byte at a time, each byte cast to a char.
					while ((ss = input.read()) != -1) {
						sb1.append((char) ss);
					}
					result = sb1.toString();
					Log.e("uploadFile", "result : " + result);
					activity.finish();
				} else {
					Log.e("uploadFile", "request error");
					return null;
				}
			}
		} catch (MalformedURLException e) {
			// Malformed URLs and I/O failures are only printed; the method then returns result,
			// which stays null unless the body was already read.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}
}
