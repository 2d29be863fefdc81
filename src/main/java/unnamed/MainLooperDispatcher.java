/*
 * A LooperComponent that builds its change, detach and attach callbacks at construction, reports
 * itself as non-cancelable, and creates a main-looper handler on demand.
 */
package unnamed;

import android.os.Looper;

public final class MainLooperDispatcher extends LooperComponent {
    public WorkHandler handler;
    public final EffectExecutor onChange;
    public final EngagementTracker onDetach;
    public final AttachCallback onAttach;
    public boolean enabled = true;

    public MainLooperDispatcher(CalibrationReconciler_Factory appHolder) {
        super(appHolder);
        this.onChange = new EffectExecutor(22, this);
        this.onDetach = new EngagementTracker(this);
        this.onAttach = new AttachCallback(this);
    }

    @Override
    public final boolean isCancelable() {
        return false;
    }

    /**
     * Requires prior initialization through checkInitialized; the handler is created once and
     * reused on later calls.
     */
    public final void ensureHandler() {
        checkInitialized();
        if (this.handler == null) {
            this.handler = new WorkHandler(Looper.getMainLooper(), 3);
        }
    }
}
