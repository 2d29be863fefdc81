package unnamed;

/** Quantity-log editor effect: a quantity was added to the task (the TaskAddQuantity analytics event). */
public final class TaskAddQuantity implements LogFormAction {
    public static final TaskAddQuantity INSTANCE = new TaskAddQuantity();

    private TaskAddQuantity() {
    }

    @Override
    public final String toString() {
        return "TaskAddQuantity";
    }
}
