/*
 * Enum with two values, Route and Finish.
 */
package unnamed;

public enum NavigationStep {
    Route,
    Finish
}
