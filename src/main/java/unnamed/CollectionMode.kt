package unnamed

/**
 * How a collection widget gets its rows: inline RemoteCollectionItems (API 31 and up) or a
 * RemoteViewsService reading a cache written before the widget is updated.
 */
enum class CollectionMode {
    Inline,
    MaterializedCache,
}
