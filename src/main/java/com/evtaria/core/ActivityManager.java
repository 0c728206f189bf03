/*
 * Keeps a process-wide list of live activities behind a synchronized, lazily created singleton, so
 * any screen can finish the others. Every read or change of the list is synchronized on the one
 * instance.
 */
package com.evtaria.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry of the app's open activities, so that a screen can close the others or the whole app.
 * Screens add themselves when created and remove themselves when destroyed; adding one twice keeps
 * a single entry.
 */
public class ActivityManager {
	private static ActivityManager instance;
	private final List<Activity> activities = new ArrayList<Activity>();

	private ActivityManager() {
	}

	public static synchronized ActivityManager getInstance() {
		if (instance == null) {
			instance = new ActivityManager();
		}
		return instance;
	}

	public synchronized void addActivity(Activity activity) {
		if (activity != null && !activities.contains(activity)) {
			activities.add(activity);
		}
	}

	public synchronized void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	/**
	 * Finishes every registered activity except keep, which stays registered.
	 */
	public synchronized void clearActivities(Activity keep) {
		// Iterates over a copy because entries are removed from the live list inside the loop.
		// Activities that are already finishing are dropped from the list but not finished a
		// second time.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			if (activity != keep) {
				activities.remove(activity);
				if (!activity.isFinishing()) {
					activity.finish();
				}
			}
		}
	}

	public synchronized void finishAllActivities() {
		// A null keep matches no entry, because addActivity never stores null, so every registered
		// activity is removed and finished.
		clearActivities(null);
	}

	/**
	 * Leaves the app by finishing all of its screens.
	 */
	public void exitApp() {
		finishAllActivities();
	}
}
