package unnamed;

/**
 * LogFileStore's worker thread (kind 1): takes what the writer queued, in order, appending lines
 * to the log files and answering snapshot requests, until the writer is closed and its queue is
 * empty.
 */
public final class WorkerRunnable implements Runnable {
   public final int kind;
   public final LogFileStore store;

   public WorkerRunnable(int kind, LogFileStore store) {
      this.kind = kind;
      this.store = store;
   }

   @Override
   public final void run() {
      LogWriter writer = this.store.writer;
      while (true) {
         Object item;
         synchronized (writer.lock) {
            while (writer.queue.isEmpty() && !writer.closed) {
               try {
                  writer.lock.wait();
               } catch (InterruptedException e) {
                  return;
               }
            }
            item = writer.queue.pollFirst();
         }
         if (item == null) {
            return;
         }
         if (item instanceof LogRequest) {
            this.store.writeSnapshot((LogRequest) item);
            continue;
         }
         try {
            this.store.fileWriter.write((LogLine) item);
         } catch (Throwable e) {
            synchronized (writer.lock) {
               writer.snapshot.ioFailed++;
            }
         }
      }
   }
}
