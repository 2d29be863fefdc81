package unnamed;

/** The matches of a pattern in an input, from the input's start (TextPattern.findAll). */
public final class MatchSequence {
    public final TextPattern regex;
    public final CharSequence input;

    public MatchSequence(TextPattern regex, CharSequence input) {
        this.regex = regex;
        this.input = input;
    }
}
