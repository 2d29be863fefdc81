/*
 * Growable char storage. buffer holds the characters and size counts how many are in use, so
 * length reports size and toCharArray copies only that used prefix.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuffer extends BuilderChecks {
   public char[] buffer;
   public int size;

   @Override
   public final Object toCharArray()	{
      return Arrays.copyOf(this.buffer, this.size);
   }

   @Override
   public final void ensureCapacity(int requiredCapacity)	{
      char[] current = this.buffer;
      // Grows only when too small, to the larger of the request and twice the current length.
      // Length 16 needing 20 becomes 32, and needing 40 becomes 40. An empty array grows to
      // exactly the request.
      if (current.length < requiredCapacity) {
         int doubled = current.length;
         doubled *= 2;
         if (requiredCapacity < doubled) {
            requiredCapacity = doubled;
         }

         this.buffer = Arrays.copyOf(current, requiredCapacity);
      }
   }

   @Override
   public final int length() {
      return this.size;
   }
}
