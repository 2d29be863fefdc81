/*
 * Five kinds of operation, from creating an operation to clearing it.
 */
package unnamed;

public enum OperationType {
    CreateOperation,
    ReadOperation,
    ApplyLocalTransfer,
    PersistTerminal,
    ClearOperation
}
