package unnamed;

/**
 * View model of the progress-trend widget config screen: the selected task and what its list loads from.
 */
public final class WidgetTaskProgressTrendViewModel extends WidgetTaskConfigViewModel {
    public WidgetTaskProgressTrendViewModel(SessionIdentityProvider sessionBinding, WidgetConfigGoalRepository repository, androidx.room.RoomDatabase database) {
        super(sessionBinding, repository, database);
    }
}
