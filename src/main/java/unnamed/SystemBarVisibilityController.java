package unnamed;

import android.view.View;
import android.view.Window;

public final class SystemBarVisibilityController {
    public final TimerActivityFunction contentProvider;
    public final TaggedHolder debouncer;
    public final TimerActivityFunction navBarProvider;
    public final TimerActivityFunction statusBarProvider;
    public final VisibilityAnimator visibilityCache;
    public final Window window;
    public TimerRenderState lastState;

    public SystemBarVisibilityController(TimerActivityFunction timerActivityFunction, Window window,
                                         TimerActivityFunction timerActivityFunction2, TimerActivityFunction
                                                 timerActivityFunction3) {
        this.contentProvider = timerActivityFunction;
        this.window = window;
        this.statusBarProvider = timerActivityFunction2;
        this.navBarProvider = timerActivityFunction3;
        this.debouncer = new TaggedHolder(18, false);
        this.visibilityCache = new VisibilityAnimator(MotionTokens.controlVisibility, 6);
    }

    /**
     * The binding is read from contentProvider on every call, with no caching here.
     */
    public final TimerViewBinding binding() {
        return (TimerViewBinding) this.contentProvider.invoke();
    }

    /**
     * The same binding as binding(), under the getter name TimerActivityFunction's focus cases read.
     */
    public final TimerViewBinding getBinding() {
        return this.binding();
    }

    /**
     * When showing, a view whose recorded target visibility is visible is set to VISIBLE directly,
     * without the animator. If nothing is recorded, its current visibility decides. All other
     * cases go through setVisible.
     */
    public final void setVisible(View view, boolean z) {
        VisibilityAnimator visibilityAnimator = this.visibilityCache;
        if (z) {
            visibilityAnimator.getClass();
            view.getClass();
            Boolean bool = (Boolean) visibilityAnimator.targetVisibility.get(view);
            if (bool != null ? bool.booleanValue() : view.getVisibility() == 0) {
                view.setVisibility(0);
                return;
            }
        }
        visibilityAnimator.setVisible(view, z, false);
    }

    /** The pending hide; TimerActivity.onPause clears its action. */
    public final SystemBarVisibilityControllerTypes.PendingHide hideTask = new SystemBarVisibilityControllerTypes.PendingHide();
    /** The hide countdown; TimerActivity.onPause stops it. */
    public final SystemBarVisibilityControllerTypes.HideTimer hideTimer = new SystemBarVisibilityControllerTypes.HideTimer();
    /** The window's system bars, refreshed when the focus marker is cleared. */
    public final SystemBarVisibilityControllerTypes.SystemBars systemBars = new SystemBarVisibilityControllerTypes.SystemBars(this);
}
