/*
 * Performs one HTTPS request for a RequestTask and hands the response body to the task's parser.
 * openConnection checks the network and login state, installs the default TLS socket factory, and
 * sets the signed headers. It then writes a POST body when the task's headers carry Request-Body,
 * and checks the status. execute reads the whole body, passes it through NetworkHelper.escapeAmp
 * and parses it. Cancellation is checked between steps and yields a null response. Every failure
 * reaches the caller as NetworkException, and the connection is always disconnected.
 */
package com.evtaria.core.http;

import com.evtaria.CASApplication;
import com.evtaria.model.BaseResponse;
import com.evtaria.core.RequestTask;
import com.evtaria.utils.AppUtils;
import com.evtaria.utils.CasLog;
import com.evtaria.utils.DateUtils;
import com.evtaria.utils.NetworkHelper;
import com.evtaria.utils.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

/**
 * 基于 HttpURLConnection 实现 Requester 接口，用于执行一次网络请求处理。
 */
public class HttpsConnection implements Requester {

	/**
	 * Milliseconds, shared by all instances; the read timeout below is in milliseconds too.
	 */
	private static int connectTimeout = 10000;

	private static int readTimeout = 60000;

	/**
	 * Chunk buffer for byte-array bodies, reused across the requests of this instance.
	 */
	private byte[] buffer = new byte[4096];

	/**
	 * 获取返回特征头部信息
	 */
	public static Map readHeaders(HttpURLConnection connection) {
		// A linked map keeps the server's header order; a header with a null key, such as the
		// status line, is stored under null.
		Map headers = new LinkedHashMap();
		// Stops at the first index that has no value.
		for (int i = 0; true; i++) {
			String value = connection.getHeaderField(i);
			if (value == null)
				break;
			headers.put(connection.getHeaderFieldKey(i), value);
		}
		return headers;
	}

	/**
	 * 使用系统默认的证书及主机名校验
	 */
	private void installDefaultTls() {
		try {
			// An empty trust store is loaded and wrapped by TlsSocketFactory, and the factory
			// built from it becomes the default for every HttpsURLConnection in the process. Any
			// exception leaves the previous default in place.
			KeyStore trustStore = KeyStore.getInstance(KeyStore
					.getDefaultType());
			trustStore.load(null, null);

			TlsSocketFactory sf = new TlsSocketFactory(trustStore);
			HttpsURLConnection.setDefaultSSLSocketFactory(sf.getSslContext()
					.getSocketFactory());
		} catch (Exception e) {
		}
	}

	/**
	 * 设置 HttpsURLConnection 头部信息
	 */
	private void setRequestHeaders(HttpURLConnection connection, boolean isWap,
			String host, RequestTask task) {
		connection.setRequestProperty(isWap ? "X-Online-Host" : "Host", host);
		connection.setRequestProperty("User-Agent", AppUtils.getUserAgent());

		// Falls back to the clock when the task's date header is missing or not a number, so the
		// same time feeds both the Date header and the Authorization value.
		long reqtime = DateUtils.currentTime();
		try {
			reqtime = Long.parseLong(task.getHeader("date"));
		} catch (NumberFormatException e) {
			reqtime = System.currentTimeMillis();
		}

		connection.setRequestProperty("Date", DateUtils.formatDate(reqtime));
		try {
			// A marker in the URL picks the header set. The XML set builds Authorization from the
			// account id and the request time through the SDK helpers. The JSON set builds it from
			// time, mobile and token.
			if (task.getUrl().indexOf("2013-12-26") != -1) {
				connection.setRequestProperty("Accept", "application/xml");
				connection.setRequestProperty("Content-Type",
						"application/xml;charset=utf-8");
				byte[] byteAuth = (AppUtils.getVoiceAccount().getAccountId()
						+ ":" + com.brinofen.phone.core.voice.i.g.a(reqtime)).getBytes();
				String byteAuthS = com.brinofen.phone.core.voice.h.a_2.a(byteAuth);
				connection.setRequestProperty("Authorization", byteAuthS);
			} else {
				CasLog.error("reqtime", reqtime + "");
				String taskName = task.getName();
				String mobile;
				// For these task names the mobile comes from the task's own headers; every other
				// task uses the stored setting.
				if (taskName.equals("1002")
						|| taskName.equals("1001")
						|| taskName.equals("101011")
						|| taskName.equals("1004")) {
					mobile = task.getHeader("mobile");
				} else {
					mobile = CASApplication.getInstance().getSetting("mobile");
				}
				// With time 1000, mobile "m" and token "t", the text "1000mt" is passed to g.a and
				// the result is lower-cased.
				String md5Val = reqtime + mobile
						+ CASApplication.getInstance().getToken();
				connection.setRequestProperty("Accept", "application/json");
				connection.setRequestProperty("Content-Type",
						"application/json;charset=utf-8");
				connection.setRequestProperty("Authorization", com.brinofen.phone.core.voice.i.g.a(
						md5Val).toLowerCase());
			}
		} catch (Exception e) {
		}
	}

