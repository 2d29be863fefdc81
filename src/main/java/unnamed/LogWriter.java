package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * LogFileStore's hand-over between the threads that log and its worker: formatted lines and
 * snapshot requests wait in queue in the order they came, and the loss counters are kept in
 * snapshot. Every field is guarded by lock; the worker waits on it.
 */
public final class LogWriter {
   public final Object lock = new Object();
   public final LogFileConfig config;
   public final ArrayDeque<Object> queue = new ArrayDeque<>();
   public final ArrayList<LogRequest> pending = new ArrayList<>();
   public final LogLoss snapshot = new LogLoss(0L, 0L, 0L, new long[8]);
   public boolean closed;
   public long nextId;
   public long epoch;

   public LogWriter(LogFileConfig config) {
      this.config = config;
   }

   /**
    * Queues one line for the worker. After close, or while config.maxQueuedLines lines wait
    * already, the line is counted as dropped instead. The timestamp is already in the line's text.
    */
   public final void write(LogLine line, long timestamp) {
      synchronized (lock) {
         if (closed || queue.size() >= config.maxQueuedLines) {
            countDropped(line.level, 1);
            return;
         }
         if (line.truncated) {
            snapshot.truncated++;
         }
         queue.addLast(line);
         lock.notifyAll();
      }
   }

   /** Counts the lines a LogDropTask names as dropped (lines that failed before they were queued). */
   public final void schedule(long id, LogDropTask task) {
      synchronized (lock) {
         countDropped(task.level, task.count);
      }
   }

   /**
    * A request's slot was answered from outside (timed out or cancelled): the request leaves the
    * queue and the pending list, so it no longer counts against the two pending requests.
    */
   public final void wakeForCleanup() {
      synchronized (lock) {
         Iterator<LogRequest> requests = pending.iterator();
         while (requests.hasNext()) {
            LogRequest request = requests.next();
            boolean answered;
            synchronized (request.slot.lock) {
               answered = request.slot.secondary != null;
            }
            if (answered) {
               requests.remove();
               queue.remove(request);
            }
         }
         epoch++;
         lock.notifyAll();
      }
   }

   private void countDropped(int level, int count) {
      snapshot.dropped += count;
      snapshot.droppedByLevel[Math.min(Math.max(level, 0), snapshot.droppedByLevel.length - 1)] += count;
   }
}
