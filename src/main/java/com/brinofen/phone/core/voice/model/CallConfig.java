/*
 * Mutable call settings on top of BaseResponse: nine private int fields, each written by its own
 * setter. No getters are declared here, so this class never reads the values back. Unset fields
 * stay at Java's default of 0, and the setters accept any int, negative values included, without
 * checks.
 */
package com.brinofen.phone.core.voice.model;

public class CallConfig extends BaseResponse {
	private int sampleRate;
	private int channels;
	private int bitrate;
	private int frameSize;
	private int codec;
	private int gain;
	private int volume;
	private int timeout;
	private int retryCount;

	public CallConfig() {
	}

	public void setSampleRate(int sampleRate) {
		this.sampleRate = sampleRate;
	}

	public void setChannels(int channels) {
		this.channels = channels;
	}

	public void setBitrate(int bitrate) {
		this.bitrate = bitrate;
	}

	public void setFrameSize(int frameSize) {
		this.frameSize = frameSize;
	}

	public void setCodec(int codec) {
		this.codec = codec;
	}

	public void setGain(int gain) {
		this.gain = gain;
	}

	public void setVolume(int volume) {
		this.volume = volume;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}
}
