package unnamed;

/**
 * Plain pair of BooleanProvider values, stored with no null checks.
 */
public final class TaskPair {
    public final BooleanProvider first;
    public final BooleanProvider second;

    public TaskPair(BooleanProvider first, BooleanProvider second) {
        this.first = first;
        this.second = second;
    }
}
