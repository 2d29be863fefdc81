package unnamed;

/**
 * What StartupActivity shows: the application's startup coordinator, whose state provider yields
 * the startup state flow and whose scope runs the wait for it.
 */
public final class StartupViewModel {
    private final CacheSource state;

    public StartupViewModel(CacheSource state) {
        this.state = state;
    }

    public CacheSource getState() {
        return state;
    }
}
