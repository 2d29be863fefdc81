package unnamed;

/**
 * Implemented by RequestMutation and RequestOperation.
 */
public interface RequestEvent {
}
