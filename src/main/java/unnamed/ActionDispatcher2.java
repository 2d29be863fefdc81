/*
 * Bundles several small callbacks into one class, with the integer type choosing which body runs.
 * The two-argument invoke handles types 0, 1 and 2 and sends every other type to a widget-presence
 * check; the no-argument invoke builds a fragment. The values captured in first and second, and
 * the argument types, must match the chosen type, or the casts throw ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import com.fenlania.relax.core.notification.effects.NotificationEffectRecord;
import com.fenlania.relax.feature.widgets.check_in_tasks.WidgetCheckInTasks;
import com.fenlania.relax.feature.widgets.progress_tasks.WidgetProgressTasks;
import com.fenlania.relax.feature.widgets.task_detail.WidgetTaskDetail;
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimer;
import com.fenlania.relax.feature.widgets.task_weekly_check_in.WidgetTaskWeeklyCheckIn;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class ActionDispatcher2 implements Function2, Function0 {

    /**
     * Selects the body in both invoke methods and is fixed at construction.
     */
    public final int type;

    /**
     * First captured value, by type: the widget-to-key map, a date provider, a set, or an
     * AppWidgetManager.
     */
    public final Object first;

    /**
     * Second captured value, by type: the override map, a comparator, a RecordReplayer, or a
     * Context.
     */
    public final Object second;

    public ActionDispatcher2(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Class<?> cls;
        switch (this.type) {
            // Type 0 records a per-widget boolean against that widget's reminder key.
            case 0:
                LinkedHashMap widgetEntityById = (LinkedHashMap) this.first;
                Map reminderTodayOverridePutMap = (LinkedHashMap) this.second;
                String configWidgetId = (String) p1;
                Boolean bool = (Boolean) p2;
                // These getClass calls throw NullPointerException on a null flag or widget id
                // before either map is touched.
                bool.getClass();
                configWidgetId.getClass();
                ReminderKey key = (ReminderKey) widgetEntityById.get(configWidgetId);
                // A widget id with no entry is skipped without error, and a second flag for the
                // same key replaces the first one.
                if (key != null) {
                    reminderTodayOverridePutMap.put(key, bool);
                }
                return UnitValue.INSTANCE;
            // Type 1 compares two day logs with the captured comparator and boxes the result. The
            // date provider is invoked first, and its return value is dropped.
            case 1:
                final Function0 currentDateProvider = (Function0) this.first;
                final TaskComparator dateComparator = (TaskComparator) this.second;
                final DayLog lhs = (DayLog) p1;
                final DayLog rhs = (DayLog) p2;
                currentDateProvider.invoke();
                return Integer.valueOf(dateComparator.compare(lhs, rhs));
            // Type 2 collects the replay key of each record whose flag is true. The LinkedHashSet
            // keeps insertion order and drops repeated keys.
            case 2:
                final Collection destinationSet = (LinkedHashSet) this.first;
                final RecordReplayer recordReplayer = (RecordReplayer) this.second;
                final NotificationEffectRecord record = (NotificationEffectRecord) p1;
                boolean booleanValue = ((Boolean) p2).booleanValue();
                // A null record throws here even when the flag is false.
                record.getClass();
                if (booleanValue) {
                    destinationSet.add(recordReplayer.toKey(record));
                }
                return UnitValue.INSTANCE;
            // Every other type answers whether appWidgetId is currently bound to the provider
            // class that matches the widget kind in p1.
            default:
                final AppWidgetManager appWidgetManager = (AppWidgetManager) this.first;
                final Context context = (Context) this.second;
                DateAlarmRecord action = (DateAlarmRecord) p1;
                int appWidgetId = ((Integer) p2).intValue();
                action.getClass();
                // Only some widget kinds have a provider that can hold the widget id.
                switch (action.ordinal()) {
                    case 5:
                        cls = WidgetTaskDetail.class;
                        break;
                    case 6:
                        cls = WidgetTaskWeeklyCheckIn.class;
                        break;
                    case 7:
                    case 8:
                    default:
                        cls = null;
                        break;
                    case 9:
                        cls = WidgetProgressTasks.class;
                        break;
                    case 10:
                        cls = WidgetCheckInTasks.class;
                        break;
                    case 11:
                        cls = WidgetTaskTimer.class;
                        break;
                }
                // Example: ordinal 10 maps to WidgetCheckInTasks. If the manager lists ids 3 and
                // 42 for that provider and appWidgetId is 42, the result is true. Kinds that map
                // to no class answer false without asking the manager.
                return Boolean.valueOf(cls != null ? CollectionUtils.contains(appWidgetManager.getAppWidgetIds(new ComponentName(context, cls)), appWidgetId) : false);
        }
    }

    /** A page factory of the quantity chart sheet's pager (TimerPagerAdapter): kind 14 and 15. */
    public ActionDispatcher2(int type) {
        this(null, type, null);
    }

    /** Kind 14 builds page 0, the chart and recent logs; kind 15 page 1, every quantity log. */
    @Override
    public final Object invoke() {
        // Any type other than 14, such as 15, builds OwnerScreen.
        switch (this.type) {
            case 14:
                return new TaskQuantityDataDialogFragment();
            default:
                return new OwnerScreen();
        }
    }
}
