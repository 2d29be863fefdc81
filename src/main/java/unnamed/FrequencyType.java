package unnamed;

/**
 * The app's four notification channels. MultiTypeJsonAdapter maps a stored channel id back to
 * the same instance, so equality by identity holds after a JSON round trip.
 */
public final class FrequencyType extends FrequencyKind {
    public static final FrequencyType TASK = new FrequencyType("task_channel", "任务提醒");
    public static final FrequencyType DAILY_SUMMARY = new FrequencyType("daily_summary_channel", "每日提醒");
    public static final FrequencyType USER_CALLBACK = new FrequencyType("user_callback_channel", "召回提醒");
    public static final FrequencyType TIMER = new FrequencyType("timer_reminder_channel", "计时提醒");

    private FrequencyType(String id, String name) {
        super(id, name);
    }
}
