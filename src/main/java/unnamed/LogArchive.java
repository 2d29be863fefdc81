package unnamed;

import kotlin.jvm.functions.Function0;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * LogFileStore's report archive: packs the log files into one zip under archiveDir (the file the
 * feedback mail attaches) and removes reports of earlier runs.
 */
public final class LogArchive {
   public File archiveDir;
   public Function0 clock;
   public String label;
   public ArrayList<File> savedEntries;

   /**
    * The zip holds every existing log file and a last entry with the drop counters the request
    * was answered with.
    */
   public final LoadResult buildReport(LogRequest request, LogLoss loss, List<File> files) throws IOException {
      long now = ((Number) this.clock.invoke()).longValue();
      this.archiveDir.mkdirs();
      File report = new File(this.archiveDir, "logs-" + this.label + "-" + now + ".zip");
      try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(report))) {
         for (File file : files) {
            if (!file.isFile()) {
               continue;
            }
            zip.putNextEntry(new ZipEntry(file.getName()));
            Files.copy(file.toPath(), zip);
            zip.closeEntry();
         }
         zip.putNextEntry(new ZipEntry("log_loss.txt"));
         zip.write(loss.toString().getBytes(StandardCharsets.UTF_8));
         zip.closeEntry();
      }
      synchronized (this.savedEntries) {
         this.savedEntries.add(report);
      }
      return new ExportedFile(report);
   }

   /** Deletes the archived reports this store did not write, so old exports do not pile up. */
   public final void cleanupLogs() {
      File[] reports = this.archiveDir.listFiles();
      if (reports == null) {
         return;
      }
      synchronized (this.savedEntries) {
         for (File report : reports) {
            if (!this.savedEntries.contains(report)) {
               report.delete();
            }
         }
      }
   }
}
