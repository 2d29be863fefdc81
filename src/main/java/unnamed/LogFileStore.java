/*
 * An xlog Printer that formats each log line through the serializer and hands it to a LogWriter. A
 * RollingLogFile, a LogArchive and a daemon worker thread started by the constructor sit behind
 * the writer. writer.lock guards the closed flag, the pending requests, the id counter and the
 * copy of request loss counters. writeSnapshot completes a pending LogRequest's slot with a report
 * or a failure result. close cancels every still-pending request and waits briefly for the worker.
 * Failures while logging, writing snapshots or cleaning up are reported to crashReporter and not
 * thrown.
 */
package unnamed;

import kotlin.ResultKt;
import com.elvishew.xlog.printer.Printer;

import kotlin.jvm.functions.Function0;
import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public final class LogFileStore implements Printer, Closeable {
   public final Function0 clock;
   public final ResultMapper crashReporter;
   public final LogWriter writer;
   public final AppUtils3 serializer;
   public final RollingLogFile fileWriter;
   public final LogArchive wrapperRegistry;
   public final Thread worker;

   public LogFileStore(File activeFile, File archiveDir, String label) {
      // One config is shared by the writer, serializer and file writer, and one clock by the file
      // writer and archive, so they all use the same settings and time source.
      LogFileConfig config = new LogFileConfig();
      CurrentTimeMillisFunction clockFunction = CurrentTimeMillisFunction.INSTANCE;
      InitializerSpec reporter = new InitializerSpec(6);
      this.clock = clockFunction;
      this.crashReporter = reporter;
      this.writer = new LogWriter(config);
      this.serializer = new AppUtils3(config);
      this.fileWriter = new RollingLogFile(activeFile, config, this.clock);
      LogArchive registry = new LogArchive();
      registry.archiveDir = archiveDir;
      registry.clock = this.clock;
      registry.label = label;
      registry.savedEntries = new ArrayList<>();
      this.wrapperRegistry = registry;
      Thread thread = new Thread(new WorkerRunnable(1, this), "XLogFileStore");
      // setDaemon must be called before start; as a daemon thread, the worker does not keep the
      // process alive.
      thread.setDaemon(true);
      thread.start();
      this.worker = thread;
   }

   public final void writeSnapshot(LogRequest request) {
      LoadSlot slot = request.slot;
      LoadResult result;
      synchronized (slot.lock) {
         // If the slot already holds a secondary result, that result is used as is and no report
         // is built.
         result = slot.secondary;
      }
      if (result == null) {
         Object outcome;
         try {
            LogArchive registry = this.wrapperRegistry;
            LogWriter writer = this.writer;
            LogLoss loss;
            synchronized (writer.lock) {
               LogLoss current = request.loss;
               long[] droppedByLevel = current.droppedByLevel;
               // The dropped-per-level array is copied under the writer lock, so the report gets a
               // fixed snapshot that later drops cannot change.
               long[] levels = Arrays.copyOf(droppedByLevel, droppedByLevel.length);
               loss = new LogLoss(current.dropped, current.ioFailed, current.truncated, levels);
            }
            outcome = registry.buildReport(request, loss, this.fileWriter.getFiles());
         } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
         }
         Throwable error = CommonUtils5.exceptionOrNull(outcome);
         if (error != null) {
            try {
               this.crashReporter.invoke("snapshot_write");
            } catch (Throwable ignored) {
            }
            // The secondary value is read again, so a value set while the report was being built
            // takes priority. Otherwise an IOException yields LoadRetry and any other error yields
            // LoadFailed.
            LoadSlot currentSlot = request.slot;
            synchronized (currentSlot.lock) {
               outcome = currentSlot.secondary;
            }
            if (outcome == null) {
               if (error instanceof java.io.IOException) {
                  outcome = LoadRetry.INSTANCE;
               } else {
                  outcome = LoadFailed.INSTANCE;
               }
            }
         }
         result = (LoadResult) outcome;
      }

      LogWriter writer = this.writer;
      synchronized (writer.lock) {
         // The request is removed before its slot is completed, so a later close no longer sees it
         // and will not also cancel it.
         writer.pending.remove(request);
      }
      request.slot.offerPrimary(result);

      Object cleanup;
      try {
         // Cleanup runs after every snapshot, whether or not the report succeeded.
         this.wrapperRegistry.cleanupLogs();
         cleanup = UnitValue.INSTANCE;
      } catch (Throwable e) {
         cleanup = ResultKt.createFailure(e);
      }
      if (CommonUtils5.exceptionOrNull(cleanup) != null) {
         try {
            this.crashReporter.invoke("archive_cleanup");
         } catch (Throwable ignored) {
         }
      }
   }

   @Override
   public final void close() {
      try {
         LogWriter writer = this.writer;
         ArrayList slots;
         synchronized (writer.lock) {
            writer.closed = true;
            writer.lock.notifyAll();
            ArrayList pending = writer.pending;
            slots = new ArrayList<>(CollectionSizes.capacityFor(pending, 10));
            int size = pending.size();
            int i = 0;
            while (i < size) {
               Object request = pending.get(i);
               i++;
               slots.add(((LogRequest) request).slot);
            }
         }
         int size = slots.size();
         int index = 0;
         // Slots are collected under the lock but cancelled after it is released, so offerResult
         // never runs while writer.lock is held.
         while (index < size) {
            Object slot = slots.get(index);
            index++;
            ((LoadSlot) slot).offerResult(LoadCancelled.INSTANCE);
         }
         // Joining from the worker itself would only wait out the full timeout, so that case is
         // skipped; any other thread waits at most 1000 ms.
         if (!ObjectEquality.equalsNullSafe(Thread.currentThread(), worker)) {
            worker.join(1000L);
         }
      } catch (Throwable e) {
         // Checked exceptions, such as InterruptedException from join, leave close unchanged
         // through sneakyThrow.
         throw sneakyThrow(e);
      }
   }

   @Override
   public final void println(int level, String tag, String message) {
      Object outcome;
      try {
         long timestamp = ((Number) this.clock.invoke()).longValue();
         this.writer.write(this.serializer.formatLogEntry(level, timestamp, tag, message), timestamp);
         outcome = UnitValue.INSTANCE;
      } catch (Throwable e) {
         outcome = ResultKt.createFailure(e);
      }
      // Any failure, including one from the clock or formatter, is swallowed. Unless the writer is
      // closed, a LogDropTask(level, 1) is scheduled under the next id; for example, nextId 4
      // becomes 5 and 5 is used.
      if (CommonUtils5.exceptionOrNull(outcome) != null) {
         LogWriter writer = this.writer;
         synchronized (writer.lock) {
            if (!writer.closed) {
               writer.schedule(writer.nextId += 1L, new LogDropTask(level, 1));
            }
         }
      }
   }

   // Rethrows checked exceptions (such as from Thread.join) without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
