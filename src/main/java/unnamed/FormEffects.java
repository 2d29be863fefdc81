package unnamed;

/** Quantity-log editor effect: close the screen (after a save). */
public final class FormEffects implements LogFormAction {
    public static final FormEffects INSTANCE = new FormEffects();

    private FormEffects() {
    }

    @Override
    public final String toString() {
        return "FormEffects";
    }
}
