/*
 * Returns, on each invoke(), either the activity's ViewModelStore or its default ViewModel
 * creation extras, chosen by mode.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivity;

public final class TaskActivityLazy extends Lambda implements Function0 {

    /**
     * Fixed at construction, so every invoke() on one instance returns the same kind of value.
     */
    public final int mode;
    public final CreateEditTaskActivity activity;

    public TaskActivityLazy(CreateEditTaskActivity activity, int mode) {
        // super(0) gives the lambda an arity of zero, matching Function0's argument-free invoke.
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        CreateEditTaskActivity activity = this.activity;
        // Mode 0 returns activity.getViewModelStore() and throws if it is null; any other mode
        // returns activity.getDefaultViewModelCreationExtras().
        if (mode != 0) {
            return activity.getDefaultViewModelCreationExtras();
        } else {
            ViewModelStore result = activity.getViewModelStore();
            result.getClass();
            return result;
        }
    }
}
