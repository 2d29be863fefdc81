package unnamed;

/**
 * Kind of a widget action carried in its signed payload; a task check from a widget is a Mutation.
 */
public enum WidgetActionKind {
    Mutation
}
