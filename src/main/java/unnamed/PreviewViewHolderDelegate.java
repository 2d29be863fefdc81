package unnamed;

/**
 * Adds nothing of its own and passes the message base straight through.
 */
public final class PreviewViewHolderDelegate extends AbstractFactory {
    public PreviewViewHolderDelegate(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
