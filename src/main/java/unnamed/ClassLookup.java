package unnamed;

/**
 * Looks up a {@link ClassProvider} for a {@link java.lang.Class} token.
 */
public interface ClassLookup {

    /**
     * Reports whether findProvider has a provider for this class token.
     */
    boolean hasProvider(Class key);

    ClassProvider findProvider(Class key);
}
