package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The rows a today/to-do list widget last rendered, kept for its RemoteViewsService: one JSON
 * record (owner, rows, task count) in the SharedPreferences file called name. Each service holds
 * one store (WidgetTodayTasksService.dataStore, WidgetTodayTodoTasksService.dataStore).
 */
public final class WidgetTaskItemsStore {
    public static final String ITEMS_KEY = "items";

    public final String name;
    /** Gson and the persisted-items class of this widget. */
    public final WidgetLogger adapter;
    /** (rows, task count) -> the widget's ItemSource. */
    public final Function2 collectionFactory;
    /** (owner, rows, task count) -> the persisted-items record. */
    public final Function3 recordFactory;
    /** Both services pass 11; nothing here reads it. */
    public final int flags;

    public WidgetTaskItemsStore(String name, WidgetLogger adapter, Function2 collectionFactory, Function3 recordFactory, int flags) {
        this.name = name;
        this.adapter = adapter;
        this.collectionFactory = collectionFactory;
        this.recordFactory = recordFactory;
        this.flags = flags;
    }

    public final SharedPreferences forContext(Context context) {
        return context.getApplicationContext().getSharedPreferences(this.name, Context.MODE_PRIVATE);
    }

    /**
     * Replaces the stored record. taskCount is the source's task count, which can be larger than
     * the number of rows.
     */
    public final Boolean writeItems(Context context, String ownerUserId, List items, int taskCount) {
        Object record = this.recordFactory.invoke(ownerUserId, items, Integer.valueOf(taskCount));
        return forContext(context).edit().putString(ITEMS_KEY, this.adapter.toJson(record)).commit();
    }

    /**
     * The stored rows when they were saved for ownerId, otherwise no rows and a count of 0, so a
     * widget never shows another account's tasks.
     */
    public final Object load(Context context, String ownerId) {
        String json = forContext(context).getString(ITEMS_KEY, null);
        PersistedTaskItemsSource record = null;
        if (json != null) {
            record = (PersistedTaskItemsSource) this.adapter.gson.fromJson(json, this.adapter.type);
        }
        if (record == null || record.getItems() == null || !ObjectEquality.equalsNullSafe(record.getOwnerUserId(), ownerId)) {
            return this.collectionFactory.invoke(new ArrayList(), Integer.valueOf(0));
        }
        Integer taskCount = record.getTaskCount();
        return this.collectionFactory.invoke(record.getItems(), Integer.valueOf(taskCount != null ? taskCount.intValue() : record.getItems().size()));
    }
}
