package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view model ComponentFactory2 mode 12 (which nothing builds yet) makes over its inputs.
 */
public final class TaskEditorViewModel extends ViewModel {
    public final TaskEditorInputs inputs;

    public TaskEditorViewModel(TaskEditorInputs inputs) {
        this.inputs = inputs;
    }
}
