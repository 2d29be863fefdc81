package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * MultiIterable kind 2's iterator: the child views of the ViewGroup the sequence holds, in order
 * (as androidx.core's ViewGroup.children walks them). remove takes the last returned child out of
 * the group. Nothing in the program builds a kind-2 sequence.
 */
public final class ElementIterator implements Iterator<View>, kotlin.jvm.internal.markers.KMutableIterator {
    public final ViewGroup group;
    public int index;

    public ElementIterator(MultiIterable sequence) {
        this.group = (ViewGroup) sequence.source;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.group.getChildCount();
    }

    @Override
    public View next() {
        View child = this.group.getChildAt(this.index++);
        if (child == null) {
            throw new IndexOutOfBoundsException();
        }
        return child;
    }

    @Override
    public void remove() {
        if (this.index == 0) {
            throw new NoSuchElementException();
        }
        this.group.removeViewAt(--this.index);
    }
}
