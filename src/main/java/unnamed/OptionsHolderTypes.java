package unnamed;

import android.content.Context;
import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import java.lang.reflect.Method;

/**
 * The plain types that OptionsHolder's unbuilt window-insets case (the compat delegate's status guard
 * listener) reads. Each holds only what OptionsHolder uses.
 */
public final class OptionsHolderTypes {

    private OptionsHolderTypes() {
    }

    /** The activity's compat delegate: its sub-decor, action mode view and the status guard drawn under it. */
    public static final class ActivityCallback {
        public final Context context;
        public final ViewGroup subDecor;
        public final View actionModeView;
        public final boolean overlayActionMode;
        public View statusGuard;
        public Rect tempRect1;
        public Rect tempRect2;

        public ActivityCallback(Context context, ViewGroup subDecor, View actionModeView, boolean overlayActionMode) {
            this.context = context;
            this.subDecor = subDecor;
            this.actionModeView = actionModeView;
            this.overlayActionMode = overlayActionMode;
        }
    }

    /** API 29's public way to work out which part of given insets a view keeps for itself. */
    public static final class ViewUtilsApi29 {

        private ViewUtilsApi29() {
        }

        /** Replaces inoutInsets with the insets left for the view's children; outLocalInsets gets the view's own. */
        public static void computeRectInsets(View view, Rect inoutInsets, Rect outLocalInsets) {
            WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(inoutInsets)).build();
            Insets remaining = view.computeSystemWindowInsets(insets, outLocalInsets).getSystemWindowInsets();
            inoutInsets.set(remaining.left, remaining.top, remaining.right, remaining.bottom);
        }
    }

    /** The hidden View.computeFitSystemWindows method used before API 29, looked up once per process. */
    public static final class WindowFitReflection {
        public static boolean reflectionChecked;
        public static Method computeMethod;

        private WindowFitReflection() {
        }
    }
}
