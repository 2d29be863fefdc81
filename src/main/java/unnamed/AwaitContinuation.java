/*
 * Supplies the cancellation cause for an await continuation by reading the state of its `job`
 * rather than only its parent.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends ou {
	public final d42 job;

	public AwaitContinuation(d42 job, Continuation delegate) {
		super(1, delegate);
		this.job = job;
	}

	@Override
	public final String A() {
		return "AwaitContinuation";
	}

	@Override
	public final Throwable q(d42 parent) {
		// Order of checks: a non-null `e()` from a `b42` state wins, then the `a` field of a `d20`
		// state, and only otherwise the parent's `F()`.
		Object state = this.job.G();
		if (state instanceof b42) {
			Throwable rootCause = ((b42) state).e();
			if (rootCause != null) {
				return rootCause;
			}
		}

		return state instanceof d20 ? ((d20) state).a : parent.F();
	}
}
