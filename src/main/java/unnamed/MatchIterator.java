/*
 * Finds matches lazily, one at a time. hasNext searches for the next match and caches it in
 * nextMatch, and next hands that match out and clears the cache. nextStart holds where the next
 * search begins, and -1 once the input is used up.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;

/**
 * Walks a MatchSequence: each match is searched from the end of the one before, one further on
 * after an empty match.
 */
public final class MatchIterator implements Iterator {
    public final MatchSequence sequence;
    public PatternMatch nextMatch;
    public int nextStart;

    public MatchIterator(MatchSequence sequence) {
        this.sequence = sequence;
        this.nextStart = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.nextMatch == null && this.nextStart >= 0) {
            CharSequence input = this.sequence.input;
            Matcher matcher = this.sequence.regex.nativePattern.matcher(input);
            // After an empty match at the input's end, nextStart is length + 1. This check stops
            // find(int) being called past the end, which would throw.
            if (this.nextStart <= input.length() && matcher.find(this.nextStart)) {
                this.nextMatch = new PatternMatch(matcher, input);
                // Example: an empty match at 3 sets nextStart to 4, so the same spot is not
                // matched again and again.
                this.nextStart = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
            } else {
                this.nextStart = -1;
            }
        }
        return this.nextMatch != null;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        PatternMatch match = this.nextMatch;
        this.nextMatch = null;
        return match;
    }
}
