/*
 * Sits in SideSheetBehavior's own package, so its static methods can reach the behavior's
 * package-private drag helper, internal state setter and child and parent width getters. Each
 * method passes the given behavior's call through and returns its result unchanged.
 */
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

/**
 * Accessor for SideSheetBehavior package-private members read by the app's copied code.
 */
public final class SideSheetBehaviorAccess {

    private SideSheetBehaviorAccess() {
    }

    public static ViewDragHelper getViewDragHelper(SideSheetBehavior<?> behavior) {
        return behavior.getViewDragHelper();
    }

    public static void setStateInternal(SideSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }

    public static int getChildWidth(SideSheetBehavior<?> behavior) {
        return behavior.getChildWidth();
    }

    public static int getParentWidth(SideSheetBehavior<?> behavior) {
        return behavior.getParentWidth();
    }
}
