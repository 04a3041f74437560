/*
 * Pool of reusable entries in an ArrayDeque: the sized constructor pre-fills it with fresh
 * PoolEntry objects, and the no-argument one starts empty.
 */
package unnamed;

import java.util.ArrayDeque;

public final class RecyclingPool {
	public final ArrayDeque pool;

	public RecyclingPool(int maxPoolSize) {
		char[] chars = PoolUtils.CHAR_TABLE;
		pool = new ArrayDeque(maxPoolSize);

		for (int i = 0; i < maxPoolSize; ++i) {
			pool.offer(new PoolEntry());
		}
	}

	/**
	 * Clears the item's references before requeueing it; only this method takes the instance lock.
	 */
	public final synchronized void release(PoolItem item) {
		item.data = null;
		item.label = null;
		pool.offer(item);
	}

	public RecyclingPool() {
		char[] chars = PoolUtils.CHAR_TABLE;
		pool = new ArrayDeque(0);
	}
}
