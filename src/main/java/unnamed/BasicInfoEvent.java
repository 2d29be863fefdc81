package unnamed;

/**
 * Implemented by InitializeEvent.
 */
public interface BasicInfoEvent {
}
