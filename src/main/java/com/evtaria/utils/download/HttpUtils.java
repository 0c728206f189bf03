/*
 * Opens download connections and remembers only the newest in a static field, so disconnect()
 * called from another thread can stop the current download. Both methods lock the class, so they
 * never interleave.
 */
package com.evtaria.utils.download;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens the GET connection of a download and keeps it, so that cancelling the download can close it.
 */
public class HttpUtils {
	private static HttpURLConnection connection;

	/** Opens a GET connection to url; it becomes the one disconnect() closes. */
	public static synchronized HttpURLConnection openConnection(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setRequestMethod("GET");
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(60000);
		// Replaces any earlier connection here, so disconnect() no longer reaches that one.
		// Connecting waits up to 10 s and each read up to 60 s.
		connection = conn;
		return conn;
	}

	/** Closes the connection last opened, which ends a download reading from it. */
	public static synchronized void disconnect() {
		if (connection != null) {
			connection.disconnect();
			connection = null;
		}
	}
}
