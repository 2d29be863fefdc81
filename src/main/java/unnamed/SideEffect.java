package unnamed;

/**
 * An effect the completed-goals store asks its view model to carry out (StateViewModel.handleEvents):
 * AsyncEffect runs a request, UiEventEffect queues an event for the screen.
 */
public interface SideEffect {
}
