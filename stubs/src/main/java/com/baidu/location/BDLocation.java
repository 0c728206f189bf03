// Stand-in for the Baidu location SDK's BDLocation, whose SDK no public registry serves.
// Only the getters the app calls: b() latitude, c() longitude.
package com.baidu.location;

/**
 * A location fix reported to a {@link d}.
 */
public class BDLocation {
	private final double latitude;
	private final double longitude;

	BDLocation(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	/** Latitude in degrees. */
	public double b() {
		return latitude;
	}

	/** Longitude in degrees. */
	public double c() {
		return longitude;
	}
}
