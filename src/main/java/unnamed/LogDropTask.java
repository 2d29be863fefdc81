package unnamed;

/** A record of log lines lost before they were queued: their level and how many. */
public final class LogDropTask {
   public final int level;
   public final int count;

   public LogDropTask(int level, int count) {
      this.level = level;
      this.count = count;
   }
}