	/**
	 * 利用现有的 url 以及相关信息，创建一个 HttpURLConnection 对象。
	 * 
	 * @param task
	 * @return 建立好的连接，请求被取消时返回 null
	 * @throws IOException
	 * @throws IllegalAccessException
	 */
	private HttpsURLConnection openConnection(RequestTask task)
			throws IOException, IllegalAccessException {
		// Fails at once when there is no network, so no connection is attempted.
		if (!NetworkHelper.isConnected()) {
			throw new IOException("本地暂无网络!");
		}

		// 已登录时只放行豁免的任务
		if (AppUtils.isLoggedIn() && !isExemptCode(task.getName())) {
			// Once logged in, only tasks that isExemptCode accepts get past this point; every
			// other task fails here with this message.
			throw new IOException("@:该帐号已在其他手机激活，如需在本机使用，请重新激活！");
		}

		HttpsURLConnection connection = null;
		OutputStream out = null;
		try {
			String url = task.getUrl();
			// Behind a WAP proxy the URL is rewritten to go through the proxy, and the real host
			// is sent as X-Online-Host instead of Host.
			boolean isWap = NetworkHelper.isWapProxy();
			if (isWap) {
				url = NetworkHelper.buildUrl(url,
						NetworkHelper.getProxyAddress());
			}
			// Installed before each connection is opened, so the default factory is in place for
			// this request.
			installDefaultTls();
			URL _url = new URL(url);
			// The cast requires an https URL; an http URL throws ClassCastException, which execute
			// wraps like any other failure.
			connection = (HttpsURLConnection) _url.openConnection();
			connection.setConnectTimeout(connectTimeout);
			connection.setReadTimeout(readTimeout);
			connection.setDoInput(true);
			connection.setDoOutput(true);
			// 设置特征头部信息
			String host = NetworkHelper.extractHost(task.getUrl());
			setRequestHeaders(connection, isWap, host, task);

			// POST 提交数据写入内容
			HashMap headers = task.getHeaders();
			if (headers != null && headers.containsKey("Request-Body")) {
				Object bodyData = headers.get("Request-Body");
				// A task cancelled at this point writes no body; the cancellation branch below
				// then drops the connection.
				if (!task.isCancelled()) {
					if (bodyData instanceof String) {
						String body = (String) bodyData;
						CasLog.error("Request-Body:" + body);
						// Content-Length is the UTF-8 byte count, not the character count: a body
						// of two Chinese characters is 6 bytes.
						byte[] data = body.getBytes("UTF-8");
						connection.setRequestMethod("POST");
						connection.setRequestProperty("Content-Length", ""
								+ data.length);
						// 发送 POST 数据到 server
						out = connection.getOutputStream();
						out.write(data);
						out.close();
					} else if (bodyData instanceof byte[]) {
						byte[] buf = (byte[]) bodyData;
						int total = buf.length;
						int start = 0;
						CasLog.debug("Request-Body: has ready buffer size " + total
								+ " to send.");
						connection.setRequestMethod("POST");
						connection.setRequestProperty("Content-Type",
								"application/octet-stream");
						out = connection.getOutputStream();
						// Large bodies go through the 4096-byte buffer and are flushed after each
						// chunk; 10000 bytes are sent as 4096, 4096 and 1808. Smaller bodies are
						// written in one call.
						if (total > buffer.length) {
							int length = 0;
							while (start < total) {
								if (start + buffer.length > total) {
									length = total - start;
								} else {
									length = buffer.length;
								}
								System.arraycopy(buf, start, buffer, 0, length);
								CasLog.debug("Binary: " + start + " - " + length
										+ " - " + (start + length));
								start += length;
								out.write(buffer, 0, length);
								out.flush();
							}
						} else {
							out.write(buf, 0, buf.length);
						}
						out.close();
					}
				}
			} else {
				// With no body nothing is written; connect only opens the link.
				connection.connect();// 不必要开启写入流
			}
			// Reading the header fields sends the request if it has not gone out yet.
			logHeaders(connection);
			// 尝试连接服务器获取反馈信息
			if (!task.isCancelled()) {
				int code = connection.getResponseCode();
				if (code == HttpsURLConnection.HTTP_OK) {
					String type = connection.getContentType();
					// A WML content type is answered by opening a fresh connection for the same
					// task, through a recursive call.
					if (type != null
							&& type.toLowerCase().indexOf("text/vnd.wap.wml") > -1) {
						// 以新的 connection 重新获取资源
						connection = openConnection(task);
					} else {
						int length = connection.getContentLength();
						// -1 means the length is unknown; any other length is stored with
						// task.setCode.
						if (length > -1) {
							task.setCode(length);
						}
					}
				} else {
					// Any status other than 200 becomes an IOException that carries the code.
					throw new IOException("Occur error,The connection status code:"
							+ code);
				}
			} else {
				CasLog.warn(task.getName() + ",this operation was cancelled.");
				if (connection != null) {
					connection.disconnect();
				}
				// A null return tells execute that the request was cancelled.
				connection = null;
			}
		} finally {
			// The body stream may already be closed above; closing it again here covers an
			// exception thrown while writing.
			if (out != null) {
				out.close();
			}
		}
		return connection;
	}

