/*
 * Computes a DiffUtil result on whatever thread runs this task, then hands it back through the
 * owner's main executor. run reads the owner's diff callback, wraps both lists in a
 * ListDiffCallback and computes the diff. It then posts a DiffApplyTask carrying the start time,
 * owner, listener and result.
 */
package unnamed;

import java.util.List;

public final class BatchSyncTask implements Runnable {
   public final DiffListAdapter owner;
   public final List primaryItems;
   public final List secondaryItems;
   public final long startTime;
   public final CaptureLambda listener;

   public BatchSyncTask(DiffListAdapter owner, List primaryItems, List secondaryItems, long startTime, CaptureLambda listener) {
      super();
      this.owner = owner;
      this.primaryItems = primaryItems;
      this.secondaryItems = secondaryItems;
      this.startTime = startTime;
      this.listener = listener;
   }

   @Override
   public final void run() {
      DiffListAdapter owner = this.owner;
      MultiHolder cb = owner.diffCallback;
      // getClass() serves as a null check here and at the primary list, so a missing callback or
      // list throws NullPointerException before any diff work starts.
      cb.getClass();
      List primaryItems = this.primaryItems;
      primaryItems.getClass();
      androidx.recyclerview.widget.DiffUtil.DiffResult result = DecompiledHelpers.computeDiff(new ListDiffCallback(primaryItems, this.secondaryItems, cb, null));
      // The result is applied through mainExecutor rather than here, so the adapter update runs on
      // that executor's thread, not on the diffing one.
      owner.mainExecutor.execute(new DiffApplyTask(this.startTime, owner, this.listener, result));
   }
}
