package com.fenlania.relax.feature.widget_config;

import android.app.Dialog;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Dismisses a widget config screen's start-up recovery dialog when the screen is destroyed
 * (DeviceInfoHandler.showRecoveryDialog).
 */
public final class WidgetConfigEntryActivityCoordinator$showDialog$observer$1 implements DefaultLifecycleObserver {
    public final Dialog dialog;

    public WidgetConfigEntryActivityCoordinator$showDialog$observer$1(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        this.dialog.dismiss();
    }
}
