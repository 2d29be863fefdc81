/*
 * Enum of the four relations that a task move is classified into.
 */
package unnamed;

public enum TaskMoveRelation {
    SameTask,
    Ancestor,
    Descendant,
    MoveOverlap
}
