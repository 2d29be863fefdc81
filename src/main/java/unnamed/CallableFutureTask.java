/*
 * Future that runs a Callable when run() is called and completes with the Callable's value or
 * exception. The constructor wraps the callable in a CallableInterruptibleWork that holds a back
 * reference to this future; run delegates to it, and the work reports success through set or
 * failure through setException. afterDone interrupts the thread still running the work if the
 * future was cancelled with interruption, and both run and afterDone clear task so the callable is
 * released once finished.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CallableFutureTask extends AbstractResolvableFuture implements RunnableFuture {
	public volatile InterruptibleWork task;

	public CallableFutureTask(Callable callable) {
		CallableInterruptibleWork work = new CallableInterruptibleWork(this, callable);
		this.task = work;
	}

	@Override
	public final void afterDone() {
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
			// Seven covers the six characters of "task=[" plus the closing bracket; a description
			// "abc" gives "task=[abc]", ten characters.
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

		this.task = null;
	}

	/**
	 * Leaves task null, so run does nothing and pendingToString falls back to the superclass text.
	 */
	public CallableFutureTask() {
	}

	/**
	 * Work that runs at most once; interruptTask interrupts the thread while it runs. A finished or
	 * cancelled future skips the work.
	 */
	public abstract static class InterruptibleWork implements Runnable {
		public final AtomicBoolean started = new AtomicBoolean();
		/** The thread running the work, null before and after. */
		public final AtomicReference<Thread> runner = new AtomicReference<>();

		@Override
		public final void run() {
			// Only the first caller wins the flag; later or concurrent calls return without
			// running anything.
			if (!this.started.compareAndSet(false, true)) {
				return;
			}
			Thread current = Thread.currentThread();
			this.runner.set(current);
			// Checked after the runner is published, so a cancellation that lands before this
			// point skips the callable, and one that lands after it can reach the thread through
			// interruptTask.
			boolean run = !isDone();
			Object result = null;
			Throwable error = null;
			try {
				if (run) {
					result = runInterruptibly();
				}
			} catch (Throwable t) {
				error = t;
			} finally {
				// Compare-and-set clears the slot only if interruptTask has not already taken it;
				// clearing it before delivering the result means a late interrupt cannot hit the
				// thread while it completes the future.
				this.runner.compareAndSet(current, null);
			}
			if (run) {
				if (error == null) {
					onSuccess(result);
				} else {
					onFailure(error);
				}
			}
		}

		public final void interruptTask() {
			// getAndSet hands the thread to at most one caller, so it is interrupted at most once.
			Thread thread = this.runner.getAndSet(null);
			if (thread != null) {
				thread.interrupt();
			}
		}

		public abstract boolean isDone();

		public abstract Object runInterruptibly() throws Exception;

		public abstract void onSuccess(Object result);

		public abstract void onFailure(Throwable error);
	}

	/** Runs the callable and completes the future with its result or its failure. */
	public static final class CallableInterruptibleWork extends InterruptibleWork {
		public final CallableFutureTask future;
		public final Callable callable;

		public CallableInterruptibleWork(CallableFutureTask future, Callable callable) {
			this.future = future;
			this.callable = callable;
		}

		@Override
		public final boolean isDone() {
			return this.future.isDone();
		}

		@Override
		public final Object runInterruptibly() throws Exception {
			return this.callable.call();
		}

		@Override
		public final void onSuccess(Object result) {
			this.future.set(result);
		}

		@Override
		public final void onFailure(Throwable error) {
			this.future.setException(error);
		}

		@Override
		public final String toString() {
			return this.callable.toString();
		}
	}
}
