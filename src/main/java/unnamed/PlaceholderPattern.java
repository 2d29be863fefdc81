package unnamed;

import java.util.regex.Pattern;

public abstract class PlaceholderPattern {

    /**
     * Always 0. Loading this class still pays for compiling the pattern.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Matches ${...} placeholders; the compiled pattern is not kept.
        Pattern.compile("\\$\\{(.*?)\\}");
    }

}
