package unnamed;

/**
 * An event that the onboarding view model hands to AndroidUtils.reduceState: a button, an answer,
 * a restore, or the outcome of work the flow started.
 */
public interface TrackingEvent {
}
