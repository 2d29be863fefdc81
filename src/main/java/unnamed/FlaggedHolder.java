package unnamed;

/**
 * Context element with a mutable active flag that starts false.
 */
public final class FlaggedHolder extends AbstractContextElement {
    public static final WidgetHelper2 DEFAULT_CAPACITY = new WidgetHelper2(15);

    public boolean active;

    public FlaggedHolder(ValueSerializer valueSerializer) {
        super(valueSerializer);
    }
}
