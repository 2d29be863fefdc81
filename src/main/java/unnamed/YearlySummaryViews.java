package unnamed;

/**
 * The yearly summary card's four counters: check-in days (owner), days at 50% or more (listeners), done goals
 * (queue) and focus time (animators).
 */
public final class YearlySummaryViews {
    public final Object owner;
    public final Object listeners;
    public final Object queue;
    public final Object animators;

    public YearlySummaryViews(Object owner, Object listeners, Object queue, Object animators) {
        this.owner = owner;
        this.listeners = listeners;
        this.queue = queue;
        this.animators = animators;
    }
}
