package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlania.relax.feature.widgets.progress_tasks.WidgetProgressTasksPersistedTaskItems;
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimerPersistedTaskItem;
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimerPersistedTaskItems;
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimerService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

/**
 * Widget store steps, by kind:
 * 0 the current session owner and epoch (target: the app's DependencyBundle, may be null), as
 *   SessionStateStore reads it; null while no session is published;
 * 3 loads the progress-tasks rows saved for the factory's widget (target: WidgetRemoteViewsFactory);
 * 4 loads the task-timer rows saved for the factory's widget (target: WidgetRemoteViewsFactory).
 * Saved rows are used only when they were saved under the factory's current owner.
 */
public final class Action implements Function0 {
    public final int kind;
    public final Object target;

    public Action(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            DependencyBundle bundle = (DependencyBundle) this.target;
            AvailableState session = bundle != null ? bundle.profileRepository.getCurrentSession() : null;
            if (session == null) {
                return null;
            }
            return new OwnerEpoch(session.snapshot.ownerUserId, session.snapshot.epoch);
        }
        WidgetRemoteViewsFactory factory = (WidgetRemoteViewsFactory) this.target;
        SessionOwnerEpochSnapshot snapshot = (SessionOwnerEpochSnapshot) factory.dataSource.ownerSnapshot;
        String ownerUserId = snapshot != null ? snapshot.ownerUserId : null;
        String key = "items_" + factory.appWidgetId;
        List list = EmptyList.INSTANCE;
        if (this.kind == 3) {
            WidgetProgressTasksPersistedTaskItems loaded = (WidgetProgressTasksPersistedTaskItems) WidgetInstanceLookup.progressItemsSerializer.read(store(factory.context, "app_widgets_progress_tasks_data"), key);
            if (ownerUserId != null && loaded != null && ownerUserId.equals(loaded.getOwnerUserId()) && loaded.getItems() != null) {
                list = loaded.getItems();
            }
        } else {
            WidgetTaskTimerPersistedTaskItems loaded = (WidgetTaskTimerPersistedTaskItems) WidgetTaskTimerService.persistedItemsAdapter.read(store(factory.context, "app_widgets_task_timer_data"), key);
            if (ownerUserId != null && loaded != null && ownerUserId.equals(loaded.getOwnerUserId()) && loaded.getItems() != null) {
                // Rows that no longer read back as a task input are left out.
                ArrayList inputs = new ArrayList();
                for (WidgetTaskTimerPersistedTaskItem item : loaded.getItems()) {
                    PersistedTaskInput input = item.toDomain();
                    if (input != null) {
                        inputs.add(input);
                    }
                }
                list = inputs;
            }
        }
        factory.items = list;
        return UnitValue.INSTANCE;
    }

    private static SharedPrefsStore store(Context context, String name) {
        SharedPreferences prefs = context.getSharedPreferences(name, 0);
        return new SharedPrefsStore(Objects.requireNonNull(prefs));
    }
}
