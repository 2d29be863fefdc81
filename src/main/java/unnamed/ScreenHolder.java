package unnamed;

/**
 * Three LiveData observations a screen keeps; ResumableTask2 kind 3 detaches all three and clears
 * the references, so running it twice does nothing more.
 */
public final class ScreenHolder {
    public final ObservationSlot syncer;
    public final ObservationPair state;
    public final ObservationLink bridge;

    public ScreenHolder(ObservationSlot syncer, ObservationPair state, ObservationLink bridge) {
        this.syncer = syncer;
        this.state = state;
        this.bridge = bridge;
    }
}
