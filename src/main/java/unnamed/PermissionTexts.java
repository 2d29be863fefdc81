package unnamed;

import com.fenlania.relax.R;

/**
 * The label of each notification category where the notification-access screens list the disabled ones
 * (BlockDispatcher 5, 8, 9 and 10). The texts follow the categories' channel names (NotificationReceiver.Channel).
 */
public final class PermissionTexts {
    private PermissionTexts() {
    }

    public static int labelRes(RepeatKind kind) {
        switch (kind) {
            case Task:
                return R.string.notification_category_task;
            case Timer:
                return R.string.notification_category_timer;
            case DailySummary:
                return R.string.notification_category_daily_summary;
            default:
                return R.string.notification_category_user_callback;
        }
    }
}
