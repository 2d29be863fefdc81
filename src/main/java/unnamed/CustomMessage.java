package unnamed;

/** A notification with a given text. */
public final class CustomMessage implements NotificationMessage {
    public final String text;

    public CustomMessage(String text) {
        this.text = text;
    }
}
