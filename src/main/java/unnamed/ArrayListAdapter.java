/*
 * Serializes lists as ArrayList. Encoding walks any Collection through its size and iterator.
 * Decoding starts from an empty ArrayList made by builder, fills it through insert, and returns
 * that same list from toResult. Elements go through ElementSerializer.SERIALIZER, and the
 * descriptor wraps that serializer's element descriptor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class ArrayListAdapter extends CollectionSerializerBase {
    /**
     * Built once per adapter; requireNonNull makes construction throw if the element descriptor is
     * null.
     */
    public final ListDescriptor listAdapter = new ListDescriptor(Objects.requireNonNull(ElementSerializer.DESCRIPTOR));

    public ArrayListAdapter() {
        super(ElementSerializer.SERIALIZER);
    }

    @Override
    public final Descriptor getDescriptor() {
        return this.listAdapter;
    }

    @Override
    public final Object builder() {
        return new ArrayList<>();
    }

    @Override
    public final int builderSize(Object object) {
        ArrayList arrayList = (ArrayList) object;
        return arrayList.size();
    }

    @Override
    public final Iterator collectionIterator(Object object) {
        Collection collection = (Collection) object;
        return collection.iterator();
    }

    @Override
    public final int collectionSize(Object object) {
        Collection collection = (Collection) object;
        return collection.size();
    }

    @Override
    public final Object toBuilder(Object object) {
        throw null;
    }

    @Override
    public final Object toResult(Object object) {
        ArrayList arrayList = (ArrayList) object;
        // No copy is made: the decoded result is the builder list itself.
        return arrayList;
    }

    @Override
    public final void insert(Object object, int n, Object element) {
        ArrayList arrayList = (ArrayList) object;
        // add(index, element) shifts later items right, so n must lie in 0..size. Filling at 0, 1,
        // 2 in turn appends, while n = 3 on a one-item list throws IndexOutOfBoundsException.
        arrayList.add(n, element);
    }
}
