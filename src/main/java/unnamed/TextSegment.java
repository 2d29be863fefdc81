package unnamed;

/**
 * A run of dialog body text, shown bold or plain (QuantityFeatureUpgradeDialog).
 */
public final class TextSegment {
    public final String text;
    public final boolean bold;

    public TextSegment(String text, boolean bold) {
        this.text = text;
        this.bold = bold;
    }
}
