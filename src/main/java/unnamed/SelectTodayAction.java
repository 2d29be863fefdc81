package unnamed;

/**
 * Moves the active page's anchor one period on, no further than the period holding today: the
 * statistics pages' next arrow (StatisticsPeriodViewModel.selectToday sends it).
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
