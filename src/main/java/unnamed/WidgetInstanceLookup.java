package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlania.relax.feature.widgets.check_in_tasks.WidgetCheckInTasksPersistedTaskItems;
import com.fenlania.relax.feature.widgets.check_in_tasks.WidgetCheckInTasksService;
import com.fenlania.relax.feature.widgets.progress_tasks.WidgetProgressTasksPersistedTaskItems;
import com.google.gson.Gson;

import java.util.List;

/**
 * The widget renderers' per-widget store access for one render input.
 * Read kinds map a widget id to its saved selection (SearchRouteHelpers.mapCodePoints):
 * 0 CheckInTasks, 2 GoalDetail, 3 ProgressTasks, 5 TaskDetail, 6 TaskProgressTrend,
 * 7 TaskTimer, 8 TaskWeeklyCheckIn.
 * Write kinds save the list rows that the collection services read below SDK 31 and answer a
 * CommitOutcome2: 1 the check-in updates (CheckInWidgetUpdate), 4 the progress updates
 * (ProgressWidgetUpdate).
 */
public final class WidgetInstanceLookup implements ResultMapper {
    public static final WidgetLogger progressItemsSerializer = new WidgetLogger(new Gson(), WidgetProgressTasksPersistedTaskItems.class);

    public final Context context;
    public final WidgetRenderInput snapshot;
    public final int kind;

    public WidgetInstanceLookup(Context context, WidgetRenderInput snapshot, int kind) {
        this.context = context;
        this.snapshot = snapshot;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.kind) {
            case 1:
            case 4: {
                SharedPreferences.Editor editor = this.context.getSharedPreferences(
                        this.kind == 1 ? "app_widgets_check_in_tasks_data" : "app_widgets_progress_tasks_data", 0).edit();
                for (Object update : (List) result) {
                    int widgetId;
                    String json;
                    if (this.kind == 1) {
                        CheckInWidgetUpdate checkIn = (CheckInWidgetUpdate) update;
                        widgetId = checkIn.getWidgetId();
                        json = WidgetCheckInTasksService.itemsSerializer.toJson(
                                new WidgetCheckInTasksPersistedTaskItems(this.snapshot.ownerUserId, checkIn.getModel().items));
                    } else {
                        ProgressWidgetUpdate progress = (ProgressWidgetUpdate) update;
                        widgetId = progress.getWidgetId();
                        json = progressItemsSerializer.toJson(
                                new WidgetProgressTasksPersistedTaskItems(this.snapshot.ownerUserId, progress.getModel().items));
                    }
                    editor.putString("items_" + widgetId, json);
                }
                return editor.commit() ? CommitOutcome2.Committed : CommitOutcome2.Failed;
            }
            case 0:
                return readSelection(DateAlarmRecord.CheckInTasks, (Integer) result);
            case 2:
                return readSelection(DateAlarmRecord.GoalDetail, (Integer) result);
            case 3:
                return readSelection(DateAlarmRecord.ProgressTasks, (Integer) result);
            case 5:
                return readSelection(DateAlarmRecord.TaskDetail, (Integer) result);
            case 6:
                return readSelection(DateAlarmRecord.TaskProgressTrend, (Integer) result);
            case 7:
                return readSelection(DateAlarmRecord.TaskTimer, (Integer) result);
            default:
                return readSelection(DateAlarmRecord.TaskWeeklyCheckIn, (Integer) result);
        }
    }

    /**
     * Reads the widget's saved selection under the render input's owner. A render input taken for
     * another owner or epoch than the current one gives Pending, a store that cannot be read gives
     * Error, and a selection that is gone or was saved under an earlier generation reads as no
     * selection.
     */
    private SelectionState readSelection(DateAlarmRecord widget, int widgetId) {
        Context applicationContext = this.context.getApplicationContext();
        Context appContext = applicationContext.getApplicationContext();
        DependencyBundle bundle = appContext instanceof DependencyBundleProvider ? ((DependencyBundleProvider) appContext).getDependencies() : null;
        UserIdResolver resolver = new UserIdResolver(applicationContext, 18);
        SessionStateStore store = new SessionStateStore(resolver, new Action(0, bundle));
        synchronized (store.cache.lock) {
            WidgetConfig config = WidgetStorageConfigs.findConfig(widget);
            SharedPrefsStore prefs = resolver.invoke(config);
            if (!store.restoreState(config, prefs)) {
                return ErrorSelection.INSTANCE;
            }
            SessionLease lease = store.readRecord(config, prefs, widgetId, new OwnerEpoch(this.snapshot.ownerUserId, this.snapshot.ownerEpoch));
            if (lease == null) {
                return PendingSelection.INSTANCE;
            }
            SelectionState state = store.resolveRecord(lease, config, prefs);
            if (state instanceof AvailableSelection) {
                return state;
            }
            return state instanceof NothingToDo ? ErrorSelection.INSTANCE : NoSelection.INSTANCE;
        }
    }
}
