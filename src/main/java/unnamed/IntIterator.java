/*
 * Iterates an int arithmetic progression from first toward last by step. It ends by value equality
 * with last, not by comparison, and a notFinished flag tracks whether last has been returned. An
 * empty range leaves the iterator finished from the start.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class IntIterator implements Iterator, KMappedMarker {
   public final int step;
   public final int last;
   public boolean notFinished;
   public int next;

   /**
    * The range is empty when step is positive and first > last, or when step is zero or negative
    * and first < last; in that case next is parked on last and nothing is returned.
    */
   public IntIterator(int first, int last, int step) {
      this.step = step;
      this.last = last;
      boolean hasElements = true;
      if (step > 0) {
         if (first > last) {
            hasElements = false;
         }
      } else if (first < last) {
         hasElements = false;
      }

      this.notFinished = hasElements;
      if (!hasElements) {
         first = last;
      }

      this.next = first;
   }

   @Override
   public boolean hasNext() {
      return this.notFinished;
   }

   @Override
   public Object next() {
      return this.nextInt();
   }

   /**
    * Stops only when the current value equals last, so last must be reachable from first in whole
    * steps. Example (1, 5, 2): returns 1 and moves to 3, then 3 and moves to 5, then 5 and clears
    * notFinished. A further call throws through ErrorHelper.
    */
   public int nextInt() {
      int value = this.next;
      if (value == this.last) {
         if (this.notFinished) {
            this.notFinished = false;
         } else {
            ErrorHelper.throwNoSuchElement();
            return 0;
         }
      } else {
         this.next += this.step;
      }

      return value;
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
