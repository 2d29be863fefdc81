package unnamed;

/**
 * Implemented by TriggerItemB.
 */
public interface TriggerItem {
}
