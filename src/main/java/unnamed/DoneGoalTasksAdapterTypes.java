package unnamed;

/**
 * The holder type DoneGoalTasksAdapter names ObjectHolder: OptionsHolder(kind, payload), which
 * keeps the payload as given (the day title's TextView, the adapter for the task cards); and the
 * done task card's layout pair it names CallbackDispatcher (RoutedItemHolder.layoutBinding).
 */
public final class DoneGoalTasksAdapterTypes {

    private DoneGoalTasksAdapterTypes() {
    }

    public static final class ObjectHolder extends OptionsHolder {
        public ObjectHolder(int kind, Object payload) {
            super(kind, payload);
        }
    }

    /** A done task card's context and its row views (CrashReportManager kind 1). */
    public static final class CallbackDispatcher {
        public final Object context;
        public final Object views;

        public CallbackDispatcher(Object context, Object views) {
            this.context = context;
            this.views = views;
        }
    }
}
