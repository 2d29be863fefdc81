/*
 * Message class holding a text string, an enabled flag and two nested settings messages, with
 * field presence tracked as bits in bitField0. One shared empty instance is built and registered
 * in the static block. The getters for details and settings fall back to their types' default
 * instances instead of returning null, and dispatchMethod answers the base class's numbered
 * requests.
 */
package unnamed;

public final class TaskSyncRequest extends GeneratedMessage {
    private static final TaskSyncRequest DEFAULT_INSTANCE;
    private ReminderSettingsProto details;
    private boolean enabled;
    private int bitField0;
    private SyncSettingsProto settings;


    private String text = "";
    private static volatile ProtoParser PARSER;

    static {
        TaskSyncRequest taskSyncRequest = new TaskSyncRequest();
        DEFAULT_INSTANCE = taskSyncRequest;
        GeneratedMessage.registerDefaultInstance(TaskSyncRequest.class, taskSyncRequest);
    }

    public static TaskSyncRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Presence bits are 1 for hasDetails, 2 for hasSettingsSet, 4 for hasSettings and 8 for
     * hasText.
     */
    public final boolean hasSettings() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasDetails() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasSettingsSet() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasText() {
        return (this.bitField0 & 8) != 0;
    }

    public final void setText(String str) {
        // Sets bit 8 before storing the text, so hasText reports true even for an empty string.
        this.bitField0 |= 8;
        this.text = str;
    }

    public final ReminderSettingsProto getDetails() {
        ReminderSettingsProto reminderSettingsProto = this.details;
        return reminderSettingsProto == null ? ReminderSettingsProto.getDefaultInstance() : reminderSettingsProto;
    }

    public final String getText() {
        return this.text;
    }

    public final SyncSettingsProto getSettings() {
        SyncSettingsProto syncSettings = this.settings;
        return syncSettings == null ? SyncSettingsProto.getDefaultInstance() : syncSettings;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final Object dispatchMethod(int i) {
        ProtoParser parser;
        // Request numbers are 1-based: 1 returns the byte 1, 3 a ClassProvider, 4 a fresh message,
        // 5 a builder over the default instance, 6 the default instance and 7 the parser. Numbers
        // without a case fall to the default branch.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ClassProvider(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new TaskSyncRequest();
            case 4:
                return new TaskSyncRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read without the lock first; only when it is null does a
                // thread lock the class, check again and build it, so at most one parser is ever
                // stored.
                ProtoParser parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (TaskSyncRequest.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new ProtoDefaultParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
