package unnamed;

/**
 * Adds nothing to AbstractFactory; it only hands the message to the super constructor.
 */
public final class ScopedWrapper extends AbstractFactory {
    public ScopedWrapper(GeneratedMessageBase message) {
        super(message);
    }
}
