package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A broadcast finisher that runs at most once (WidgetCalendarUtils.createOnceFlow): the receivers'
 * launched work calls finish() on every path, and only the first call finishes the broadcast.
 */
public final class ClockAdapter {
    public final AtomicBoolean finished;
    public final int kind;
    public final ResourceHandle handle;

    public ClockAdapter(AtomicBoolean finished, int kind, ResourceHandle handle) {
        this.finished = finished;
        this.kind = kind;
        this.handle = handle;
    }

    public final void finish() {
        if (this.finished.compareAndSet(false, true)) {
            this.handle.run();
        }
    }
}
