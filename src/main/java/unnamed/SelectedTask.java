package unnamed;

/**
 * A task picked from a task list: the card's task tree. ActionRunner 17 starts the timer for its
 * task; DispatchLambda 18 opens its details.
 */
public final class SelectedTask {
    public final DetailTaskTree item;

    public SelectedTask(DetailTaskTree item) {
        this.item = item;
    }
}
