package unnamed;

/**
 * The file-local roles SwitchingAdapter's unbuilt kinds read (only kind 0, TimerActivity's segment listener,
 * is built). MoveContext and ClockSource are names other files use for other roles, so these are imported
 * into SwitchingAdapter alone.
 */
public final class SwitchingAdapterTypes {

    private SwitchingAdapterTypes() {
    }

    /** Kind 1: the holder of the session source the signed-in user is read from. */
    public static final class MoveContext {
        public final Object sessionSource;

        public MoveContext(Object sessionSource) {
            this.sessionSource = sessionSource;
        }
    }

    /** getState: the start and (if ended) end times a deadline clock is built from. */
    public interface ClockSource {
        long startTime();

        Long endTime();
    }
}
