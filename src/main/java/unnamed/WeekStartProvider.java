package unnamed;

/**
 * The week start setting as screens read it on the spot (ForegroundEntryPoint.weekStartProvider()):
 * the current value of the configs repository's week start state.
 */
public final class WeekStartProvider {
    public final ConfigsRepository configsRepository;

    public WeekStartProvider(ConfigsRepository configsRepository) {
        this.configsRepository = configsRepository;
    }

    public final WeekStartSnapshot current() {
        return (WeekStartSnapshot) this.configsRepository.getWeekStartState().getValue();
    }

    public final WeekStartSnapshot getSnapshot() {
        return this.current();
    }
}
