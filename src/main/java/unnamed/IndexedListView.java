/*
 * One class serving as two read-only list views, chosen by kind. Kind 0 exposes the groups of a
 * regex match: group 0 is the whole match, and a group that did not match shows as an empty
 * string. Kind 1 presents a list with indexes mirrored, and uses its own IndexedIterator for
 * iteration. Search methods for kind 0 reject non-strings up front.
 */
package unnamed;

import kotlin.collections.AbstractList;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class IndexedListView extends AbstractList {
    /**
     * Fixed by the constructor: 0 for a match holder, 1 for a plain list.
     */
    public final int kind;
    public final Object source;

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // groupCount leaves out group 0, so one is added: a pattern with two capturing
                // groups gives a size of 3.
                return ((MatchResultHolder) this.source).matcher.groupCount() + 1;
            default:
                return ((List) this.source).size();
        }
    }

    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // A group's text is always a String, so any other type cannot be present and
                // returns false at once.
                if (!(obj instanceof String)) return false;
                return super.contains((String) obj);
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final Object get(int i) {
        switch (this.kind) {
            case 0:
                String group = ((MatchResultHolder) this.source).matcher.group(i);
                // Matcher.group returns null for an optional group that did not take part in the
                // match; that case is reported as "".
                return group == null ? "" : group;
            default:
                List list = (List) this.source;
                // Indexes are mirrored around the value ListFactory.lastIndexOf gives for this
                // view: if that is 4, i = 0 reads list element 4 and i = 4 reads element 0.
                if (i >= 0 && i <= ListFactory.lastIndexOf(this)) {
                    return list.get(ListFactory.lastIndexOf(this) - i);
                }
                // Negative or too-large indexes throw, and the message shows the allowed range
                // from 0 to that same value.
                throw new IndexOutOfBoundsException("Element index " + i + " must be in range [" + new IntegerRange(0, ListFactory.lastIndexOf(this), 1) + "].");
        }
    }

    public int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                // As in contains, a non-string search returns -1 without scanning.
                if (!(obj instanceof String)) return -1;
                return super.indexOf((String) obj);
            default:
                return super.indexOf(obj);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 1:
                // Only kind 1 uses IndexedIterator; kind 0 falls back to the inherited iterator.
                return new IndexedIterator(this, 0);
            default:
                return super.iterator();
        }
    }

    public int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof String)) return -1;
                return super.lastIndexOf((String) obj);
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case 1:
                return new IndexedIterator(this, 0);
            default:
                return super.listIterator();
        }
    }

    public IndexedListView(List list) {
        super();
        this.kind = 1;
        this.source = list;
    }

    @Override
    public ListIterator listIterator(int i) {
        switch (this.kind) {
            case 1:
                // The iterator starts at the given position rather than at 0.
                return new IndexedIterator(this, i);
            default:
                return super.listIterator(i);
        }
    }

    public IndexedListView(MatchResultHolder matchResultHolder) {
        super();
        this.kind = 0;
        this.source = matchResultHolder;
    }
}
