package unnamed;

/**
 * The goal-details loads GoalDetailsActivity.observeGoal registers. Each gets the next id, which
 * becomes the route generation when the request is made active; entry is the latest one.
 */
public final class GoalDetailsRequests {
    public Entry entry;
    private long lastId;

    public final GoalDetailsRequests register(GoalDetailsRequest request) {
        this.lastId += 1L;
        this.entry = new Entry(this.lastId, request);
        return this;
    }

    public static final class Entry {
        public final long id;
        public final GoalDetailsRequest request;

        public Entry(long id, GoalDetailsRequest request) {
            this.id = id;
            this.request = request;
        }
    }
}
