package unnamed;

/**
 * The main-thread half of DiffListAdapter's background diff (BatchSyncTask posts it): the computed
 * result is handed to the callback only when no newer list was submitted since the diff started,
 * that is when the adapter's generation still equals the one taken at submit time.
 */
public final class DiffApplyTask implements Runnable {
   public final long generation;
   public final DiffListAdapter owner;
   public final CaptureLambda listener;
   public final androidx.recyclerview.widget.DiffUtil.DiffResult result;

   public DiffApplyTask(long generation, DiffListAdapter owner, CaptureLambda listener, androidx.recyclerview.widget.DiffUtil.DiffResult result) {
      this.generation = generation;
      this.owner = owner;
      this.listener = listener;
      this.result = result;
   }

   @Override
   public final void run() {
      if (this.owner.generation == this.generation) {
         this.listener.invoke(this.result);
      }
   }
}
