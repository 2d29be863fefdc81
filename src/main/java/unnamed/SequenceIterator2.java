/*
 * Read-only iterator with two behaviours, fixed by the constructor used. Mode 0 produces a chain:
 * the first element comes from the sequence's Function0 source, each later one from its transform
 * applied to the previous element, and the first null ends it. Mode 1 walks the iterator of the
 * wrapped sequence and maps each element with an IndexedMapper, together with its zero-based
 * position.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.functions.Function0;
import java.util.Iterator;

public final class SequenceIterator2 implements Iterator, KMappedMarker {
    public final int mode;
    public Object current;
    public final kotlin.sequences.Sequence source;
    /**
     * Mode 0: -2 not started, -1 next value still to compute, 1 value ready in current, 0
     * finished. Mode 1: index of the next element.
     */
    public int state;

    public SequenceIterator2(LazySequence sequence, byte b) {
        this.mode = 1;
        this.source = sequence;
        this.current = ((kotlin.sequences.Sequence) sequence.source).iterator();
    }

    public final void advance() {
        Object invoke;
        LazySequence sequence = (LazySequence) this.source;
        int i = this.state;
        if (i == -2) {
            invoke = ((Function0) sequence.source).invoke();
        } else {
            ResultMapper nextMapper = (ResultMapper) sequence.transform;
            Object obj = this.current;
            // current is non-null here because a null result would already have set state to 0.
            obj.getClass();
            invoke = nextMapper.invoke(obj);
        }
        this.current = invoke;
        this.state = invoke == null ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        boolean z;
        switch (this.mode) {
            case 0:
                if (this.state < 0) {
                    advance();
                }
                if (this.state == 1) {
                    z = true;
                } else {
                    z = false;
                }
                return z;
            default:
                return ((Iterator) this.current).hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (this.state < 0) {
                    advance();
                }
                if (this.state != 0) {
                    Object obj = this.current;
                    obj.getClass();
                    // Setting -1 defers computing the successor until the next hasNext or next.
                    // Example: seed 1 and a transform returning x+1 below 3, else null, yields 1,
                    // 2, 3 and then ends.
                    this.state = -1;
                    return obj;
                }
                ErrorHelper.throwNoSuchElement();
                return null;
            default:
                IndexedMapper mapper = (IndexedMapper) ((LazySequence) this.source).transform;
                int index = this.state;
                this.state = index + 1;
                // The index wraps negative after Integer.MAX_VALUE elements, which is reported as
                // an overflow.
                if (index < 0) {
                    TaskSupport.throwIndexOverflow();
                    throw null;
                }
                return mapper.invoke(index, ((Iterator) this.current).next());
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public SequenceIterator2(LazySequence sequence) {
        this.mode = 0;
        this.source = sequence;
        this.state = -2;
    }
}
