package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Screen root set-up once its listeners are attached (AddGoalReviewActivity). */
public final class RootViewHelper {
    private RootViewHelper() {
    }

    /** Asks for a fresh insets pass, so the insets listener just attached pads the root. */
    public static void prepareRoot(View root) {
        ViewCompat.requestApplyInsets(root);
    }
}
