/*
 * Supplies the RemoteViews factory for the check-in tasks collection, passing the application
 * context, the widget id from EXTRA_APP_WIDGET_ID (0 if absent) and the intent. itemsSerializer is
 * a single static WidgetLogger built from a Gson instance and the persisted-items class.
 */
package com.fenlania.relax.feature.widgets.check_in_tasks;

import android.content.Intent;
import android.widget.RemoteViewsService;

import java.util.Objects;

import com.google.gson.Gson;
import unnamed.WidgetLogger;
import unnamed.WidgetRemoteViewsFactory;

public final class WidgetCheckInTasksService extends RemoteViewsService {

    public static final WidgetLogger itemsSerializer = new WidgetLogger(new Gson(), WidgetCheckInTasksPersistedTaskItems.class);

    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new WidgetRemoteViewsFactory(Objects.requireNonNull(getApplicationContext()), intent.getIntExtra("EXTRA_APP_WIDGET_ID", 0), intent, 0);
    }
}
