package unnamed;

/**
 * Implemented by CatalogMessage.
 */
public interface CatalogEvent {
}
