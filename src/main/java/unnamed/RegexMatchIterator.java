/*
 * Lazily splits the text of a DelimitedRanges into the IntegerRange pieces between matches.
 * calculateNext asks the sequence's nextMatch function for a (start, length) pair and emits the
 * range from the previous match end up to that start. When no match is left, it emits the
 * remaining tail. hasNext and next share the state flag (-1 not computed, 0 finished, 1 range
 * ready), so each piece is computed once.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class RegexMatchIterator implements Iterator, KMappedMarker {
    public final DelimitedRanges input;
    public int state;
    public int limit;
    public int nextSearchIndex;
    /**
     * limit is the start of the piece being built, and nextSearchIndex is where the next match
     * search begins.
     */
    public IntegerRange nextRange;
    public int matchCount;

    public RegexMatchIterator(DelimitedRanges sequence) {
        this.input = sequence;
        state = -1;
        nextSearchIndex = limit = TaskDecoderBase.coerceInInt(0, 0, sequence.text.length());
    }

    public final void calculateNext() {
        CharSequence input = this.input.text;
        DelimitedRanges sequence = this.input;
        int i = nextSearchIndex;
        // A negative search index means the tail piece was already emitted, so iteration ends.
        if (i < 0) {
            state = 0;
            nextRange = null;
            return;
        }
        int maxCount = sequence.limit;
        // matchCount only advances when a positive limit is set. For example, with a limit of 2,
        // the first call searches and the second returns everything after the first match as the
        // final piece.
        if (maxCount > 0 && ++matchCount >= maxCount || i > input.length()) {
            nextRange = new IntegerRange(limit, input.length() - 1, 1);
            nextSearchIndex = -1;
        } else {
            ObjectPair matchResult = (ObjectPair) sequence.nextMatch.invoke(input, Integer.valueOf(i));
            if (matchResult == null) {
                nextRange = new IntegerRange(limit, input.length() - 1, 1);
                nextSearchIndex = -1;
            } else {
                int intValue = ((Number) matchResult.first).intValue();
                int intValue2 = ((Number) matchResult.second).intValue();
                nextRange = TaskDecoderBase.untilRange(limit, intValue);
                int i3 = intValue + intValue2;
                limit = i3;
                // An empty match pushes the search one character further so it cannot match at the
                // same spot again. For example, a match at 3 of length 0 sets limit to 3 and
                // searches from 4.
                nextSearchIndex = i3 + (intValue2 == 0 ? 1 : 0);
            }
        }
        state = 1;
    }

    @Override
    public final boolean hasNext() {
        if (state == -1) {
            calculateNext();
        }
        return state == 1;
    }

    @Override
    public final Object next() {
        if (state == -1) {
            calculateNext();
        }
        if (state == 0) {
            ErrorHelper.throwNoSuchElement();
            return null;
        }
        IntegerRange integerRange = nextRange;
        // Throws NullPointerException if no range was prepared.
        integerRange.getClass();
        nextRange = null;
        state = -1;
        return integerRange;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
