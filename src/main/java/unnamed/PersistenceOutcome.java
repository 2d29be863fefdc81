/*
 * Names the two ways a persist can end: success or failure.
 */
package unnamed;

public enum PersistenceOutcome {
    Succeeded,
    Failed
}
