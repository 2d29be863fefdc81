package unnamed;

/**
 * The result of a widget refresh: WidgetUpdateApplied, WidgetUpdateFailed, WidgetUpdateUnavailable
 * or a StoppedState naming the effect that failed.
 */
public interface WidgetUpdateResult {
}
