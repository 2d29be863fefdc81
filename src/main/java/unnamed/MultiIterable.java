/*
 * Lazy sequence whose iterator() picks one of eight sources by classId. The sources are an array,
 * an Iterable, an element iterator over this object, a Kotlin sequence builder, a stored iterator,
 * a task tree, a sorted copy of another MultiIterable, or the lines of a string path. The source
 * object is cast only when iterator() runs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class MultiIterable implements kotlin.sequences.Sequence {
    public final int classId;
    /**
     * Its real type must match classId. A mismatch surfaces as ClassCastException only when
     * iterating starts.
     */
    public final Object source;

    public MultiIterable(int classId, Object obj) {
        this.classId = classId;
        this.source = obj;
    }

    @Override // kotlin.sequences.Sequence
    public final Iterator iterator() {
        int classId = this.classId;
        Object obj = this.source;
        switch (classId) {
            case 0:
                return new SourceIterator((Object[]) obj);
            case 1:
                return ((Iterable) obj).iterator();
            case 2:
                return new ElementIterator(this);
            case 3:
                Function2 factory = (Function2) obj;
                // The builder function runs lazily, advancing only as far as each next() call
                // needs.
                return kotlin.sequences.SequencesKt.iterator(factory);
            case 4:
                // Returns the stored iterator itself, so a second call gets the same, possibly
                // exhausted, iterator.
                return (Iterator) obj;
            case 5:
                return new DetailTaskTreeIterator((DetailTaskTree) obj);
            case 6:
                MultiIterable multiIterable = (MultiIterable) obj;
                ArrayList arrayList = new ArrayList();
                Iterator it = multiIterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(it.next());
                }
                // Each call builds a fresh sorted copy in natural order, so the elements must be
                // mutually Comparable. Lists of zero or one element skip sorting.
                if (arrayList.size() > 1) {
                    Collections.sort(arrayList);
                }
                return arrayList.iterator();
            default:
                String path = (String) obj;
                return new LineIterator(path);
        }
    }
}
