/*
 * The queue's deque and activeSequence are shared with other code and always read or changed under
 * queue.lock. drain claims the head batch by setting activeSequence, then dispatches its effects
 * starting from the batch's saved index. Each success replaces the head with a copy whose index
 * has moved forward, so a later pass resumes after the last acknowledged effect. A failed effect
 * is reported, then either retried later on the main looper or has its whole batch discarded.
 * drain does nothing while retryExhausted or retryScheduled is set, and resume clears only
 * retryExhausted.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function2;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.List;

// Delivers queued effect batches in order and retries failed effects after growing delays.
public final class EffectBatchRunner {
   /**
    * These are the delays before successive retries, indexed by retryCount. The fourth consecutive
    * failure (retryCount 3) finds no entry, so retries are marked exhausted.
    */
   public static final List RETRY_DELAYS_MS = CollectionsKt.listOf(new Long[]{100L, 500L, 2000L});
   /**
    * Set when retries run out, when scheduling a retry fails, or when a release stops the runner;
    * drain returns at once until resume clears it.
    */
   public boolean retryExhausted;
   /**
    * True while a delayed retry is posted; drain stays idle and resume does not clear it.
    */
   public boolean retryScheduled;
   /**
    * Counts consecutive failures; it is reset to zero by each acknowledged effect, each discarded
    * batch, and by resume after exhaustion.
    */
   public int retryCount;
   public final PaymentStateMachine queue;
   public final ActivityEffectHandler effectHandler;
   public final Function2 errorHandler;
   /**
    * Decides for a failed effect whether to retry (true) or discard the rest of its batch (false).
    */
   public final ResultMapper retryPredicate;
   /**
    * Checked before each dispatch; true stops the runner at this effect without dispatching it.
    */
   public final ResultMapper releasePredicate;

   public EffectBatchRunner(PaymentStateMachine queue, ActivityEffectHandler effectHandler, Function2 errorHandler, ResultMapper retryPredicate, ResultMapper releasePredicate) {
      queue.getClass();
      this.queue = queue;
      this.effectHandler = effectHandler;
      this.errorHandler = errorHandler;
      this.retryPredicate = retryPredicate;
      this.releasePredicate = releasePredicate;
   }

   public final void drain() {
      if (!this.retryExhausted && !this.retryScheduled) {
         BatchDrainResult result;
         batches:
         do {
            result = BatchDrainResult.Deferred;
            PaymentStateMachine queue = this.queue;
            PendingEvent batch;
            synchronized (queue.lock) {
               // A batch is claimed only when none is active, so a drain that finds a batch
               // already in flight gets null and ends with result None.
               if ((Long) queue.activeSequence == null && (batch = (PendingEvent) ((ArrayDeque) queue.batches).peekFirst()) != null) {
                  queue.activeSequence = batch.sequence;
               } else {
                  batch = null;
               }
            }
            if (batch != null) {
               // Starting at the saved index skips effects already acknowledged in an earlier
               // pass, so none is dispatched twice.
               int index = batch.index;
               int size = batch.items.size();
               for (; index < size; index++) {
                  Object effect = batch.items.get(index);
                  boolean release = (Boolean) this.releasePredicate.invoke(effect);
                  int discarded = 1;
                  if (release) {
                     // consumePending must accept the active sequence; if it refuses, the
                     // rejection is logged and drain returns without setting any flag.
                     if (this.queue.consumePending(batch.sequence)) {
                        this.retryExhausted = true;
                        result = BatchDrainResult.Deferred;
                        // Continuing the labelled loop jumps to the do-while test, and because
                        // result is still Deferred the outer loop ends.
                        continue batches;
                     }
                     CoroutineErrors.logError("Effect release was rejected");
                     return;
                  }
                  try {
                     this.effectHandler.dispatchEffect(effect);
                  } catch (Throwable error) {
                     try {
                        // Errors from the report itself are swallowed so they cannot skip the
                        // retry decision below.
                        this.errorHandler.invoke(effect, error);
                     } catch (Throwable reportError) {
                     }
                     boolean retry = (Boolean) this.retryPredicate.invoke(effect);
                     PaymentStateMachine failedQueue = this.queue;
                     long failedSequence = batch.sequence;
                     if (retry) {
                        if (failedQueue.consumePending(failedSequence)) {
                           List delays = EffectBatchRunner.RETRY_DELAYS_MS;
                           // For example, after two earlier failures retryCount is 2 and the wait
                           // is 2000 ms. On the next failure index 3 is past the list, getOrNull
                           // gives null, and retries stop.
                           Long delay = (Long) CollectionsKt.getOrNull(delays, this.retryCount);
                           if (delay == null) {
                              this.retryExhausted = true;
                              continue batches;
                           }
                           this.retryCount++;
                           this.retryScheduled = true;
                           try {
                              long delayMs = delay;
                              FunctionReferenceAdapter retryCallback = new FunctionReferenceAdapter(0, this, EffectBatchRunner.class, "runScheduledRetry", "runScheduledRetry()V",
                                    0, 21);
                              // The retry is posted to the main thread as a reference to
                              // runScheduledRetry. This drain then ends because result is still
                              // Deferred.
                              new Handler(Looper.getMainLooper()).postDelayed(new RunnableAdapter(17, retryCallback), delayMs);
                              continue batches;
                           } catch (Throwable scheduleError) {
                              // If posting fails no retry will arrive, so the runner is marked
                              // exhausted and the scheduling error is reported like an effect
                              // failure.
                              this.retryScheduled = false;
                              this.retryExhausted = true;
                              try {
                                 this.errorHandler.invoke(effect, scheduleError);
                                 continue batches;
                              } catch (Throwable secondReportError) {
                                 continue batches;
                              }
                           }
                        }
                        CoroutineErrors.logError("Effect release was rejected");
                        return;
                     }
                     synchronized (failedQueue.lock) {
                        PendingEvent head = (PendingEvent) ((ArrayDeque) failedQueue.batches).peekFirst();
                        Long active;
                        // The head is removed only if it is still the same batch, still active, at
                        // the index that failed; otherwise the discard is refused and logged.
                        if (head != null && (active = (Long) failedQueue.activeSequence) != null
                              && (active.longValue() == failedSequence && head.sequence == failedSequence && head.index == index)) {
                           ((ArrayDeque) failedQueue.batches).removeFirst();
                           failedQueue.activeSequence = null;
                        } else {
                           discarded = 0;
                        }
                     }
                     if (discarded != 0) {
                        this.retryCount = 0;
                        // Completed sends the outer loop on to claim the next batch.
                        result = BatchDrainResult.Completed;
                        continue batches;
                     }
                     CoroutineErrors.logError("Effect batch discard was rejected");
                     return;
                  }
                  long sequence = batch.sequence;
                  PaymentStateMachine ackQueue = this.queue;
                  IndexedValue ack;
                  synchronized (ackQueue.lock) {
                     PendingEvent head = (PendingEvent) ((ArrayDeque) ackQueue.batches).peekFirst();
                     Long active;
                     // This is the same identity check as the discard path, so an effect is
                     // acknowledged only if the queue still holds it at the head with the same
                     // index.
                     if (head != null && (active = (Long) ackQueue.activeSequence) != null
                           && (active.longValue() == sequence && head.sequence == sequence && head.index == index)) {
                        ((ArrayDeque) ackQueue.batches).removeFirst();
                        int nextIndex = index + 1;
                        // After the last item the batch is dropped and activeSequence cleared so
                        // the next batch can be claimed. Otherwise a copy with the next index
                        // replaces the head; for example, a three-item batch at index 1 becomes
                        // index 2.
                        if (nextIndex == head.items.size()) {
                           ackQueue.activeSequence = null;
                        } else {
                           ArrayDeque pending = (ArrayDeque) ackQueue.batches;
                           long headSequence = head.sequence;
                           List items = head.items;
                           pending.addFirst(new PendingEvent(headSequence, items, nextIndex));
                        }
                        ack = new IndexedValue(0, head.items.get(index));
                     } else {
                        ack = null;
                     }
                  }
                  if (ack == null) {
                     CoroutineErrors.logError("Effect acknowledgement was rejected");
                     return;
                  }
                  this.retryCount = 0;
               }
               // Every effect in the batch was acknowledged, so the loop tries to claim the next
               // batch.
               result = BatchDrainResult.Completed;
            } else {
               result = BatchDrainResult.None;
            }
         } while (result == BatchDrainResult.Completed);
      }
   }

   /**
    * The retry delays start again from the first entry only when retries had run out; a retry that
    * is still posted keeps the following drain idle.
    */
   public final void resume() {
      if (this.retryExhausted) {
         this.retryCount = 0;
      }

      this.retryExhausted = false;
      this.drain();
   }
}
