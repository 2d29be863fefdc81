package unnamed;

/** Quantity-log editor effect: the save's outcome is not known (the long unresolved toast). */
public final class FormUnresolved implements LogFormAction {
    public static final FormUnresolved INSTANCE = new FormUnresolved();

    private FormUnresolved() {
    }

    @Override
    public final String toString() {
        return "FormUnresolved";
    }
}
