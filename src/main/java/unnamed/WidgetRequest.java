package unnamed;

import java.util.List;

/** One widget refresh request: the widget ids to draw, whether to draw even when nothing changed, and whether it was called off. */
public final class WidgetRequest {
    public final List<Integer> appWidgetIds;
    private final boolean forced;
    private final boolean cancelled;

    public WidgetRequest(List<Integer> appWidgetIds, boolean forced, boolean cancelled) {
        this.appWidgetIds = appWidgetIds;
        this.forced = forced;
        this.cancelled = cancelled;
    }

    /** A widget batch's selection: explicitly requested ids are drawn even when nothing changed (GUESS: forced = explicit request). */
    public WidgetRequest(List<Integer> appWidgetIds, ActivationMode mode) {
        this(appWidgetIds, mode == ActivationMode.ExplicitRequest, false);
    }

    public final boolean isForced() {
        return this.forced;
    }

    public final boolean isCancelled() {
        return this.cancelled;
    }
}
