package unnamed;

/**
 * How a plan catalog load ended (LoadCompleted.outcome): LoadErrorOutcome or PlansLoadedOutcome.
 */
public interface LoadOutcome {
}
