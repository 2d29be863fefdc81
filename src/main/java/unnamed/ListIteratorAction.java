/*
 * Callback that performs an operation given a list iterator.
 */
package unnamed;

import java.util.ListIterator;

public interface ListIteratorAction{
	public abstract void process(ListIterator iterator);
}
