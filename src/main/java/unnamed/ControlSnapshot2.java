package unnamed;

/**
 * LazyProvider3 kind 14's snapshot (DataGraph.controlSnapshot); SessionCheckViewModel holds its provider and reads nothing from it.
 */
public final class ControlSnapshot2 {
}
