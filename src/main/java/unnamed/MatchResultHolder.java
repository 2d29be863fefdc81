package unnamed;

import java.util.regex.Matcher;

/**
 * One regex match as the decompiled Kotlin regex helpers pass it on: the matcher positioned at the
 * match, and the input it searched (RegexMatchNext continues the search after it).
 */
public final class MatchResultHolder {
    public final Matcher matcher;
    public final CharSequence input;

    public MatchResultHolder(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
