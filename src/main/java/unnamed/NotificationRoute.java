package unnamed;

/** Where a notification kind posts (its channel) and opens (calendar mode and source name). */
public final class NotificationRoute {
    public final FrequencyKind channel;
    public final CalendarMode mode;
    public final String source;

    public NotificationRoute(FrequencyKind channel, CalendarMode mode, String source) {
        this.channel = channel;
        this.mode = mode;
        this.source = source;
    }
}
