package unnamed;

/**
 * The holder type DoneGoalTasksAdapter names ObjectHolder: OptionsHolder(kind, payload), which
 * keeps the payload as given (the day title's TextView, the adapter for the task cards).
 */
public final class DoneGoalTasksAdapterTypes {

    private DoneGoalTasksAdapterTypes() {
    }

    public static final class ObjectHolder extends OptionsHolder {
        public ObjectHolder(int kind, Object payload) {
            super(kind, payload);
        }
    }
}
