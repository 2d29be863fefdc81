package unnamed;

public final class TaskSortDbTypeOption9 extends TaskSortDbType {
    public static final TaskSortDbTypeOption9 INSTANCE = new TaskSortDbTypeOption9(9);

    public TaskSortDbTypeOption9(int value) {
        super(value);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof TaskSortDbTypeOption9;
    }

    @Override
    public final int hashCode() {
        return 9;
    }

    @Override
    public final String toString() {
        return "TitleDescending";
    }
}
