package unnamed;

/**
 * An effect of the quantity-log editor's reducer with no payload: NoChange acknowledges a change
 * that leaves the screen as it is.
 */
public enum FormEffect {
    NoChange
}
