package unnamed;

/**
 * The height a bottom sheet takes: its content's (SizeWrapContent), the usable window's
 * (SizeMatchParent) or a fixed height in dp (SizeFixedDp).
 */
public abstract class SheetSize {
}
