// Stand-in for the Baidu location SDK's LocationClient (obfuscated name com.baidu.location.k),
// whose SDK no public registry serves. Once started it hands its listeners the platform's last known
// location (android.location.LocationManager) as a BDLocation, on the main thread.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Location client: register listeners with b(d), set options with a(p), start with b(), stop with c().
 * While started it looks for a fix at once and then every scan span (when that is 1000 ms or more);
 * each fix found goes to every listener. Without a fix (none known, or no location permission) it
 * reports nothing and looks again after the span.
 */
public class k {
	private static final int RETRY_MILLIS = 1000;
	private final Context context;
	private final List<d> listeners = new ArrayList<d>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable locateTask = new Runnable() {
		@Override
		public void run() {
			locate();
		}
	};
	private p option = new p();
	private boolean started;

	public k(Context context) {
		this.context = context;
	}

	/** Registers a listener. */
	public void b(d listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	/** Sets the options. */
	public void a(p option) {
		if (option != null) {
			this.option = option;
		}
	}

	/** Starts reporting. */
	public void b() {
		if (!started) {
			started = true;
			handler.post(locateTask);
		}
	}

	/** Stops reporting. */
	public void c() {
		started = false;
		handler.removeCallbacks(locateTask);
	}

	private void locate() {
		if (!started) {
			return;
		}
		// No provider is asked for a new fix, so reports come only from fixes the platform already
		// caches; on failure the real client still calls its listeners, with a BDLocation whose
		// location type marks the error, while this stub calls none and retries.
		Location location = lastKnownLocation();
		if (location != null) {
			BDLocation fix = new BDLocation(location.getLatitude(), location.getLongitude());
			for (d listener : new ArrayList<d>(listeners)) {
				listener.a(fix);
				if (!started) {
					return;
				}
			}
			if (option.scanSpan >= 1000) {
				handler.postDelayed(locateTask, option.scanSpan);
			} else {
				started = false;
			}
		} else {
			handler.postDelayed(locateTask, Math.max(option.scanSpan, RETRY_MILLIS));
		}
	}

	/** The newest last known fix of the enabled providers; null if there is none or no permission. */
	private Location lastKnownLocation() {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if (manager == null) {
			return null;
		}
		Location best = null;
		try {
			for (String provider : manager.getProviders(true)) {
				Location location = manager.getLastKnownLocation(provider);
				if (location != null && (best == null || location.getTime() > best.getTime())) {
					best = location;
				}
			}
		} catch (SecurityException e) {
			return null;
		}
		return best;
	}
}
