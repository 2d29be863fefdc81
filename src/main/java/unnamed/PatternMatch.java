package unnamed;

import java.util.regex.Matcher;

/** One match: the matcher standing at it, the input, and its group values once built. */
public final class PatternMatch {
    public final Matcher matcher;
    public final CharSequence input;
    public MatchGroupList groupValues;

    public PatternMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
