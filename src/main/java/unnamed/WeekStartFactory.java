package unnamed;

/**
 * Adds nothing to AbstractFactory; the message is passed straight through.
 */
public final class WeekStartFactory extends AbstractFactory {
    public WeekStartFactory(GeneratedMessageBase message) {
        super(message);
    }
}
