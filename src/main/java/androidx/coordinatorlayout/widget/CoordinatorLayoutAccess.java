package androidx.coordinatorlayout.widget;

import androidx.core.view.WindowInsetsCompat;

import java.lang.reflect.Field;

/**
 * Accessor for CoordinatorLayout's private inset state, which the app's copy of its insets listener
 * (unnamed.MultiHolder) writes: the last insets applied and whether the status bar background is
 * drawn. The fields are private, so they are reached by reflection.
 */
public final class CoordinatorLayoutAccess {

    private CoordinatorLayoutAccess() {
    }

    private static Field field(String name) {
        try {
            Field field = CoordinatorLayout.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setLastInsets(CoordinatorLayout layout, WindowInsetsCompat insets) {
        try {
            field("mLastInsets").set(layout, insets);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setDrawStatusBarBackground(CoordinatorLayout layout, boolean draw) {
        try {
            field("mDrawStatusBarBackground").setBoolean(layout, draw);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean drawStatusBarBackground(CoordinatorLayout layout) {
        try {
            return field("mDrawStatusBarBackground").getBoolean(layout);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
