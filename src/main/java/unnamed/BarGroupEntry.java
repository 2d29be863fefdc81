package unnamed;

/**
 * One stacked bar of the timer data chart: the current task's seconds at the bottom, the other
 * tasks' seconds on top, at position x.
 */
public final class BarGroupEntry {
   public final int bottomValue;
   public final float x;
   public final int topValue;

   public BarGroupEntry(int bottomValue, float x, int topValue) {
      this.bottomValue = bottomValue;
      this.x = x;
      this.topValue = topValue;
   }
}
