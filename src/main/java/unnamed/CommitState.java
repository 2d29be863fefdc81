/*
 * Two bare states, Committed and Unavailable, carrying no data.
 */
package unnamed;

public enum CommitState {
    Committed,
    Unavailable;

    CommitState() {
    }
}
