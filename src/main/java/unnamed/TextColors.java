package unnamed;

/**
 * The two label colours of a RoundedProgressBar: one for a light background under the text, one for a dark one.
 */
public final class TextColors {
    public final int onLightBackground;
    public final int onDarkBackground;

    public TextColors(int onLightBackground, int onDarkBackground) {
        this.onLightBackground = onLightBackground;
        this.onDarkBackground = onDarkBackground;
    }
}
