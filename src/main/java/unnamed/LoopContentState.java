/*
 * Three-valued state marker with no fields or behavior of its own.
 */
package unnamed;

public enum LoopContentState {
    Empty,
    Done,
    LoopContent;
}
