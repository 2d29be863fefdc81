package unnamed;

/**
 * Gives the quick choices a date card's picker offers for the current start/end pair (an array of
 * NamedEntity, or null for none).
 */
public interface DateOptionsProvider {
    Object invoke(Object selection);
}
