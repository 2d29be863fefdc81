package unnamed;

/**
 * Where an editor's save stands: IdleSaveStatus, CompletedEvent, SavingState, SavingState3 or SavingState4.
 */
public interface SaveStatus {
}
