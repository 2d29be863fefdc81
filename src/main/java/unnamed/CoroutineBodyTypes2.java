package unnamed;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

/**
 * The plain types that CoroutineBody's bodies 1 (the sign-up screen's event observer: analytics once
 * per view model, single-shot events taken off the pending list), 2 (a clock tick stamps the
 * source's action into the sign-up state) and the default body (a task-timer widget batch's idle
 * task lists are stored) read; nothing builds those bodies. Each holds only what
 * CoroutineBody uses; where no body shows anywhere the member is abstract. Imported one by one into
 * CoroutineBody, so the program's SignUpActivity, ActionSource and IdleState2 (other roles: no uiState
 * or handleEvent, no payload, the list widgets' idle state) keep their meaning elsewhere.
 */
public final class CoroutineBodyTypes2 {

    private CoroutineBodyTypes2() {
    }

    /** Body 1: an event the sign-up screen handles. */
    public interface SignUpEvent {
    }

    /** Body 1: an event handled once and then taken off the pending list. */
    public static final class SingleShotSignUpEvent implements SignUpEvent {
        public static final SingleShotSignUpEvent INSTANCE = new SingleShotSignUpEvent();

        private SingleShotSignUpEvent() {
        }
    }

    /** Body 1: an event handled on every observation and left pending. */
    public interface PersistentSignUpEvent extends SignUpEvent {
    }

    /** Body 1: the sign-up screen's state; a first launch adds one analytics event. */
    public static final class SignUpUiState {
        public final boolean isFirstLaunch;

        public SignUpUiState(boolean isFirstLaunch) {
            this.isFirstLaunch = isFirstLaunch;
        }
    }

    /** Body 1: the sign-up screen: its state and its event handler. */
    public abstract static class SignUpActivity extends Activity {
        public static int INIT_MARKER;

        public LiveData uiState;

        public abstract void handleEvent(SignUpEvent event);
    }

    /** Bodies 1 and 2: the sign-up view model. */
    public abstract static class SignUpViewModel {
        public boolean signUpTracked;
        public MutableLiveData pendingEvents;
        public SignUpStateReducer stateReducer;
        public Function0 clock;

        public abstract void setState(Object state);
    }

    /** Body 2: folds a stamped action into the next sign-up state. */
    public interface SignUpStateReducer {
        Object reduce(ClockedAction action);
    }

    /** Body 2: where an action comes from; it carries the action. */
    public static final class ActionSource {
        public Object payload;
    }

    /** Body 2: an action stamped with the view model's clock. */
    public static final class ClockedAction {
        public final Object action;
        public final long time;

        public ClockedAction(Object action, long time) {
            this.action = action;
            this.time = time;
        }
    }

    /** Default body: a task-timer widget's idle view; a transient one is not stored. */
    public static final class IdleState2 implements TimerViewState {
        public final boolean isTransient;
        /** The PersistedTaskInput rows the idle widget lists. */
        public final java.util.List taskInputs;

        public IdleState2(boolean isTransient, java.util.List taskInputs) {
            this.isTransient = isTransient;
            this.taskInputs = taskInputs;
        }
    }
}
