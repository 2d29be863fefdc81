/*
 * Supplies the timer widget's collection views by returning a new WidgetRemoteViewsFactory for
 * each bind intent. It also holds a class-level Gson adapter for
 * WidgetTaskTimerPersistedTaskItems.
 */
package com.fenlania.relax.feature.widgets.task_timer;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import java.util.Objects;

import com.google.gson.Gson;
import unnamed.WidgetLogger;
import unnamed.WidgetRemoteViewsFactory;

public final class WidgetTaskTimerService extends RemoteViewsService {
    /**
     * One shared adapter that pairs a Gson with WidgetTaskTimerPersistedTaskItems. It is
     * built once when the class loads.
     */
    public static final WidgetLogger persistedItemsAdapter;

    static {
        Gson jsonConverter = new Gson();
        persistedItemsAdapter = new WidgetLogger(jsonConverter, WidgetTaskTimerPersistedTaskItems.class);
    }

    @Override
    public final RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        // Calling getClass on the intent throws NullPointerException when it is null, before any
        // factory is built.
        intent.getClass();

        Context applicationContext = getApplicationContext();
        // The widget id comes from the EXTRA_APP_WIDGET_ID extra and is 0 when that extra is
        // absent.
        return new WidgetRemoteViewsFactory(
                Objects.requireNonNull(applicationContext),
                intent.getIntExtra("EXTRA_APP_WIDGET_ID", 0),
                intent,
                2
        );
    }
}
