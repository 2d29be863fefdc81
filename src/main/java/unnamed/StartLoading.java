package unnamed;

/**
 * Goal-details reducer action: the current request's goal is being loaded (GoalDetailsViewModel.startLoading).
 */
public final class StartLoading {
    public static final StartLoading INSTANCE = new StartLoading();

    private StartLoading() {
    }
}
