package unnamed;

/**
 * Widget action feedback that opens a screen: the plan's WidgetEvent (TaskActions.combineResults
 * adds it when the event is not None).
 */
public final class ExperimentAction implements RefreshEvent {
    public final WidgetEvent value;

    public ExperimentAction(WidgetEvent value) {
        this.value = value;
    }

    @Override public String toString() {
        return "ExperimentAction(value=" + value + ")";
    }
}