	public static void logHeaders(HttpURLConnection connection) {
		Map fields = readHeaders(connection);
		Set<Map.Entry> entrySet = fields.entrySet();
		String value = "";
		for (Map.Entry entry : entrySet) {
			// A null key prints the value alone.
			value = entry.getKey() == null ? "" : entry.getKey() + ":";
			CasLog.verbose(value + entry.getValue());
		}
	}

	@Override
	public BaseResponse execute(RequestTask task) throws NetworkException {
		BaseResponse response = null;
		CasLog.error("network begin");
		HttpsURLConnection connection = null;
		try {
			connection = openConnection(task);
			// A null connection, or a cancellation at any step, ends with a null response.
			if (!task.isCancelled() && connection != null) {
				String responseText = StringUtils.readStream(connection.getInputStream());
				CasLog.error("[Return Response before parse] is: \r\n" + responseText);
				ByteArrayInputStream inputStream = new ByteArrayInputStream(
						NetworkHelper.escapeAmp(responseText).getBytes());
				if (inputStream != null && !task.isCancelled()) {
					response = task.getParser().parse(task, inputStream);
					return response;
				}
			}
			CasLog.error("HttpConnection handle finished...");
		} catch (IllegalArgumentException e) {
			CasLog.error(e.toString());
			throw new NetworkException(e);
		} catch (SecurityException e) {
			CasLog.error(e.toString());
			throw new NetworkException(e);
		} catch (IllegalAccessException e) {
			CasLog.error(e.toString());
			throw new NetworkException(e);
		} catch (IOException e) {
			CasLog.error(e.toString());
			throw new NetworkException(e);
		} catch (Exception e) {
			e.printStackTrace();
			CasLog.error(e.toString());
			throw new NetworkException(e);
		} finally {
			// Runs after the return as well, so the connection is closed on success, cancellation
			// and failure alike.
			if (connection != null) {
				try {
					connection.disconnect();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return response;
	}

	/**
	 * Only the exact task name 101013 is exempt.
	 */
	boolean isExemptCode(String taskName) { // 该任务不受单机登录限制
		if ("101013".equals(taskName)) {
			return true;
		}
		return false;
	}
}
