/*
 * Mutable holder for a list, a capacity starting at 5 and two zeroed timestamps.
 */
package unnamed;

import java.util.ArrayList;

public final class SampleBuffer {
   public final ArrayList avgList = new ArrayList<>();
   public int maxCapacity = 5;
   public long lastTick = 0L;

   public long lastVaildTime = 0L;
}
