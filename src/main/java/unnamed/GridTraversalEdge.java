/*
 * Two boundaries a grid walk can reach: a row's end, the grid's end.
 */
package unnamed;

public enum GridTraversalEdge {
    EndOfRow, EndOfGrid;

    GridTraversalEdge() {
    }
}
