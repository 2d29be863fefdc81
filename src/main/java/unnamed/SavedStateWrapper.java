package unnamed;

/**
 * Adds no behaviour of its own and only hands the source to AbstractFactory.
 */
public final class SavedStateWrapper extends AbstractFactory {

    public SavedStateWrapper(FactorySource source) {
        super(source);
    }
}
