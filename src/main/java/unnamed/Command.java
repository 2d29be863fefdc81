package unnamed;

/**
 * A command to the time-log editor's state holder (BuilderState.dispatch): StartCommand, SubmitRequestedEvent.
 */
public interface Command {
}
