package unnamed;

/**
 * Returns a boxed Boolean, so an implementation may return null.
 */
public interface Predicate2 {
    Boolean test(Object value);
}
