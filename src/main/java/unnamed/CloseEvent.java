package unnamed;

/**
 * A route held back by a gate: the owner token that resumes it once the gate screen is done, or
 * closes it when the screen is left.
 */
public final class CloseEvent implements UiEvent {
    public final String token;

    public CloseEvent(String token) {
        this.token = token;
    }
}
