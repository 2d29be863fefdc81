/*
 * Two states, Created and Terminal, with no further data or behavior.
 */
package unnamed;

public enum LifecycleState {
    Created,
    Terminal;
}
