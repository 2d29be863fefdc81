package unnamed;

/**
 * View model of the weekly check-in widget config screen: the selected task and what its list loads from.
 */
public final class WidgetTaskWeeklyCheckInViewModel extends WidgetTaskConfigViewModel {
    public WidgetTaskWeeklyCheckInViewModel(SessionIdentityProvider sessionBinding, WidgetConfigGoalRepository repository, androidx.room.RoomDatabase database) {
        super(sessionBinding, repository, database);
    }
}
