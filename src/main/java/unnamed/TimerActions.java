package unnamed;

import androidx.lifecycle.SavedStateHandle;

/**
 * Timer screen actions on its view model's state handle.
 */
public final class TimerActions {
    private TimerActions() {
    }

    /**
     * Puts the task to start in the state handle, under the key the timer route uses for it
     * ("taskId", the task id as a string).
     */
    public static void startFor(SavedStateHandle state, TaskIdRef task) {
        state.set("taskId", task.getTaskId().toString());
    }
}
