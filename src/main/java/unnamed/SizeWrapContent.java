package unnamed;

/**
 * A bottom sheet as high as its content.
 */
public final class SizeWrapContent extends SheetSize {
    public static final SizeWrapContent INSTANCE = new SizeWrapContent();
}
