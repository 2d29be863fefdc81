package unnamed;

/**
 * An effect of an onboarding transition that the last page handles: a completed save to report, a
 * failed save, or the finished flow.
 */
public interface TrackEvent {
}
