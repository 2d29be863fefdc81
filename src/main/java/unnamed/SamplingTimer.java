/*
 * Computes the next retry time using exponential backoff from configured base and maximum delays;
 * retryCount starts at 1, so the first trigger is one base delay from now.
 */
package unnamed;

import java.util.Objects;
public final class SamplingTimer {
   public long nextTriggerTime;
   public int retryCount;
   public final EventStore2 store;

   public SamplingTimer(EventStore2 store) {
	  super();
	  this.store = store;
	  this.retryCount = 1;
	  this.nextTriggerTime = this.computeNextTriggerTime();
   }

   public final long computeNextTriggerTime() {
	  EventStore2 store = this.store;
	  Objects.requireNonNull(store);
	  long delay = (Long)ConfigKeys.retryBaseDelay.get(null);
	  long maxDelay = (Long)ConfigKeys.retryMaxDelay.get(null);

	  // Doubles the delay for each earlier attempt until it reaches the cap.
	  for (int attempt = 1; attempt < this.retryCount; attempt++) {
		 delay += delay;
		 if (delay >= maxDelay) {
			break;
		 }
	  }

	  store.getBackend().getClass();
	  long now = System.currentTimeMillis();
	  // Example: a base of 1000, a maximum of 8000 and a retryCount of 4 double to 2000, 4000 and
	  // 8000 and then stop, so the trigger is now plus 8000.
	  return Math.min(delay, maxDelay) + now;
   }
}
