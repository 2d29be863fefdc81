package androidx.activity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Accessor for the ComponentActivity member (synthetic, no public route) read by the app's copied
 * code: the activity's own back handling (Activity.onBackPressed, past ComponentActivity's dispatcher).
 */
public final class ComponentActivityAccess {

    private ComponentActivityAccess() {
    }

    /** Activity.onBackPressed for the activity; what it throws is thrown unwrapped. */
    public static void superOnBackPressed(ComponentActivity activity) {
        try {
            Method method = ComponentActivity.class.getDeclaredMethod("access$001", ComponentActivity.class);
            method.setAccessible(true);
            method.invoke(null, activity);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
