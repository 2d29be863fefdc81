/*
 * Five named stage constants, declared in order from Network to Apply.
 */
package unnamed;

public enum OperationStage {
    Network,
    Capacity,
    Deadline,
    Decode,
    Apply
}
