/*
 * List item that wraps one task card model. Its stable id is copied from the model at
 * construction, and equality and hashing follow the model.
 */
package unnamed;

public final class TaskSnapshot2 implements ActionItem {

    public final TaskListAtDateTaskCardUiModel model;

    public final long stableId;

    public TaskSnapshot2(TaskListAtDateTaskCardUiModel taskListAtDateTaskCardUiModel) {
        this.model = taskListAtDateTaskCardUiModel;
        // Read once here, so getStableId keeps returning this value even if the model's field
        // changes later. A null model throws here.
        this.stableId = taskListAtDateTaskCardUiModel.stableId;
    }

    @Override
    public final long getStableId() {
        return this.stableId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TaskSnapshot2) {
                TaskSnapshot2 taskSnapshot2 = (TaskSnapshot2) obj;
                if (this.model.equals(taskSnapshot2.model)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.model.hashCode();
    }

    public final String toString() {
        return "Task(model=" + this.model + ")";
    }
}
