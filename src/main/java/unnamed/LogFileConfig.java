package unnamed;

/**
 * The limits LogFileStore's parts share: how many lines may wait for the worker, how large the
 * active log file grows before it is rolled, and how many log files are kept.
 */
public final class LogFileConfig {
   public final int maxQueuedLines = 1000;
   public final long maxFileBytes = 512L * 1024L;
   public final int maxFiles = 4;
}
