/*
 * Output stream that forwards every write to the wrapped stream and then consults a listener list.
 * With an empty list it is a plain pass-through, and close closes the wrapped stream. With
 * listeners, the single-byte and ranged writes throw what nextAsError returns, the whole-array
 * write throws for a null first listener and calls CoroutineErrors.fail otherwise, and close calls
 * fail and returns on the first non-null listener without closing the wrapped stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class TrackingOutputStream extends DelegatingOutputStream {
   public static final int defaultCount;
   public final ArrayList listeners;

   static {
      defaultCount = 0;
   }

   public TrackingOutputStream(OutputStream out, ArrayList listeners) {
      super(out);
      this.listeners = listeners;
   }

   @Override
   public final void close() {
      try {
         ArrayList listeners = this.listeners;
         int size = listeners.size();

         for(int i = 0; i < size; ++i) {
            Object listener = listeners.get(i);
            if (listener != null) {
               CoroutineErrors.fail();
               return;
            }

            // a null listener raises a NullPointerException that is swallowed
            try {
               throw null;
            } catch (Throwable ignored) {
            }
         }

         super.close();
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   @Override
   public final void write(byte[] bytes) {
      try {
         // Data reaches the wrapped stream before any listener is checked, so it is written even
         // when the check then throws.
         this.out.write(bytes);
         Iterator iterator = this.listeners.iterator();
         // Only the first listener is examined.
         if (iterator.hasNext()) {
            Object listener = iterator.next();
            if (listener == null) {
               int length = bytes.length;
               throw null;
            }

            CoroutineErrors.fail();
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   @Override
   public final void write(int value) throws IOException {
      this.out.write(value);
      Iterator iterator = this.listeners.iterator();
      boolean hasListener = iterator.hasNext();
      if (hasListener) {
         // Any listener at all makes this throw, after the byte has already been written.
         throw ErrorReporter.nextAsError(iterator);
      }
   }

   @Override
   public final void write(byte[] bytes, int offset, int length) throws IOException {
      this.out.write(bytes, offset, length);
      Iterator iterator = this.listeners.iterator();
      boolean hasListener = iterator.hasNext();
      if (hasListener) {
         throw ErrorReporter.nextAsError(iterator);
      }
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
