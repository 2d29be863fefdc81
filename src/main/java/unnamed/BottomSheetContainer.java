package unnamed;

/**
 * Final subclass of ContainerLayout that adds no behaviour of its own.
 */
public final class BottomSheetContainer extends ContainerLayout {
}
