package unnamed;

public final class TaskSortDbTypeOption3 extends TaskSortDbType {
    public static final TaskSortDbTypeOption3 INSTANCE = new TaskSortDbTypeOption3(3);

    public TaskSortDbTypeOption3(int value) {
        super(value);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof TaskSortDbTypeOption3;
    }

    @Override
    public final int hashCode() {
        return 3;
    }

    @Override
    public final String toString() {
        return "FreeOrder";
    }
}
