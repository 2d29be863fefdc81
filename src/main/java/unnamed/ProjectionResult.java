package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * What one goal-details reduction gives: the next state, the events it raises, and an optional
 * third value. The int mask marks the arguments left at their defaults (bit 1: no events, bit 2:
 * no third value).
 */
public final class ProjectionResult {
    public final GoalDetailsState state;
    public final List events;
    public final Object extra;

    public ProjectionResult(GoalDetailsState state, List events, Object extra, int mask) {
        this.state = state;
        this.events = (mask & 2) != 0 ? CollectionsKt.emptyList() : events;
        this.extra = (mask & 4) != 0 ? null : extra;
    }
}
