/*
 * Carries a refusal from the server: the status message becomes the exception message and, when
 * the server gave one, its status code is kept beside it for callers that need to tell refusals
 * apart.
 */
package com.evtaria.core.server;

/**
 * The server answered, but with a status other than "000000" (or the request was refused before
 * sending). Unchecked and not a NetworkException, so it passes the executor's NetworkException
 * handling and reaches the screen's onFailure as itself. getMessage() is the server's statusmsg,
 * which the screens show.
 */
public class ServerException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * The server's statuscode, or null when the client raised it without one.
	 */
	private final String code;

	public ServerException(String message, String code) {
		super(message);
		this.code = code;
	}

	public ServerException(String message) {
		// Client-raised refusals have no server code, so getCode() then returns null.
		this(message, null);
	}

	public String getCode() {
		return code;
	}
}
