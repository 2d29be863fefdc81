/*
 * Measures how long a slot stays held and logs it on release. The constructor takes the start time
 * from the host's elapsed-time function and arms a TimeoutGuard on that same clock. reportRelease
 * then logs the held time, whether the guard expired, and any overrun past a fixed 180000 ms
 * limit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SlotReleaseTracker {
   public boolean released;
   public boolean applying;
   public SyncRemoteApplySummary pendingState;
   public final SyncCoordinator host;
   public final long startMs;
   public long lastSeenMs;
   public ReadChoice stage;
   public final TimeoutGuard gate;

   public SlotReleaseTracker(SyncCoordinator host) {
      this.host = host;
      this.startMs = ((Number) host.elapsedMillis.invoke()).longValue();
      this.lastSeenMs = this.startMs;
      BudgetType ordinary = BudgetType.Ordinary;
      this.stage = new ReadChoice(ordinary, 0L, 6);
      host.budgetClock.getClass();
      Function0 elapsedMillis = host.elapsedMillis;
      CoroutineBody callback = new CoroutineBody(host, 11, this);
      this.gate = new TimeoutGuard(elapsedMillis, callback);
   }

   public final void reportRelease() {
      SyncCoordinator host = this.host;
      Function0 elapsedMillis = host.elapsedMillis;
      BudgetClock budgetClock = host.budgetClock;
      long occupiedMs = ((Number) elapsedMillis.invoke()).longValue() - this.startMs;
      TimeoutGuard gate = this.gate;
      boolean expired = gate.expired;
      long overrunMs = 0L;
      // Overrun is counted only when the guard has not expired. For example, 183000 ms held gives
      // 3000 ms, while 170000 ms held gives 0.
      if (!expired) {
         budgetClock.getClass();
         long overrun = occupiedMs - 180000L;
         if (overrun >= 0L) {
            overrunMs = overrun;
         }
      }

      ThreadLocal currentContext = SyncDiagnostics.currentContext;
      Long occupied = occupiedMs;
      ObjectPair occupiedPair = new ObjectPair("occupiedMs", occupied);
      Boolean readCommitted = gate.expired;
      ObjectPair committedPair = new ObjectPair("readCommitted", readCommitted);
      Long overrunValue = overrunMs;
      ObjectPair overrunPair = new ObjectPair("deadlineOverrunMs", overrunValue);
      budgetClock.getClass();
      // Only overruns above 5000 ms count, so 185000 ms held is not over grace but 185001 ms is.
      boolean graceExceeded = overrunMs > 5000L;
      ObjectPair[] pairs = new ObjectPair[4];
      pairs[0] = occupiedPair;
      pairs[1] = committedPair;
      pairs[2] = overrunPair;
      Boolean graceValue = graceExceeded;
      pairs[3] = new ObjectPair("graceExceeded", graceValue);
      SyncDiagnostics.logEvent("slot.released", pairs);
   }
}
