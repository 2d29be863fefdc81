package unnamed;

public final class TaskSortDbTypeOption7 extends TaskSortDbType {
    public static final TaskSortDbTypeOption7 INSTANCE = new TaskSortDbTypeOption7(7);

    public TaskSortDbTypeOption7(int value) {
        super(value);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof TaskSortDbTypeOption7;
    }

    @Override
    public final int hashCode() {
        return 7;
    }

    @Override
    public final String toString() {
        return "EndTimeDescending";
    }
}
