package unnamed;

/**
 * Where an editor's save stands: IdleSaveStatus, CompletedEvent, SavingState, SavingState3, SavingState4,
 * or the quantity-log editor's SavingStatus and CorrelationId (completed).
 */
public interface SaveStatus {
}
