/*
 * Adapts three kinds of observed value into one call to the target's state-change method, with the
 * kind fixed at construction. Whatever the kind, the argument is only cast and then ignored, and
 * each invocation returns the shared unit value.
 */
package unnamed;

/**
 * Callback that calls {@link DailyNotifier#onStateChanged()} for each observed value.
 */
public final class CallbackInvoker
        implements ResultMapper {
    public final DailyNotifier target;

    public CallbackInvoker(DailyNotifier target, int kind) {
        // The kind is stored once here and is read on every invoke to choose which cast to apply.
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // A cast to the wrong type throws a ClassCastException before onStateChanged runs; a null
        // argument passes every cast.
        switch (this.kind) {
            case 0: {
                DailyNotifierState available = (DailyNotifierState) arg;
                this.target.onStateChanged();
                return UnitValue.INSTANCE;
            }
            case 1: {
                AvailableState2 p1 = (AvailableState2) arg;
                this.target.onStateChanged();
                return UnitValue.INSTANCE;
            }
            // Any kind other than 0 or 1, including negative or out-of-range values, expects a
            // NotifierEvent.
            default: {
                NotifierEvent p1 = (NotifierEvent) arg;
                this.target.onStateChanged();
                return UnitValue.INSTANCE;
            }
        }
    }

    public final int kind;
}
