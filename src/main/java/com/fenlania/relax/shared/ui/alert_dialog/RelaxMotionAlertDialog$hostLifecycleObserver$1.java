/*
 * Binds a MotionAlertDialog's animation-scale tracking to a host LifecycleOwner. onStart registers
 * the dialog's settings observer for the global animator_duration_scale setting, refreshes its
 * animation state and posts a DialogRunnable to the main handler. onStop and onDestroy unregister
 * that observer and disable window animations through MultiHolder. onDestroy also detaches this
 * observer from the owner's lifecycle and clears host.hostOwner.
 */
package com.fenlania.relax.shared.ui.alert_dialog;

import android.provider.Settings;

import unnamed.DialogRunnable;
import unnamed.MotionAlertDialog;
import unnamed.MultiHolder;

public final class RelaxMotionAlertDialog$hostLifecycleObserver$1 implements androidx.lifecycle.DefaultLifecycleObserver {
    public final MotionAlertDialog host;

    public RelaxMotionAlertDialog$hostLifecycleObserver$1(MotionAlertDialog host) {
        this.host = host;
    }

    @Override
    public final void onStop(androidx.lifecycle.LifecycleOwner owner) {
        int i = MotionAlertDialog.STABLE;
        this.host.unregisterSettingsObserver();
        MotionAlertDialog motionAlertDialog = this.host;
        motionAlertDialog.transitionController.getClass();
        MultiHolder.disableWindowAnimations(motionAlertDialog);
    }

    @Override
    public final void onStart(androidx.lifecycle.LifecycleOwner owner) {
        int i = MotionAlertDialog.STABLE;
        MotionAlertDialog dialog = this.host;
        // The observerRegistered flag keeps a repeated start from registering the same content
        // observer a second time.
        if (!dialog.observerRegistered) {
            dialog.getContext().getContentResolver().registerContentObserver(Settings.Global.getUriFor("animator_duration_scale"), false, dialog.settingsObserver);
            dialog.observerRegistered = true;
        }
        MotionAlertDialog.updateAnimationState(dialog);
        dialog.mainHandler.post(new DialogRunnable(dialog, 1));
    }

    @Override
    public final void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
        int i = MotionAlertDialog.STABLE;
        this.host.unregisterSettingsObserver();
        MotionAlertDialog motionAlertDialog = this.host;
        motionAlertDialog.transitionController.getClass();
        MultiHolder.disableWindowAnimations(motionAlertDialog);
        // Removing itself here means no further lifecycle callbacks reach the dialog once its host
        // is destroyed.
        owner.getLifecycle().removeObserver(this);
        this.host.hostOwner = null;
    }
}
