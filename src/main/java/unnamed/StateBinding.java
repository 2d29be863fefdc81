package unnamed;

public final class StateBinding extends AbstractFactory {
    /**
     * Adds nothing; all behaviour comes from AbstractFactory with the given parent.
     */
    public StateBinding(GeneratedMessageBase parent) {
        super(parent);
    }
}
