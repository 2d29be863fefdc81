/*
 * Encoder that writes each element of a collection through one shared element encoder: kind 0
 * takes an Iterable, and any other kind takes a Java array of any component type. A null value
 * writes nothing. Elements are written in iteration order or index order.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Iterator;

public final class IterableArrayEncoder extends TaskSupport {
   public final int kind;
   public final TaskSupport elementEncoder;

   public IterableArrayEncoder(TaskSupport elementEncoder, int kind) {
      super();
      this.kind = kind;
      this.elementEncoder = elementEncoder;
   }

   @Override
   public final void dispatchEvent(FormWriter writer, Object value) {
      int kind = this.kind;
      TaskSupport encoder = this.elementEncoder;
      switch(kind) {
      case 0:
         Iterable items = (Iterable)value;
         if(items != null) {
            Iterator iterator = items.iterator();

            while(iterator.hasNext()) {
               Object item = iterator.next();
               encoder.dispatchEvent(writer, item);
            }
         }
         break;
      default:
         if(value != null) {
            // Reflective access also handles primitive arrays, boxing each element; a value that
            // is not an array makes Array.getLength throw IllegalArgumentException.
            int length = Array.getLength(value);

            for(int index = 0; index < length; ++index) {
               Object item = Array.get(value, index);
               encoder.dispatchEvent(writer, item);
            }
         }
      }

   }
}
