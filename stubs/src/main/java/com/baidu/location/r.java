// Stand-in for the Baidu location SDK's location mode enum (obfuscated name com.baidu.location.r),
// whose SDK no public registry serves. Only the constant the app uses.
package com.baidu.location;

/**
 * How a location is found. The stand-in reads the platform's last known fix in every mode.
 */
public enum r {
	/** GPS and network together. */
	Hight_Accuracy
}
