/*
 * Launcher that forwards to whatever launcher the shared AtomicReference holds at call time, and
 * fails with an illegal-state error while the reference is empty.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StartOperationRef extends ResultLauncher {
	public final AtomicReference ref;

	public StartOperationRef(AtomicReference ref) {
		this.ref = ref;
	}

	@Override
	public final void launch(Object input, MultiHolder options) {
		// The reference is read on every launch, so a launcher set later is picked up.
		ResultLauncher launcher = (ResultLauncher) this.ref.get();
		if (launcher != null) {
			// The options passed in are forwarded to the launcher.
			launcher.launch(input, options);
		} else {
			String message = "Operation cannot be started before fragment is in created state";
			CoroutineErrors.throwIllegalState(message);
		}
	}
}
