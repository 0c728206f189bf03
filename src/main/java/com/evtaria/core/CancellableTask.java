/*
 * A Runnable that also exposes a name, cancellation and resource release.
 */
package com.evtaria.core;

public interface CancellableTask extends Runnable {

	public String getTaskName();

	public void release();

	public void cancel();

}
