package unnamed;

/**
 * A quantity-log editor change that the reducer ignores (the state stays as it is).
 */
public final class IgnoredFormChange implements FormChange {
}
