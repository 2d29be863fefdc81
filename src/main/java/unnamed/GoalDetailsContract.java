package unnamed;

/** The goal details route (goal.details), as NavigationRouter registers it for GoalDetailsActivity. */
public abstract class GoalDetailsContract {
    public static final RouteNavigator ROUTE = NavigationRouter.defaultRoute;
}
