package unnamed;

/**
 * Moves the active page's anchor back to today.
 */
public final class SelectTodayAction implements StatisticsPeriodAction {
    public static final SelectTodayAction INSTANCE = new SelectTodayAction();

    private SelectTodayAction() {
    }

    @Override
    public final String toString() {
        return "SelectToday";
    }
}
