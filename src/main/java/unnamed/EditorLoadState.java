package unnamed;

/**
 * Implemented by LoadingState2.
 */
public interface EditorLoadState {
}
