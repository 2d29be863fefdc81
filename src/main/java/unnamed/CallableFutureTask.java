package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

/**
 * Wraps a Callable whose work runs at most once. task is cleared after run and after completion,
 * so later run calls do nothing.
 */
public final class CallableFutureTask extends AbstractResolvableFuture implements RunnableFuture {
	public volatile InterruptibleWork task;

	public CallableFutureTask(Callable callable) {
		CallableInterruptibleWork work = new CallableInterruptibleWork(this, callable);
		this.task = work;
	}

	@Override
	public final void afterDone() {
		// The running work is interrupted only if completion came from a cancel that requested
		// interruption.
		if (this.wasInterrupted()) {
			InterruptibleWork current = this.task;
			if (current != null) {
				current.interruptTask();
			}
		}

		this.task = null;
	}

	@Override
	public final String pendingToString() {
		InterruptibleWork current = this.task;
		if (current != null) {
			String description = String.valueOf(current);
			// The capacity adds 7 for "task=[" (6 characters) and "]" (1). For example, a
			// 20-character description gives 27.
			int capacity = description.length() + 7;
			return new StringBuilder(capacity).append("task=[").append(description).append("]").toString();
		} else {
			return super.pendingToString();
		}
	}

	@Override
	public final void run() {
		InterruptibleWork current = this.task;
		if (current != null) {
			current.run();
		}

		// Cleared even if run found no task, so a second run is a no-op.
		this.task = null;
	}

	/**
	 * Leaves task null, so run does nothing.
	 */
	public CallableFutureTask() {
	}
}
