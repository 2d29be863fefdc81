package unnamed;

/**
 * An event of the month task list's view model (MonthTaskListDialogFragment observes its events, CaptureLambda 21):
 * id tells one emission from another, so a re-delivered event is loaded once; value is the week start the list is
 * loaded again with.
 */
public final class MonthSelection {
    public final long id;
    public final WeekStartSnapshot value;

    public MonthSelection(long id, WeekStartSnapshot value) {
        this.id = id;
        this.value = value;
    }
}
