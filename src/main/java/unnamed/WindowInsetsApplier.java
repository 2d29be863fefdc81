/*
 * Adapts an InsetsListener to the platform insets callback: platform insets are converted to
 * WindowInsetsCompat2, passed to the listener, and the listener's result is converted back. Below
 * API 30 the insets also go to InsetsCallbackDispatcher. On those versions, insets equal to the
 * last recorded ones skip both recording and the extra apply request.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final InsetsListener listener;
    public final View view;
    public WindowInsetsCompat2 lastInsets = null;

    public WindowInsetsApplier(View view, InsetsListener insetsListener) {
        this.view = view;
        this.listener = insetsListener;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsCompat2 insets = WindowInsetsCompat2.fromPlatform(windowInsets, view);
        int i = Build.VERSION.SDK_INT;
        InsetsListener insetsListener = this.listener;
        if (i < 30) {
            InsetsCallbackDispatcher.dispatch(windowInsets, this.view);
            // Below API 30, insets equal to the previous ones reach the listener without
            // triggering another requestApplyInsets, so identical passes stop requesting more
            // passes.
            if (insets.equals(this.lastInsets)) {
                return insetsListener.onApplyWindowInsets(view, insets).toPlatform();
            }
        }
        // From API 30 on this runs on every call, so lastInsets always holds the newest insets.
        this.lastInsets = insets;
        WindowInsetsCompat2 applied = insetsListener.onApplyWindowInsets(view, insets);
        if (i >= 30) {
            return applied.toPlatform();
        }
        WeakHashMap registry = ViewTagHolder.registry;
        // Below API 30, each change to the insets requests one more apply pass on the view.
        ViewCompat.requestApplyInsets(view);
        return applied.toPlatform();
    }
}
