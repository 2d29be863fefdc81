/*
 * Mutable holder pairing a text string with a float scale factor.
 */
package unnamed;

public final class ScaledText {
    public String text;
    public float scale;
}
