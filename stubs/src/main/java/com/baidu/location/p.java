// Stand-in for the Baidu location SDK's client options (obfuscated name com.baidu.location.p),
// whose SDK no public registry serves. Only the setters the app calls.
package com.baidu.location;

/**
 * Options of a {@link k}: mode, coordinate type and the interval between reports.
 */
public class p {
	r mode = r.Hight_Accuracy;
	/**
	 * Coordinate system asked for ("gcj02"). The stand-in reports the platform's coordinates as they
	 * are; every user of the app is located the same way, so distances between them agree.
	 */
	String coorType;
	/** Milliseconds between reports; below 1000 the client reports once per start. */
	int scanSpan;

	public void a(r mode) {
		this.mode = mode;
	}

	public void a(String coorType) {
		this.coorType = coorType;
	}

	public void a(int scanSpan) {
		this.scanSpan = scanSpan;
	}
}
