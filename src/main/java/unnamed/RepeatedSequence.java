/*
 * Wraps a sequence with a count, which the constructor rejects if negative, and hands iteration to
 * RepeatedSequenceIterator.
 */
package unnamed;

import java.util.Iterator;

public final class RepeatedSequence implements kotlin.sequences.Sequence, SlotProvider {

    public final kotlin.sequences.Sequence sequence;

    public final int count;

    public RepeatedSequence(kotlin.sequences.Sequence sequence, int i) {
        this.sequence = sequence;
        this.count = i;
        if (i < 0) {
            String message = "count must be non-negative, but was " + i + ".";
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public final kotlin.sequences.Sequence take(int i) {
        if (i >= this.count) {
            return this;
        }
        return new RepeatedSequence(this.sequence, i);
    }

    @Override
    public final Iterator iterator() {
        return new RepeatedSequenceIterator(this);
    }
}
