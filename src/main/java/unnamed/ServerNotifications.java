package unnamed;

/**
 * What ComponentProvider 19 and 20 hand out (AppComponents.core's primary and secondary notifications);
 * only the goal events bus (ComponentProvider 24) takes them and nothing builds that kind yet, so it holds nothing.
 */
public final class ServerNotifications {
}
