package unnamed;

/**
 * MonthTaskListDialogFragment's observers that reload the month's task list (TaskLoaderLambda 2) when one of its
 * inputs changes. Kind 0 observes the task list: the loader reads the week start from the view model's state. Kind 1
 * observes that state (a DailyNotifierState) and hands the loader its week start.
 */
public final class RefreshCallback implements ResultMapper {
    public final TaskLoaderLambda refresher;
    public final int kind;

    public RefreshCallback(TaskLoaderLambda refresher, int kind) {
        this.refresher = refresher;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 0) {
            this.refresher.invoke(null);
        } else {
            DailyNotifierState state = (DailyNotifierState) value;
            this.refresher.invoke(state != null ? state.weekStart : null);
        }
        return UnitValue.INSTANCE;
    }
}
