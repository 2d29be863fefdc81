/*
 * Holds a text with an enabled flag; the two constructors take the same values in either argument
 * order.
 */
package unnamed;

public final class FlaggedText {
    public final String text;
    public final boolean enabled;

    public FlaggedText(String text, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
    }

    public FlaggedText(boolean enabled, String text) {
        this.enabled = enabled;
        this.text = text;
    }
}
