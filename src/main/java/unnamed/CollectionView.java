/*
 * Presents one of several backing structures as a Set, and the kind fixed at construction picks
 * the behaviour. Kind 0 walks a RelationMap, and kinds 1 and 2 are entry views over
 * HybridSortedMap and CompactSortedMap. Any other kind iterates with SetIterator and reads its
 * size from a SizedSource. Only kinds 1 and 2 override add, clear, contains and remove to write
 * straight through to their map. The other kinds fall back to AbstractSet, whose add throws
 * UnsupportedOperationException and whose remove and clear go through the iterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class CollectionView extends AbstractSet {
    public final int kind;
    /**
     * backing is cast according to kind on every call, so a mismatched pair fails with
     * ClassCastException at first use.
     */
    public final Object backing;

    public CollectionView(int kind, Object backing) {
        this.kind = kind;
        this.backing = backing;
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new ArrayMapEntryIterator((RelationMap)this.backing);
            case 1:
                return new MapEntryIterator((HybridSortedMap)this.backing);
            case 2:
                return new MapEntryIterator((CompactSortedMap)this.backing);
            default:
                return new SetIterator(this, 1);
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((RelationMap)this.backing).count;
            case 1:
                return ((HybridSortedMap)this.backing).size();
            case 2:
                return ((CompactSortedMap)this.backing).size();
            default:
                return ((SizedSource)this.backing).size;
        }
    }

    @Override
    public boolean add(Object obj) {
        switch (this.kind) {
            case 1:
                Map.Entry entry = (Map.Entry)obj;
                if (contains(entry)) {
                    return false;
                }
                ((HybridSortedMap)this.backing).putSorted((Comparable)entry.getKey(), entry.getValue());
                return true;
            case 2:
                Map.Entry entry2 = (Map.Entry)obj;
                if (contains(entry2)) {
                    return false;
                }
                ((CompactSortedMap)this.backing).putEntry((Comparable)entry2.getKey(), entry2.getValue());
                return true;
            default:
                return super.add(obj);
        }
    }

    @Override
    public void clear() {
        switch (this.kind) {
            case 1:
                ((HybridSortedMap)this.backing).clear();
                return;
            case 2:
                ((CompactSortedMap)this.backing).clear();
                return;
            default:
                super.clear();
                return;
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 1:
                Map.Entry entry = (Map.Entry)obj;
                Object obj2 = ((HybridSortedMap)this.backing).get(entry.getKey());
                Object value = entry.getValue();
                return obj2 == value || (obj2 != null && obj2.equals(value));
            case 2:
                Map.Entry entry2 = (Map.Entry)obj;
                Object obj3 = ((CompactSortedMap)this.backing).get(entry2.getKey());
                Object value2 = entry2.getValue();
                return obj3 == value2 || (obj3 != null && obj3.equals(value2));
            default:
                return super.contains(obj);
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 1:
                Map.Entry entry = (Map.Entry)obj;
                if (contains(entry)) {
                    ((HybridSortedMap)this.backing).remove(entry.getKey());
                    return true;
                }
                return false;
            case 2:
                Map.Entry entry2 = (Map.Entry)obj;
                if (contains(entry2)) {
                    ((CompactSortedMap)this.backing).remove(entry2.getKey());
                    return true;
                }
                return false;
            default:
                return super.remove(obj);
        }
    }
}
