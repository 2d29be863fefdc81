/*
 * Five named states with no data; ordinals follow declaration order.
 */
package unnamed;

public enum ScanState {
    Empty,
    Done,
    Quantity,
    Loop,
    Normal
}
