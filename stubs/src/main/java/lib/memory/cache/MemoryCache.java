// Stand-in for lib.memory.cache.MemoryCache, an in-memory cache library that no public registry serves.
// The app calls only clear() (CASApplication.onLowMemory).
package lib.memory.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * An in-memory cache shared by the process; clear() drops everything it holds, to free memory.
 */
public class MemoryCache {
	private static final Map<String, Object> cache = new HashMap<String, Object>();

	public static synchronized void clear() {
		cache.clear();
	}
}
