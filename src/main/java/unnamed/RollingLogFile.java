package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The log files in dir: lines are appended to the active file, which is renamed to
 * log-(clock).log once it passes config.maxFileBytes; the oldest files go past config.maxFiles.
 * The app's other processes write the same directory, so each write holds an exclusive lock on
 * dir/.lock (AppUtils3.lockFileWithBackoff).
 */
public final class RollingLogFile {
   private static final String ACTIVE_NAME = "current.log";
   private static final String ROLLED_PREFIX = "log-";

   public final File dir;
   public final LogFileConfig config;
   public final Function0 clock;

   public RollingLogFile(File dir, LogFileConfig config, Function0 clock) {
      this.dir = dir;
      this.config = config;
      this.clock = clock;
      dir.mkdirs();
   }

   public final void write(LogLine line) throws Exception {
      dir.mkdirs();
      try (FileOutputStream lockStream = new FileOutputStream(new File(dir, ".lock"), true)) {
         FileLock lock = (FileLock) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
               (scope, continuation) -> AppUtils3.lockFileWithBackoff(lockStream, (Continuation) continuation));
         try {
            File active = new File(dir, ACTIVE_NAME);
            try (FileOutputStream out = new FileOutputStream(active, true)) {
               out.write(line.bytes);
            }
            if (active.length() > config.maxFileBytes) {
               active.renameTo(new File(dir, ROLLED_PREFIX + ((Number) clock.invoke()).longValue() + ".log"));
               List<File> rolled = getFiles();
               for (int i = 0; i < rolled.size() - (config.maxFiles - 1); i++) {
                  rolled.get(i).delete();
               }
            }
         } finally {
            lock.release();
         }
      }
   }

   /** The log files, oldest first; the active file, when there is one, comes last. */
   public final List<File> getFiles() {
      ArrayList<File> files = new ArrayList<>();
      File[] all = dir.listFiles();
      if (all != null) {
         for (File file : all) {
            if (file.getName().startsWith(ROLLED_PREFIX)) {
               files.add(file);
            }
         }
      }
      Collections.sort(files);
      File active = new File(dir, ACTIVE_NAME);
      if (active.isFile()) {
         files.add(active);
      }
      return files;
   }
}
