/*
 * Gives each list binding a WidgetRemoteViewsFactory of type 1 for the intent's widget id.
 */
package com.fenlania.relax.feature.widgets.progress_tasks;

import android.content.Intent;
import android.widget.RemoteViewsService;

import java.util.Objects;

import unnamed.WidgetRemoteViewsFactory;

/**
 * Serves the progress-tasks widget's rows below SDK 31 (factory type 1).
 */
public final class WidgetProgressTasksService extends RemoteViewsService {

    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        // The id is read from the literal extra key "EXTRA_APP_WIDGET_ID", and a missing extra
        // yields id 0.
        return new WidgetRemoteViewsFactory(Objects.requireNonNull(getApplicationContext()), intent.getIntExtra("EXTRA_APP_WIDGET_ID", 0), intent, 1);
    }
}
