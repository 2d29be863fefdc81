/*
 * Static helpers over the platform back-invocation API: they find a view's dispatcher, wrap a
 * Runnable as a callback, and register or unregister that callback.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackInvokedCompat
{
    public static OnBackInvokedDispatcher findDispatcher(final View view) {
        return view.findOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback createCallback(final Runnable dialog) {
        Objects.requireNonNull(dialog);
        // The Runnable is null-checked here, before the callback stores it.
        return new BackCallback(2, dialog);
    }

    /**
     * Both parameters are typed Object and cast to the dispatcher and callback types. 1000000 is
     * the platform's overlay priority.
     */
    public static void registerCallback(final Object o, final Object o2) {
        ((OnBackInvokedDispatcher)o).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback)o2);
    }

    public static void unregisterCallback(final Object o, final Object o2) {
        ((OnBackInvokedDispatcher)o).unregisterOnBackInvokedCallback((OnBackInvokedCallback)o2);
    }
}
