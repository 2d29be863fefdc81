/*
 * Feeds rows to an app widget's collection view. onDataSetChanged loads a list and a count through
 * dataLoader for the session owner's user id, and getCount, getViewAt and getItemId read that
 * list. Each of these methods checks stateHolder.isCurrentSession() both before and after its
 * work. If either check fails it discards the result and returns 0 or the loading view, so nothing
 * computed across a session change reaches the widget.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.fenlania.relax.Application;
import com.fenlania.relax.R;

import java.util.List;

public final class TaskListRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    public final WidgetRowFactory rowFactory;
    public final ResultMapper dataLoader;

    public final TaggedHolder stateHolder;

    public List items;
    public int activeIndex;

    public TaskListRemoteViewsFactory(Context context, Intent intent, WidgetRowFactory rowFactory, ResultMapper dataLoader) {
        this.context = context;
        this.rowFactory = rowFactory;
        this.dataLoader = dataLoader;

        // The application context must be the app's Application class, which supplies the
        // container that stateHolder is built from together with the launching intent; any other
        // context type stops construction here.
        Context appCtx = context.getApplicationContext();
        if (!(appCtx instanceof Application)) {
            ErrorThrower.throwIllegalState(ErrorReporter.prefixed(appCtx, "Application must implement AppEntryPoint: "));
            throw null;
        }
        WidgetOwnerContainer container = ((Application) appCtx).getNetworkClient();
        stateHolder = new TaggedHolder(container, intent);

        // Starts empty so that getCount and getViewAt have a list before the first
        // onDataSetChanged.
        items = EmptyList.INSTANCE;
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onDataSetChanged() {
        Unit result = null;
        if (this.stateHolder.isCurrentSession()) {
            OwnerEpoch session = (OwnerEpoch) this.stateHolder.secondary;
            // A null session passes a null user id to the loader.
            String userId = session != null ? session.ownerUserId : null;
            ItemSource data = (ItemSource) this.dataLoader.invoke(userId);
            this.activeIndex = data.getCount();
            this.items = data.getItems();
            // Only counts as loaded if the session is still current after loading.
            if (this.stateHolder.isCurrentSession()) {
                result = Unit.INSTANCE;
            }
        }

        if (result == null) {
            // activeIndex keeps the loaded count even when items are reset here.
            items = EmptyList.INSTANCE;
        }
    }

    @Override
    public final void onDestroy() {}

    @Override
    public final int getCount() {
        Integer bindingOrNull = null;
        if (this.stateHolder.isCurrentSession()) {
            Integer size = this.items.size();
            // A value computed while the session changed is discarded.
            if (this.stateHolder.isCurrentSession()) {
                bindingOrNull = size;
            }
        }
        if (bindingOrNull == null) {
            return 0;
        }
        return bindingOrNull;
    }

    @Override
    public final RemoteViews getViewAt(int i) {
        RemoteViews v;
        if (this.stateHolder.isCurrentSession()) {
            // getOrNull gives null for an index outside the list, and that index falls back to the
            // loading view.
            WidgetTaskRow item = (WidgetTaskRow) CollectionsKt.getOrNull(this.items, i);
            if (item == null) {
                v = getLoadingView();
            } else {
                String id = item.getId();
                // Items whose id starts with "placeholder-" get a placeholder row, not a task
                // row.
                boolean isPlaceholder = kotlin.text.StringsKt.startsWith(id, "placeholder-", false);

                if (isPlaceholder) {
                    v = this.rowFactory.createPlaceholderView(this.context);
                } else {
                    v = this.rowFactory.createRowView(this.context, item, i, this.activeIndex);
                }
            }
            // If the session changed while the view was being built, the built view is dropped and
            // the loading view is shown instead.
            if (!this.stateHolder.isCurrentSession()) {
                v = null;
            }
        } else {
            v = null;
        }

        if (v == null) {
            return getLoadingView();
        }
        return v;
    }

    @Override public final RemoteViews getLoadingView() {
        return new RemoteViews(this.context.getPackageName(), R.layout.widget_loading);
    }

    @Override
    public final int getViewTypeCount() {
        return 3;
    }

    @Override
    public final long getItemId(int i) {
        Long bindingOrNull = null;
        if (this.stateHolder.isCurrentSession()) {
            WidgetTaskRow item = (WidgetTaskRow) CollectionsKt.getOrNull(this.items, i);
            String id;
            long itemId;
            if (item != null && (id = item.getId()) != null) {
                // The id's String.hashCode, widened to long, serves as the stable id. For example,
                // an id of "a" gives 97, while a missing row or null id gives 0.
                itemId = id.hashCode();
            } else {
                itemId = 0L;
            }
            Long value = itemId;
            if (this.stateHolder.isCurrentSession()) {
                bindingOrNull = value;
            }
        }
        if (bindingOrNull == null) {
            return 0L;
        }
        return bindingOrNull;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }
}
