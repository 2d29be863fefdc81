package unnamed;

/**
 * A screen state kind that ReadyState4 takes part in (and OwnerContinuation3 keeps between
 * suspensions); callers use no members of it.
 */
public interface UiState {
}
