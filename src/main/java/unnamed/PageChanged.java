/*
 * Immutable pager event carrying a page number, with value equality on that number.
 */
package unnamed;

public final class PageChanged implements PagerEvent {
	public final int page;

	public PageChanged(int page) {
		this.page = page;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof PageChanged) {
				PageChanged event = (PageChanged) other;
				// Two events with the same page are equal even when they are distinct objects.
				if (page == event.page) {
					return true;
				}
			}
			return false;
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		// Hash depends only on page, matching equals.
		return Integer.hashCode(page);
	}

	@Override
	public final String toString() {
		return HashCombiner.appendAndClose(new StringBuilder("PageChanged(page="), page, ')');
	}
}
