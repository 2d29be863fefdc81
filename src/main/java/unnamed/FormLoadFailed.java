package unnamed;

/** Quantity-log editor effect: the load failed (the generic error toast). */
public final class FormLoadFailed implements LogFormAction {
    public static final FormLoadFailed INSTANCE = new FormLoadFailed();

    private FormLoadFailed() {
    }

    @Override
    public final String toString() {
        return "FormLoadFailed";
    }
}
