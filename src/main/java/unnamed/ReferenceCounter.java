/*
 * Locks on the given state for both operations, keeping the first non-null values set and
 * decrementing a shared count.
 */
package unnamed;

import java.util.Set;

public final class ReferenceCounter extends AppUtils2 {
	@Override
	public final void collectValues(CacheCollectorState state, Set values) {
		synchronized (state) {
			if (state.values == null) {
				state.values = values;
			}
		}
	}

	@Override
	public final int countItems(CacheCollectorState state) {
		int count;
		synchronized (state) {
			count = --state.count;
		}
		return count;
	}
}
