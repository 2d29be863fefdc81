package unnamed;

import com.fenlania.relax.feature.timer.TimerActivity;

/**
 * The plain type that TimerActivityFunction's case 25 hands to SchedulingCallbacks as the timer
 * activity's own scheduling callback. Nothing in the program reads it back; the type holds only what
 * it is built with.
 */
public final class TimerActivityFunctionTypes {

    private TimerActivityFunctionTypes() {
    }

    /** The timer activity's callback; kind is the merged class's case id (2). */
    public static final class TimerActivityCallback {
        public final TimerActivity activity;
        public final int kind;

        public TimerActivityCallback(TimerActivity activity, int kind) {
            this.activity = activity;
            this.kind = kind;
        }
    }
}
