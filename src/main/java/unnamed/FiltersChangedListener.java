package unnamed;

/**
 * Implemented by SelectInactiveTab2.
 */
public interface FiltersChangedListener {
}
