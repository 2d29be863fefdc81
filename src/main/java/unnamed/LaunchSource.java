package unnamed;

/**
 * How the goal editor was opened: to create a goal (NewGoalLaunch) or to edit one (EditGoalLaunch).
 */
public interface LaunchSource {
}
