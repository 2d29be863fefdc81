package unnamed;

/**
 * A bottom sheet of a fixed height in dp.
 */
public final class SizeFixedDp extends SheetSize {
}
