/*
 * Converts between JSON values and atomic wrappers, with kind choosing the type: 0 reads and
 * writes an AtomicBoolean, and any other value an AtomicInteger.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicTypeAdapter extends TypeAdapterBase {
   public final int kind;

   public AtomicTypeAdapter(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object read(JsonReader2 reader) {
      switch(this.kind) {
         case 0:
            return new AtomicBoolean(reader.nextBoolean());
         default:
            // A NumberFormatException from nextInt is wrapped in DecodingException, so callers see
            // one failure type for bad integers.
            try {
               return new AtomicInteger(reader.nextInt());
            } catch (NumberFormatException e) {
               throw new DecodingException(e);
            }
      }
   }

   @Override
   public final void write(JsonStreamWriter writer, Object value) {
      switch(this.kind) {
         case 0:
            writer.value(((AtomicBoolean)value).get());
            return;
         default:
            writer.value(((AtomicInteger)value).get());
      }
   }
}
