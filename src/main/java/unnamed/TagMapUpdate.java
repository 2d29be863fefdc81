package unnamed;

import kotlin.jvm.functions.Function2;

import com.fenlania.relax.core.notification.effects.NotificationEffectRecord;
import com.fenlania.relax.shared.notification.AndroidNotificationPlatformIdentity;

import java.util.Map;

/**
 * Kind 0: the daily notification planner's per-record callback (CalendarEventsLoader; commitRecords
 * calls it with each record and whether it was applied). keysByTag maps a notification's key (the
 * record's semantic identity) to its trigger; for a daily summary (ReminderKey) the applied flag is
 * put into appliedByKey under that trigger, as DailySummaryNotifier hands the map on.
 */
public final class TagMapUpdate implements Function2 {
    public final Map keysByTag;
    public final int kind;
    public final Map appliedByKey;

    public TagMapUpdate(Map keysByTag, int kind, Map appliedByKey) {
        this.keysByTag = keysByTag;
        this.kind = kind;
        this.appliedByKey = appliedByKey;
    }

    @Override
    public final Object invoke(Object record, Object applied) {
        Object identity = ((NotificationEffectRecord) record).getPlatformIdentity();
        if (identity instanceof AndroidNotificationPlatformIdentity) {
            Object trigger = this.keysByTag.get(((AndroidNotificationPlatformIdentity) identity).getSemanticIdentity());
            if (trigger instanceof ReminderKey) {
                this.appliedByKey.put(trigger, applied);
            }
        }
        return UnitValue.INSTANCE;
    }
}
