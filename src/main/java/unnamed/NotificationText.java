package unnamed;

/** A notification's title and content text. */
public final class NotificationText {
    public final String title;
    public final String content;

    public NotificationText(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
