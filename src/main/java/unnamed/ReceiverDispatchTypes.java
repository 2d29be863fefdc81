package unnamed;

/**
 * The plain types that ReceiverDispatch's unbuilt cases read (13-15 a view's scale setter, 18 a
 * week start receiver, the default case a timer notifier). Nothing in the program builds these
 * cases; each type holds only what ReceiverDispatch uses.
 */
public final class ReceiverDispatchTypes {

    private ReceiverDispatchTypes() {
    }

    /** Cases 13-15: the bound receiver that takes a new scale. */
    public abstract static class ClickHandler {
        public abstract void applyScale(float scale);

        public static void applyScale(ClickHandler handler, float scale) {
            handler.applyScale(scale);
        }
    }

    /** Default case: the bound receiver told of a timer notification. */
    public interface TimerNotifier {
        void onNotification(TimerNotificationType type);
    }

    /** Case 18 (nothing builds it): the bound receiver handed the current week start. */
    public abstract static class TaskDetailsDialogFragment {
        public abstract void setWeekStartSnapshot(WeekStartSnapshot snapshot);
    }
}
