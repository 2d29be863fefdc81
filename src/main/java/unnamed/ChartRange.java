package unnamed;

import java.time.LocalDate;

/**
 * The dates a timer chart header covers, both inclusive, with the seconds logged on the current task
 * and on its sub tasks in them.
 */
public final class ChartRange {
   public final LocalDate start;
   public final LocalDate end;
   public final int currentTaskSeconds;
   public final int subTaskSeconds;

   public ChartRange(LocalDate start, LocalDate end, int currentTaskSeconds, int subTaskSeconds) {
      this.start = start;
      this.end = end;
      this.currentTaskSeconds = currentTaskSeconds;
      this.subTaskSeconds = subTaskSeconds;
   }
}
