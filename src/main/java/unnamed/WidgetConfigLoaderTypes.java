package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The types that WidgetConfigLoader's bodies 0 (a calendar's goal markers are read), 2 (a widget
 * config controller's two refreshes are launched) and 5 (a widget action's plan is read) use; nothing
 * builds those bodies. Each holds only what WidgetConfigLoader uses. Imported one by one into
 * WidgetConfigLoader, so the program's CalendarViewModel (another role: the task picker's list
 * state, with no calendar data) keeps its meaning elsewhere.
 */
public final class WidgetConfigLoaderTypes {
    private WidgetConfigLoaderTypes() {
    }

    /** Body 0: a view model holding one month's calendar data. */
    public abstract static class CalendarViewModel {
        public CalendarData calendarData;
    }

    /**
     * Body 2: one of a widget config controller's two refreshes (kinds 0 and 1). What each refreshes
     * shows nowhere, so it says so when run.
     */
    public static final class WidgetRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
        public final WidgetConfigController controller;
        public final int kind;

        public WidgetRefreshLambda(WidgetConfigController controller, Continuation continuation, int kind) {
            super(2, continuation);
            this.controller = controller;
            this.kind = kind;
        }

        @Override
        public final Continuation create(Object value, Continuation continuation) {
            return new WidgetRefreshLambda(this.controller, continuation, this.kind);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((WidgetRefreshLambda) create(scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            throw new UnsupportedOperationException("widget config refresh " + this.kind);
        }
    }

    /** Body 5: the plan a widget action reads, as a value. */
    public static final class WidgetSubscriptionValue {
        public final WidgetSubscriptionState state;

        public WidgetSubscriptionValue(WidgetSubscriptionState state) {
            this.state = state;
        }
    }
}
