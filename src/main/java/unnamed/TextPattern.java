package unnamed;

import java.util.regex.Pattern;

/** A compiled regular expression whose matches are found one after another (QuantityFeatureUpgradeDialog). */
public final class TextPattern {
    public final Pattern nativePattern;

    public TextPattern(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }

    /** All matches in input from its start, found lazily as the sequence is walked. */
    public static MatchSequence findAll(TextPattern regex, CharSequence input) {
        return new MatchSequence(regex, input);
    }
}
