package unnamed;

import java.util.Iterator;

/**
 * Holds a sequence together with a count that is never negative; take never raises the count.
 */
public final class RepeatedSequence implements ItemSequence, SlotProvider {

    public final ItemSequence sequence;

    public final int count;

    public RepeatedSequence(ItemSequence sequence, int i) {
        this.sequence = sequence;
        this.count = i;
        if (i < 0) {
            String message = "count must be non-negative, but was " + i + ".";
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public final ItemSequence take(int i) {
        // Asking for at least count items changes nothing, so this instance is reused: take(5)
        // with count 3 returns this.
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
