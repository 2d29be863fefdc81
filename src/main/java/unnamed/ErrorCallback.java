/*
 * Continuation state that can also be told of a failure through onError.
 */
package unnamed;

public interface ErrorCallback extends ActiveContinuationState {
	void onError(Throwable error);
}
