package unnamed;

/**
 * One queued log snapshot request: the slot that receives its LoadResult and the drop counters
 * as they stood when it was queued.
 */
public final class LogRequest {
   public final LoadSlot slot;
   public final LogLoss loss;

   public LogRequest(LoadSlot slot, LogLoss loss) {
      this.slot = slot;
      this.loss = loss;
   }
}
