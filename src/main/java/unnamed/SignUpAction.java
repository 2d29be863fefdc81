package unnamed;

/**
 * Implemented by SubmitEvent.
 */
public interface SignUpAction {
}
