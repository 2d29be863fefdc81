/*
 * Produces one of many app-wide objects on demand as a Kotlin no-argument function, with the
 * branch picked by the kind number fixed at construction. Results include the Room database, two
 * data store files, widget data stores and loaders, and widget refresh results. Other kinds log
 * analytics events, run an action for every widget type, or cancel a scheduled task-timer deadline
 * alarm. The database branch builds the database once under a lock and caches it in
 * AppDataBase.instance, so later kind 0 calls return the same object. Every other branch hands the
 * context to a helper or the platform and returns that result or a fixed value.
 */
package unnamed;


import androidx.datastore.DataStoreFile;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.fenlania.relax.data.db.AppDataBase;
import com.fenlania.relax.feature.widgets.check_in_tasks.WidgetCheckInTasksService;
import com.fenlania.relax.feature.widgets.progress_tasks.WidgetProgressTasksService;
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimer;
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimerService;
import com.fenlania.relax.feature.widgets.today_tasks.TodayTasksWidgetLoader;
import com.fenlania.relax.feature.widgets.today_tasks.WidgetTodayTasksService;
import com.fenlania.relax.feature.widgets.today_todo_tasks.TodayTodoTasksWidgetLoader;
import com.fenlania.relax.feature.widgets.today_todo_tasks.WidgetTodayTodoTasksService;

import unnamed.AppComponentProviderTypes.CheckInTasksWidgets;
import unnamed.AppComponentProviderTypes.CompactWidgetSpec;
import unnamed.AppComponentProviderTypes.EnumEntryList;
import unnamed.AppComponentProviderTypes.GridWidgetSpec;
import unnamed.AppComponentProviderTypes.LargeWidgetSpec;
import unnamed.AppComponentProviderTypes.ListWidgetSpec;
import unnamed.AppComponentProviderTypes.ProgressTasksWidgets;
import unnamed.AppComponentProviderTypes.StatusWidgetSpec;
import unnamed.AppComponentProviderTypes.SummaryWidgetSpec;
import unnamed.AppComponentProviderTypes.TaskTimerWidgets;
import unnamed.AppComponentProviderTypes.WideWidgetSpec;
import unnamed.AppComponentProviderTypes.WidgetRefresher;
import unnamed.AppComponentProviderTypes.WidgetType;
import unnamed.AppComponentProviderTypes.WidgetTypeAction;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

public final class AppComponentProvider implements Function0 {
    /**
     * Selects the branch invoke runs: 0 through 25 have their own cases, and any other value,
     * negative ones included, falls to the default.
     */
    public final int kind;
    /**
     * Passed to every helper; the database branch swaps it for the application context before
     * building.
     */
    public final Context context;

