package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import java.lang.reflect.Field;

/**
 * Accessor for FragmentManager members (package-private or private, no public route) read by the
 * app's copied code: the pending-actions run and the manager's back callback and dispatcher.
 */
public final class FragmentManagerAccess {

    private FragmentManagerAccess() {
    }

    /** Runs the manager's pending fragment transactions; true when any ran. */
    public static boolean execPendingActions(FragmentManager manager, boolean allowStateLoss) {
        return manager.execPendingActions(allowStateLoss);
    }

    /** Whether the manager's own back callback is enabled (it has a back stack to pop). */
    public static boolean isBackCallbackEnabled(FragmentManager manager) {
        return ((OnBackPressedCallback) read(manager, "mOnBackPressedCallback")).isEnabled();
    }

    /** The back dispatcher the manager was attached to. */
    public static OnBackPressedDispatcher backPressedDispatcher(FragmentManager manager) {
        return (OnBackPressedDispatcher) read(manager, "mOnBackPressedDispatcher");
    }

    private static Object read(FragmentManager manager, String name) {
        try {
            Field field = FragmentManager.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(manager);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
