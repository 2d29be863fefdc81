/*
 * Lifecycle events with a shared companion instance and a mapping from each event to the state
 * reached after it.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public enum LifecycleEvent2 {
	ON_CREATE,
	ON_START,
	ON_RESUME,
	ON_PAUSE,
	ON_STOP,
	ON_DESTROY,
	ON_ANY;

	public static final LifecycleEventCompanion Companion = new LifecycleEventCompanion();

	public final Lifecycle.State toTargetState() {
		// Events are grouped by the state they lead to: ON_STOP drops back to CREATED and ON_PAUSE
		// back to STARTED, while ON_ANY has no state and throws.
		switch (this) {
			case ON_CREATE:
			case ON_STOP:
				return Lifecycle.State.CREATED;
			case ON_START:
			case ON_PAUSE:
				return Lifecycle.State.STARTED;
			case ON_RESUME:
				return Lifecycle.State.RESUMED;
			case ON_DESTROY:
				return Lifecycle.State.DESTROYED;
			default:
				throw new IllegalArgumentException(this + " has no target state");
		}
	}
}
