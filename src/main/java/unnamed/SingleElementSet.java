/*
 * Immutable set holding exactly one non-null element. size is fixed at 1, and contains, hashCode
 * and toString are delegated to that element.
 */
package unnamed;

public final class SingleElementSet extends FrozenSet {
    public final transient Object element;

    public SingleElementSet(Object obj) {
        // throw null raises NullPointerException, so a null element is rejected at construction.
        if (obj == null) {
            throw null;
        }
        this.element = obj;
    }

    @Override
    public final FrozenList asList() {
        FrozenListIterator iterator = FrozenList.DEFAULT_ITERATOR;
        Object[] objArr = {this.element};
        WidgetUtils.checkNotNullElements(1, objArr);
        return FrozenList.fromArray(1, objArr);
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // Writes only slot 0, so the caller's array needs at least one slot; the return value is
        // the count written.
        objArr[0] = this.element;
        return 1;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.element.equals(obj);
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return new SingleElementIterator(this.element);
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        String obj = this.element.toString();
        int length = String.valueOf(obj).length();
        // The capacity is the element's text plus two brackets, so an element printing as a gives
        // [a].
        StringBuilder sb = new StringBuilder(length + 2);
        sb.append('[');
        sb.append(obj);
        sb.append(']');
        return sb.toString();
    }
}
