package unnamed;

/**
 * A bottom sheet as high as the usable window.
 */
public final class SizeMatchParent extends SheetSize {
    public static final SizeMatchParent INSTANCE = new SizeMatchParent();
}
