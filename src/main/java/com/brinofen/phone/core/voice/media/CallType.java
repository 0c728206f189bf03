/*
 * Labels three call kinds, each with a mutable level and mute flag; enum constants are singletons,
 * so these settings are shared process-wide.
 */
package com.brinofen.phone.core.voice.media;

public enum CallType {

	INCOMING("incoming"), OUTGOING("outgoing"), BUSY("busy");

	final String label;
	int level;
	private boolean muted = false;

	private CallType(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setMuted(boolean muted) {
		this.muted = muted;
	}

	public int getLevel() {
		return level;
	}

	public boolean isMuted() {
		return muted;
	}
}
