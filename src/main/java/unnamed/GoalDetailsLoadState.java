/*
 * Five load states: Empty, Loading, Available, Missing and Failure.
 */
package unnamed;

public enum GoalDetailsLoadState {
    Empty,
    Loading,
    Available,
    Missing,
    Failure
}
