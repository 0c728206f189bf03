package com.brinofen.phone.core.voice.model;

public class CallResult extends BaseResponse {
	public CallResult() {

	}

	public CallResult(int code, String message) {
		// The code is stored as text; isFailed later parses it, with 0 meaning success.
		this.code = code + "";
		this.message = message;
	}

	// Falls back to 170003 when the code is not numeric
	public int getCode() {
		int result = 170003;
		try {
			result = Integer.valueOf(code);
		} catch (Exception exception) {

		}
		return result;
	}

	public String getStatusMessage() {
		return message;
	}
}
