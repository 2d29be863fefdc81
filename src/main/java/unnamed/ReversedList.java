/*
 * A live reversed view of a source list: every read and write maps its index through the source's
 * current size, so a change on either side shows in the other. Element indexes map to size - 1 -
 * index, and insertion positions map to size - index.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public class ReversedList<E> extends AbstractList<E> {
  public final List<E> source;

  public ReversedList(List<E> list) {
    source = Objects.requireNonNull(list);
  }

  /** Maps a position in this list to the matching position in the source list. */
  public final int reversed(int index) {
    // With size 3, position 0 maps to 3, so add(0, x) appends x to the source and x becomes the
    // view's first element.
    int size = source.size();
    GeneralUtils.checkPositionIndex(index, size);
    return size - index;
  }

  @Override
  public final void add(int index, E element) {
    source.add(reversed(index), element);
  }

  @Override
  public final void clear() {
    source.clear();
  }

  @Override
  public final E get(int index) {
    int size = source.size();
    GeneralUtils.checkElementIndex(index, size);
    return source.get(size - 1 - index);
  }

  @Override
  public final Iterator<E> iterator() {
    return listIterator();
  }

  @Override
  public final ListIterator<E> listIterator(int index) {
    final ListIterator<E> iterator = source.listIterator(reversed(index));

    return new ReversedListIterator(this, iterator);
  }

  @Override
  public final E remove(int index) {
    int size = source.size();
    GeneralUtils.checkElementIndex(index, size);
    return source.remove(size - 1 - index);
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    this.subList(fromIndex, toIndex).clear();
  }

  @Override
  public final E set(int index, E element) {
    int size = source.size();
    GeneralUtils.checkElementIndex(index, size);
    return source.set(size - 1 - index, element);
  }

  @Override
  public final int size() {
    return source.size();
  }

  @Override
  public final List<E> subList(int fromIndex, int toIndex) {
    final List<E> list = source;
    GeneralUtils.checkPositionIndexes(fromIndex, toIndex, list.size());
    // The bounds swap because the view runs backwards. With size 4, subList(1, 3) takes
    // source.subList(1, 3) and reverses it, which gives the view's elements at indexes 1 and 2.
    return kotlin.collections.CollectionsKt.asReversed(list.subList(reversed(toIndex), reversed(fromIndex)));
  }
}
