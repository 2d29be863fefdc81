/*
 * Supplies rows for an Android app widget collection in one of three variants chosen by type:
 * check-in task items, progress task items or persisted task inputs. onDataSetChanged runs the
 * variant's loader, given this factory, through the TaggedHolder data source, and resets items to
 * empty when that run yields null. Count, row views and ids read items only while dataSource
 * reports the current session, checking before and after the read. Otherwise they fall back to
 * zero or the loading layout. Every variant shares one loading layout, a single view type and
 * stable ids.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.fenlania.relax.Application;
import com.fenlania.relax.R;
import com.fenlania.relax.feature.widgets.check_in_tasks.WidgetCheckInTaskItem;
import com.fenlania.relax.feature.widgets.progress_tasks.WidgetProgressTaskItem;

import java.util.List;

public final class WidgetRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    public final int type; // 0: check-in tasks, 1: progress tasks, any other value: task inputs
    public final Context context;
    public final int appWidgetId;
    /**
     * Built from the application's component and the widget's intent; every read of items is gated
     * by its session check.
     */
    public final TaggedHolder dataSource;
    /**
     * Starts empty so that before the first load the count is 0 and rows fall back to the loading
     * view. Elements are cast to the variant's type only when read.
     */
    public List<?> items = kotlin.collections.EmptyList.INSTANCE;

    public WidgetRemoteViewsFactory(Context context, int appWidgetId, Intent intent, int type) {
        this.type = type;
        this.context = context;
        this.appWidgetId = appWidgetId;
        Context applicationContext = context.getApplicationContext();
        // Construction goes no further unless the application context is the app's Application
        // class, since the component comes from it.
        if (!(applicationContext instanceof Application)) {
            CoroutineErrors.throwIllegalState(ErrorReporter.concat(applicationContext, "Application must implement AppEntryPoint: "));
            throw null;
        }
        WidgetOwnerContainer appComponent = ((Application) applicationContext).getNetworkClient();
        this.dataSource = new TaggedHolder(appComponent, intent);
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onCreate() {}

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onDataSetChanged() {
        switch (type) {
            case 0:
                UnitValue result = (UnitValue) dataSource.runIfValid(new DispatchFunction(29, this));
                if (result == null) {
                    items = kotlin.collections.EmptyList.INSTANCE;
                    return;
                }
                // Non-null result: items is not touched here.
                return;
            case 1:
                UnitValue result2 = (UnitValue) dataSource.runIfValid(new Action(3, this));
                if (result2 == null) {
                    items = kotlin.collections.EmptyList.INSTANCE;
                    return;
                }
                return;
            default:
                UnitValue result3 = (UnitValue) dataSource.runIfValid(new Action(4, this));
                if (result3 == null) {
                    items = kotlin.collections.EmptyList.INSTANCE;
                    return;
                }
                return;
        }
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onDestroy() {}

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final int getCount() {
        switch (type) {
            case 0:
                Integer num = null;
                if (dataSource.isCurrentSession()) {
                    Integer size = items.size();
                    if (dataSource.isCurrentSession()) {
                        num = size;
                    }
                }
                if (num != null) {
                    return num.intValue();
                }
                return 0;
            case 1:
                Integer num2 = null;
                if (dataSource.isCurrentSession()) {
                    Integer size = items.size();
                    if (dataSource.isCurrentSession()) {
                        num2 = size;
                    }
                }
                if (num2 != null) {
                    return num2.intValue();
                }
                return 0;
            default:
                Integer num3 = null;
                if (dataSource.isCurrentSession()) {
                    Integer size = items.size();
                    if (dataSource.isCurrentSession()) {
                        num3 = size;
                    }
                }
                if (num3 != null) {
                    return num3.intValue();
                }
                return 0;
        }
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final RemoteViews getViewAt(int position) {
        // A position outside items gives null from getOrNull and so the loading view. For example,
        // position 5 with 3 items renders widget_loading, as does a failed session check.
        Context context = this.context;
        int appWidgetId = this.appWidgetId;
        switch (type) {
            case 0:
                TaggedHolder taggedHolder = dataSource;
                RemoteViews rv = null;
                if (taggedHolder.isCurrentSession()) {
                    // For type 0, items must hold WidgetCheckInTaskItem elements, or this cast
                    // throws ClassCastException.
                    WidgetCheckInTaskItem item = (WidgetCheckInTaskItem) CollectionsKt.getOrNull(items, position);
                    RemoteViews built = item == null ? getLoadingView() : WidgetRenderUtils.buildCheckInTaskViews(context, appWidgetId, item);
                    if (taggedHolder.isCurrentSession()) {
                        rv = built;
                    }
                }
                return rv == null ? getLoadingView() : rv;
            case 1:
                TaggedHolder taggedHolder2 = dataSource;
                RemoteViews rv2 = null;
                if (taggedHolder2.isCurrentSession()) {
                    // The progress variant follows the same gate and fallback with
                    // WidgetProgressTaskItem elements.
                    WidgetProgressTaskItem item = (WidgetProgressTaskItem) CollectionsKt.getOrNull(items, position);
                    RemoteViews built = item == null ? getLoadingView() : WidgetRenderUtils.buildProgressTaskViews(context, appWidgetId, item);
                    if (taggedHolder2.isCurrentSession()) {
                        rv2 = built;
                    }
                }
                return rv2 == null ? getLoadingView() : rv2;
            default:
                TaggedHolder taggedHolder3 = dataSource;
                RemoteViews rv4 = null;
                if (taggedHolder3.isCurrentSession()) {
                    // The task-input variant renders through TaskInputWidgetViews; a missing input
                    // again gives the loading view.
                    PersistedTaskInput input = (PersistedTaskInput) CollectionsKt.getOrNull(items, position);
                    RemoteViews built = input == null ? getLoadingView() : TaskInputWidgetViews.buildView(context, appWidgetId, input);
                    if (taggedHolder3.isCurrentSession()) {
                        rv4 = built;
                    }
                }
                return rv4 == null ? getLoadingView() : rv4;
        }
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final RemoteViews getLoadingView() {
        switch (type) {
            case 0:
                return new RemoteViews(context.getPackageName(), R.layout.widget_loading);
            case 1:
                return new RemoteViews(context.getPackageName(), R.layout.widget_loading);
            case 2:
                return new RemoteViews(context.getPackageName(), R.layout.widget_loading);
            default:
                return new RemoteViews(context.getPackageName(), R.layout.widget_loading);
        }
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final int getViewTypeCount() {
        switch (type) {
            case 0:
                return 1;
            case 1:
                return 1;
            case 2:
                return 1;
            default:
                return 1;
        }
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final long getItemId(int position) {
        switch (type) {
            case 0:
                TaggedHolder taggedHolder = dataSource;
                Long l = null;
                if (taggedHolder.isCurrentSession()) {
                    WidgetCheckInTaskItem item = (WidgetCheckInTaskItem) CollectionsKt.getOrNull(items, position);
                    String taskId;
                    long hash;
                    if (item != null && (taskId = item.getTaskId()) != null) {
                        hash = taskId.hashCode();
                    } else {
                        hash = 0L;
                    }
                    if (taggedHolder.isCurrentSession()) {
                        l = hash;
                    }
                }
                return l != null ? l.longValue() : 0L;
            case 1:
                TaggedHolder taggedHolder2 = dataSource;
                Long l2 = null;
                if (taggedHolder2.isCurrentSession()) {
                    WidgetProgressTaskItem item = (WidgetProgressTaskItem) CollectionsKt.getOrNull(items, position);
                    String taskId;
                    long hash;
                    if (item != null && (taskId = item.getTaskId()) != null) {
                        hash = taskId.hashCode();
                    } else {
                        hash = 0L;
                    }
                    if (taggedHolder2.isCurrentSession()) {
                        l2 = hash;
                    }
                }
                return l2 != null ? l2.longValue() : 0L;
            default:
                TaggedHolder taggedHolder3 = dataSource;
                Long l3 = null;
                if (taggedHolder3.isCurrentSession()) {
                    PersistedTaskInput input = (PersistedTaskInput) CollectionsKt.getOrNull(items, position);
                    // Task inputs use the hash of their id field in the same way, with 0 when no
                    // input exists at the position.
                    Long hash = input != null ? (long) input.id.hashCode() : 0L;
                    if (taggedHolder3.isCurrentSession()) {
                        l3 = hash;
                    }
                }
                return l3 != null ? l3.longValue() : 0L;
        }
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final boolean hasStableIds() {
        switch (type) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                return true;
            default:
                return true;
        }
    }
}
