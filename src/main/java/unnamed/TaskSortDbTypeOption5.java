package unnamed;

public final class TaskSortDbTypeOption5 extends TaskSortDbType {
    public static final TaskSortDbTypeOption5 INSTANCE = new TaskSortDbTypeOption5(5);

    public TaskSortDbTypeOption5(int value) {
        super(value);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof TaskSortDbTypeOption5;
    }

    @Override
    public final int hashCode() {
        return 5;
    }

    @Override
    public final String toString() {
        return "CreationTimeAscending";
    }
}
