package unnamed;

/**
 * Nested plain types of SearchRouteHelpers' statics, imported one by one.
 */
public final class SearchRouteHelpersTypes {
    private SearchRouteHelpersTypes() {
    }

    /** SearchRouteHelpers.workerPool: a pool of the given size (nothing reads it). */
    public static final class WorkerPool {
        public final int size;

        public WorkerPool(int size) {
            this.size = size;
        }
    }
}
