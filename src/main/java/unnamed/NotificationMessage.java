package unnamed;

/**
 * The content of a notification request; NotificationItemFactory picks the text by its kind.
 */
public interface NotificationMessage {
}
