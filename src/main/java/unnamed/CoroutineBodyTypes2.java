package unnamed;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.SharedPreferences;
import java.util.List;
import java.util.concurrent.CancellationException;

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

    /*
     * The types that CoroutineBody's body 25 (the stored state of deleted widgets is dropped) reads;
     * nothing builds that body. The deleted ids' saved configs go through DispatchedAction; the check-in
     * and progress-tasks widgets also keep their rows, one "items_<id>" entry a widget (WidgetInstanceLookup
     * writes them), which ExtraWidgetRefresh removes.
     */

    /** Removes the stored rows of the given widget ids: kind 0 the check-in, 1 the progress-tasks widgets'. */
    public static final class ExtraWidgetRefresh implements Function0 {
        public final Context context;
        public final int[] appWidgetIds;
        public final int kind;

        public ExtraWidgetRefresh(Context context, int[] appWidgetIds, int kind) {
            this.context = context;
            this.appWidgetIds = appWidgetIds;
            this.kind = kind;
        }

        /** commit writes synchronously and returns whether the edited file was saved. */
        @Override
        public Object invoke() {
            SharedPreferences sp = this.context.getSharedPreferences(
                    this.kind == 0 ? "app_widgets_check_in_tasks_data" : "app_widgets_progress_tasks_data", 0);
            SharedPreferences.Editor editor = sp.edit();
            for (int appWidgetId : this.appWidgetIds) {
                editor.remove("items_" + appWidgetId);
            }
            return editor.commit();
        }
    }

    public static final class Scheduling {
        private Scheduling() {
        }

        /**
         * Runs every task in order, even after one fails; the result is true only if each one
         * answered true. A task that throws counts as failed, except that cancellation is rethrown.
         */
        public static boolean runAll(List tasks) {
            boolean allSucceeded = true;
            for (Object task : tasks) {
                boolean succeeded = false;
                try {
                    succeeded = (Boolean) ((Function0) task).invoke();
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    // A failing task counts as unsuccessful.
                }
                if (!succeeded) {
                    allSucceeded = false;
                }
            }
            return allSucceeded;
        }
    }
}
