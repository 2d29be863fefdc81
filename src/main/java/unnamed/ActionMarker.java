package unnamed;

/**
 * A goal-details work that ended without its operation running (GoalDetailsViewModel.onWorkFinished
 * receives it): a to-do move whose reservation snapshot could not be taken (WidgetRefreshCoroutine
 * 1), or a work cancelled while it ran (UiEventCoroutine 12). marker tells which end it was.
 */
public final class ActionMarker implements WorkResult {
    public final Object marker;

    public ActionMarker(Object marker) {
        this.marker = marker;
    }
}