    @Override
    public final Object invoke() {
        // The unused static reads below make sure the owning classes are initialised.
        switch (kind) {
            case 0: {
                Object cache = AppDataBase.factory;
                AppDataBase instance = AppDataBase.instance;
                // The first read is outside the lock so calls after the database exists skip
                // synchronisation; the second read inside the lock stops two threads that both saw
                // null from each building a database.
                if (instance == null) {
                    synchronized (cache) {
                        instance = AppDataBase.instance;
                        if (instance != null) {
                            return instance;
                        }
                        // The application context is used because the database is cached
                        // statically and outlives whichever context the caller supplied.
                        Context applicationContext = context.getApplicationContext();
                        applicationContext.getClass();
                        RoomDatabase.Builder<AppDataBase> builder = Room.databaseBuilder(applicationContext, AppDataBase.class, "db");
                        // The migrations chain one schema version at a time from 4 to 15; Room
                        // walks that chain to upgrade an older file, and by default fails on
                        // opening a database whose version has no path through it.
                        builder.addMigrations(AppDataBase.Migration_4_5, AppDataBase.Migration_5_6, AppDataBase.Migration_6_7, AppDataBase.Migration_7_8, AppDataBase.Migration_8_9, AppDataBase.Migration_9_10, AppDataBase.Migration_10_11, AppDataBase.Migration_11_12, AppDataBase.Migration_12_13, AppDataBase.Migration_13_14, AppDataBase.Migration_14_15);
                        instance = builder.build();
                        // Publishing inside the lock lets every later caller return this same
                        // instance from the fast path above.
                        AppDataBase.instance = instance;
                    }
                }
                return instance;
            }
            case 1:
                return new ContextBoundService(this.context);
            case 2: {
                // Both session data store files share one subdirectory name, and
                // ensureParentDirectory runs on each file before it is returned to the caller.
                File destination = DataStoreFile.dataStoreFile(this.context, "firebaseSessions/sessionConfigsDataStore.data");
                DataStoreFiles.ensureParentDirectory(destination);
                return destination;
            }
            case 3: {
                File destination2 = DataStoreFile.dataStoreFile(this.context, "firebaseSessions/sessionDataStore.data");
                DataStoreFiles.ensureParentDirectory(destination2);
                return destination2;
            }
            case 4: {
                boolean initialized = AnalyticsUtils.initialized;
                // Records a completed task with source_view set to calendar_day, then a second
                // event with no parameters; the branch returns Unit because only the logging
                // matters.
                AnalyticsUtils.logEvent(this.context, "complete_task", MapsKt.mapOf(new Pair("source_view", "calendar_day")));
                AnalyticsUtils.logEvent(this.context, "complete_task_or_add_quantity", null);
                return UnitValue.INSTANCE;
            }
            case 5: {
                TaggedHandler format = WidgetRefreshEpoch.INSTANCE.getEpochStore();
                // Returns the loaded epoch store as is; kind 17 performs the same load and narrows
                // it to its epoch number.
                return WidgetRefreshEpoch.INSTANCE.loadEpochStore(this.context);
            }
            case 6: {
                WidgetLogger helper = WidgetInstanceLookup.progressItemsSerializer;
                // Kinds 6 and 16 return the same thing, as do 7 and 20, 21 and 25, and 22 and the
                // default, so a change to one branch does not reach its twin.
                return ProgressTasksWidgets.create(this.context);
            }
            case 7: {
                WidgetLogger helper = WidgetCheckInTasksService.itemsSerializer;
                return CheckInTasksWidgets.create(this.context);
            }
            case 8:
                return TodayTasksWidgetLoader.load(this.context);
            case 9: {
                WidgetTaskItemsStore coordinator = WidgetTodayTodoTasksService.dataStore;
                this.context.getClass();
                return WidgetTodayTodoTasksService.dataStore.forContext(this.context);
            }
            case 10:
                return TodayTodoTasksWidgetLoader.load(this.context);
            case 11:
                this.context.getClass();
                // Kinds 11 to 15, 19, 21 and 25 each refresh one widget layout, named by its spec
                // singleton, and return the refresher's result.
                return WidgetRefresher.refresh(this.context, CompactWidgetSpec.INSTANCE);
            case 12:
                this.context.getClass();
                return WidgetRefresher.refresh(this.context, WideWidgetSpec.INSTANCE);
            case 13:
                this.context.getClass();
                return WidgetRefresher.refresh(this.context, LargeWidgetSpec.INSTANCE);
            case 14:
                this.context.getClass();
                return WidgetRefresher.refresh(this.context, ListWidgetSpec.INSTANCE);
            case 15:
                this.context.getClass();
                return WidgetRefresher.refresh(this.context, GridWidgetSpec.INSTANCE);
            case 16: {
                WidgetLogger helper = WidgetInstanceLookup.progressItemsSerializer;
                return ProgressTasksWidgets.create(this.context);
            }
            case 17: {
                TaggedHandler format = WidgetRefreshEpoch.INSTANCE.getEpochStore();
                OwnerEpoch snapshot = WidgetRefreshEpoch.INSTANCE.loadEpochStore(this.context);
                // Yields the stored widget owner epoch, or null when none is stored.
                return snapshot != null ? Long.valueOf(snapshot.epoch) : null;
            }
            case 18: {
                WidgetTaskItemsStore coordinator = WidgetTodayTasksService.dataStore;
                this.context.getClass();
                return WidgetTodayTasksService.dataStore.forContext(this.context);
            }
            case 19:
                this.context.getClass();
                return WidgetRefresher.refresh(this.context, SummaryWidgetSpec.INSTANCE);
            case 20: {
                WidgetLogger helper = WidgetCheckInTasksService.itemsSerializer;
                return CheckInTasksWidgets.create(this.context);
            }
            case 21:
                this.context.getClass();
                return WidgetRefresher.refresh(this.context, StatusWidgetSpec.INSTANCE);
            case 22: {
                WidgetLogger helper = WidgetTaskTimerService.persistedItemsAdapter;
                return TaskTimerWidgets.create(this.context);
            }
            case 23: {
                this.context.getClass();
                EnumEntryList entries = WidgetType.entries;
                // One action is built per widget type, each with the same context and the constant
                // 4.
                ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(entries, 10));
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    WidgetType type = (WidgetType) iterator.next();
                    list.add(new WidgetTypeAction(this.context, type, 4));
                }
                // Runs every action; the result is true only if all of them report success.
                int size = list.size();
                boolean allSucceeded = true;
                int i = 0;
                // Every action runs even after one fails: with results true, false, true the
                // answer is false but all three ran, and with no widget types the answer is true.
                while (i < size) {
                    Object o = list.get(i);
                    i++;
                    Function0 action = (Function0) o;
                    boolean succeeded = false;
                    try {
                        // A null or non-Boolean result throws inside the try, so it counts as a
                        // failure rather than escaping.
                        succeeded = (Boolean) action.invoke();
                    } catch (CancellationException e) {
                        // Cancellation is rethrown instead of being counted as a failure, so it
                        // still reaches the caller.
                        throw e;
                    } catch (Exception e) {
                        // A failing action counts as unsuccessful.
                    }
                    if (!succeeded) {
                        allSucceeded = false;
                    }
                }
                return allSucceeded;
            }
            case 24: {
                // For the lookup to match, the component, action and data must equal those of the
                // scheduled intent, together with request code 10702.
                Intent intent = new Intent(this.context, WidgetTaskTimer.class);
                intent.setAction("ACTION_TASK_TIMER_DEADLINE");
                intent.setData(Uri.parse("relax://widget/task-timer/deadline"));
                // FLAG_IMMUTABLE | FLAG_NO_CREATE: only look up an already scheduled alarm.
                PendingIntent broadcast = PendingIntent.getBroadcast(this.context, 10702, intent, 0x4000000 | 0x20000000);
                // Null means no matching alarm exists, which is not an error; the branch returns
                // true either way.
                if (broadcast != null) {
                    Object systemService = this.context.getSystemService("alarm");
                    systemService.getClass();
                    ((AlarmManager) systemService).cancel(broadcast);
                    // The alarm is cancelled first, then the PendingIntent itself, so a later
                    // lookup with FLAG_NO_CREATE finds nothing.
                    broadcast.cancel();
                }
                return Boolean.TRUE;
            }
            case 25:
                this.context.getClass();
                return WidgetRefresher.refresh(this.context, StatusWidgetSpec.INSTANCE);
            default: {
                // Reached by 26 and by every other unlisted kind.
                WidgetLogger helper = WidgetTaskTimerService.persistedItemsAdapter;
                return TaskTimerWidgets.create(this.context);
            }
        }
    }

    public AppComponentProvider(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }
}
