package unnamed;

import java.util.UUID;

/**
 * The goal GoalDetailsActivity currently observes: its id, the request context (date, locale, zone)
 * and week-start settings it was loaded with, the request id the view model's state carries for it,
 * and the source feeding the view model's state mediator.
 */
public final class GoalObservation {
    public UUID goalId;
    public RequestContext context;
    public WeekStartSnapshot settings;
    public long requestId;
    public Object source;
}
