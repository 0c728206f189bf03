// Stand-in for the Baidu location SDK's location listener interface (obfuscated name com.baidu.location.d),
// whose SDK no public registry serves. Only the member the app calls or implements.
package com.baidu.location;

/**
 * Receives the locations a started {@link k} reports.
 */
public interface d {
	void a(BDLocation location);
}
