package unnamed;

/**
 * The payload of a task action that carries none (TaskActionRequest's default).
 */
public final class NoPayload implements ActionPayload {
    public static final NoPayload INSTANCE = new NoPayload();

    private NoPayload() {
    }

    @Override
    public final String toString() {
        return "NoPayload";
    }
}
