/*
 * Builder that, in toImmutable, sorts the collected elements with the natural comparator, keeps
 * one of each run of equal elements, and wraps the result in a SortedArraySet. The builder's own
 * array becomes the result's storage unless most of it would be empty. The builder is then marked
 * built.
 */
package unnamed;

import java.util.Arrays;

public final class SortedUniqueList extends ArrayCollectionBuilder {
    public final NaturalComparator comparator;

    public SortedUniqueList() {
        super(4);
        this.comparator = NaturalComparator.INSTANCE;
    }

    public final SortedArraySet toImmutable() {
        SortedArraySet result;
        Object[] contents = this.contents;
        int size = this.size;
        NaturalComparator comparator = this.comparator;
        if (size == 0) {
            result = NaturalComparator.INSTANCE == comparator ? SortedArraySet.EMPTY : new SortedArraySet(ArrayBackedList.EMPTY, comparator);
        } else {
            WidgetUtils.checkNotNullElements(size, contents);
            Arrays.sort(contents, 0, size, comparator);
            // Compacts the sorted array so that equal neighbours are kept once.
            int length = 1;
            for (int index = 1; index < size; index++) {
                Object element = contents[index];
                // Each element is compared only with the last kept one, which is enough after
                // sorting. For example, [1,1,2,2,3] compacts to [1,2,3] with length 3.
                if (comparator.compare(element, contents[length - 1]) != 0) {
                    contents[length] = element;
                    length++;
                }
            }
            // The freed tail is nulled so dropped duplicates are not retained.
            Arrays.fill(contents, length, size, (Object) null);
            // The array is shrunk only when under half is used. For example, 3 of 10 slots copies
            // to length 3, while 6 of 10 keeps the array.
            if (length < contents.length / 2) {
                contents = Arrays.copyOf(contents, length);
            }
            result = new SortedArraySet(r02.h(length, contents), comparator);
        }
        this.size = result.elements.size();
        this.built = true;
        return result;
    }
}
