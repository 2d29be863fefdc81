package unnamed;

/**
 * View model of the task-detail widget config screen: the selected task and what its list loads from.
 */
public final class WidgetTaskDetailViewModel extends WidgetTaskConfigViewModel {
    public WidgetTaskDetailViewModel(SessionIdentityProvider sessionBinding, WidgetConfigGoalRepository repository, androidx.room.RoomDatabase database) {
        super(sessionBinding, repository, database);
    }
}
