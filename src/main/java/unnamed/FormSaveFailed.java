package unnamed;

/** Quantity-log editor effect: the save failed (the generic error toast). */
public final class FormSaveFailed implements LogFormAction {
    public static final FormSaveFailed INSTANCE = new FormSaveFailed();

    private FormSaveFailed() {
    }

    @Override
    public final String toString() {
        return "FormSaveFailed";
    }
}
