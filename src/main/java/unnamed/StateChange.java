package unnamed;

/**
 * A change that Presenter.handleResult runs in its own coroutine after the new state is published.
 */
public interface StateChange {
}
