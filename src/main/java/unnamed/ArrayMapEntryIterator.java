/*
 * Walks a PlaceholderList by index and returns itself as the Map.Entry for the current position.
 * Each entry view reads, replaces or removes in place through keyAt, valueAt, setValueAt and
 * removeAt. Entry methods work only after next() and before remove(), and the valid flag enforces
 * that. Because the returned object moves with every next(), it cannot be kept as a snapshot.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ArrayMapEntryIterator implements Iterator, Map.Entry {

   /**
    * Current position; it starts at -1 so that the first next() lands on 0.
    */
   public int index;

   /**
    * Index of the last element still to visit, taken from the size at construction and lowered by
    * each remove().
    */
   public int lastIndex;

   /**
    * True between next() and remove(); while it is false, entry methods raise a state error.
    */
   public boolean valid;

   public final PlaceholderList map;


   public ArrayMapEntryIterator(PlaceholderList map) {
      this.map = map;
      this.lastIndex = map.size - 1;
      this.index = -1;
   }

   @Override
   public final boolean equals(Object other) {
      if (this.valid) {
         boolean equal = false;
         if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)other;
            Object key = entry.getKey();
            PlaceholderList map = this.map;
            int index = this.index;
            if (ObjectEquality.equalsNullSafe(key, map.keyAt(index))
               && ObjectEquality.equalsNullSafe(entry.getValue(), map.valueAt(index))) {
               equal = true;
            }
         }

         return equal;
      } else {
         CoroutineErrors.throwStateError("This container does not support retaining Map.Entry objects");
         return false;
      }
   }

   @Override
   public final Object getKey() {
      if (this.valid) {
         return this.map.keyAt(this.index);
      } else {
         CoroutineErrors.throwStateError("This container does not support retaining Map.Entry objects");
         return null;
      }
   }

   @Override
   public final Object getValue() {
      if (this.valid) {
         return this.map.valueAt(this.index);
      } else {
         CoroutineErrors.throwStateError("This container does not support retaining Map.Entry objects");
         return null;
      }
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.lastIndex;
   }

   /**
    * Follows the Map.Entry contract of key hash XOR value hash, with null counting as 0; for
    * example, key hash 6 and a null value give 6.
    */
   @Override
   public final int hashCode() {
      if (!this.valid) {
         CoroutineErrors.throwStateError("This container does not support retaining Map.Entry objects");
         return 0;
      } else {
         PlaceholderList map = this.map;
         int index = this.index;
         Object key = map.keyAt(index);
         Object value = this.map.valueAt(this.index);
         int valueHash = 0;
         int keyHash;
         if (key == null) {
            keyHash = 0;
         } else {
            keyHash = key.hashCode();
         }

         if (value != null) {
            valueHash = value.hashCode();
         }

         return keyHash ^ valueHash;
      }
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         ++this.index;
         this.valid = true;
         return this;
      } else {
         ErrorHelper.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      // Stepping index and lastIndex back stops the element that shifts into the removed slot from
      // being skipped. With three entries, removing at 0 leaves index -1 and lastIndex 1, so
      // next() visits the old second entry at 0.
      if (this.valid) {
         this.map.removeAt(this.index);
         --this.index;
         --this.lastIndex;
         this.valid = false;
      } else {
         ProtoErrors.fail();
      }
   }

   @Override
   public final Object setValue(Object newValue) {
      if (this.valid) {
         return this.map.setValueAt(this.index, newValue);
      } else {
         CoroutineErrors.throwStateError("This container does not support retaining Map.Entry objects");
         return null;
      }
   }

   @Override
   public final String toString() {
      return "" + this.getKey() + "=" + this.getValue();
   }
}
