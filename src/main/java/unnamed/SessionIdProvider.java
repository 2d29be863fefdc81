package unnamed;

/**
 * Gives the id of the signed-in user the caller works for, null with no identity (SwitchingAdapter
 * 1 and its default).
 */
public interface SessionIdProvider {
    String getSessionId();
}
