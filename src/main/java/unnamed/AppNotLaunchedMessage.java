package unnamed;

/** Recall: the app has not been opened for a while. */
public final class AppNotLaunchedMessage implements NotificationMessage {
    public static final AppNotLaunchedMessage INSTANCE = new AppNotLaunchedMessage();

    private AppNotLaunchedMessage() {
    }
}
