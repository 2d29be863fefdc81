/*
 * Static helpers over arrays and iterables: building sets and lists, linear searches, range copies
 * through System.arraycopy, taking a prefix, dropping nulls and joining bytes into a string. The
 * array builders return the Kotlin empty singletons for empty input and a one-element collection
 * for a single input. They allocate a LinkedHashSet or ArrayList only for two or more elements.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import java.util.Set;

public abstract class CollectionUtils {
   /**
    * Keeps first-occurrence order and drops duplicates, so [b, a, b] gives {b, a}; the set is
    * presized with mapCapacity so adding all elements needs no rehash.
    */
   public static Set toSet(Object[] values) {
      int length = values.length;
      if (length != 0) {
         if (length != 1) {
            LinkedHashSet set = new LinkedHashSet<>(MapsKt.mapCapacity(values.length));
            addAllTo(values, set);
            return set;
         }
         return SetsKt.setOf(values[0]);
      }
      return EmptySet.INSTANCE;
   }

   /**
    * The same over any iterable (the config screens' empty selection, BoundMethodReference 8-16).
    */
   public static Set toSet(Iterable values) {
      return kotlin.collections.CollectionsKt.toSet(values);
   }

   /**
    * A list of an iterable's elements in its order.
    */
   public static List toList(Iterable values) {
      return kotlin.collections.CollectionsKt.toList(values);
   }

   /**
    * The linear scan leaves index at the first match or sets it to -1 at the end of the array; the
    * result is whether a match was found, so an empty array gives false.
    */
   public static boolean contains(int[] values, int element) {
      int length = values.length;
      int index = 0;

      while (true) {
         if (index >= length) {
            index = -1;
            break;
         }

         if (element == values[index]) {
            break;
         }

         index++;
      }

      return index >= 0;
   }

   /**
    * Each int is boxed with Integer.valueOf in array order; an array of two or more yields a new
    * ArrayList sized to its length.
    */
   public static List toList(int[] values) {
      int length = values.length;
      if (length != 0) {
         int i = 0;
         if (length != 1) {
            ArrayList list = new ArrayList<>(values.length);
            int count = values.length;
            for (; i < count; i++) {
               list.add(Integer.valueOf(values[i]));
            }
            return list;
         }
         return TaskSupport.listOf(values[0]);
      }
      return EmptyList.INSTANCE;
   }

   /**
    * The three copy helpers each copy endIndex - startIndex elements: startIndex 2 and endIndex 5
    * copy three elements into destination from destinationOffset on. Their parameter orders differ
    * from one another.
    */
   public static void copyIntsInto(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
      System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
   }

   public static void copyInto(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
      System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
   }

   public static void copyBytesInto(byte[] source, int destinationOffset, int startIndex, byte[] destination, int endIndex) {
      System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
   }

   // Mask bit 4 starts at index 0 and bit 8 ends at the source length; the copy always lands at offset 0
   public static void copyIntoWithDefaults(int startIndex, int endIndex, int mask, Object[] source, Object[] destination) {
      copyInto(0, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex, source, destination);
   }

   public static Object[] copyOfRange(Object[] array, int fromIndex, int toIndex) {
      // Rejects a toIndex beyond the array's length before copying, since Arrays.copyOfRange would
      // otherwise pad the result with nulls.
      ArraysKt.copyOfRangeToIndexCheck(toIndex, array.length);
      Object[] copy = Arrays.copyOfRange(array, fromIndex, toIndex);
      return copy;
   }

   public static final void fill(Object[] array, Object element, int fromIndex, int toIndex) {
      Arrays.fill(array, fromIndex, toIndex, element);
   }

   /**
    * Returns the first n elements. An n of 0 gives an empty list, n at or above the length gives
    * the whole array as a list, and 1 gives a one-element list. For n = 2 over five items, the
    * loop adds two items and stops on the counter.
    */
   public static List takeFirst(int n, Object[] array) {
      if (n >= 0) {
         if (n == 0) {
            return EmptyList.INSTANCE;
         }
         if (n >= array.length) {
            return asList(array);
         }
         if (n == 1) {
            return TaskSupport.listOf(array[0]);
         }
         ArrayList list = new ArrayList<>(n);
         int count = 0;
         for (Object item : array) {
            list.add(item);
            if (++count == n) {
               break;
            }
         }
         return list;
      }
      // A negative n is passed to reportIllegalArgument with a message built around n; the null
      // return only follows that call.
      CoroutineErrors.reportIllegalArgument(HashCombiner.concatWithInt("Requested element count ", n, " is less than zero."));
      return null;
   }

   /** The items in the comparator's order; equal items keep their order. */
   public static List sortedWith(Iterable items, java.util.Comparator comparator) {
      return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
   }

   /**
    * Keeps the non-null elements in array order in a new ArrayList, which is empty when every
    * element is null.
    */
   public static ArrayList filterNotNull(Object[] array) {
      ArrayList list = new ArrayList<>();
      for (Object element : array) {
         if (element != null) {
            list.add(element);
         }
      }
      return list;
   }

   /**
    * Null is found by identity, and any other element by element.equals(item), so equals is called
    * on the searched-for value; -1 means not found.
    */
   public static int indexOfElement(Object[] array, Object element) {
      int index = 0;
      if (element == null) {
         int length = array.length;
         for (; index < length; index++) {
            if (array[index] == null) {
               return index;
            }
         }
      } else {
         int length = array.length;
         for (; index < length; index++) {
            if (element.equals(array[index])) {
               return index;
            }
         }
      }

      return -1;
   }

   /**
    * Same shape as toSet(Object[]), but each int is boxed on add; duplicates collapse, so [3, 1,
    * 3] gives {3, 1}.
    */
   public static Set toIntSet(int[] values) {
      int length = values.length;
      if (length != 0) {
         int i = 0;
         if (length != 1) {
            LinkedHashSet set = new LinkedHashSet<>(MapsKt.mapCapacity(values.length));
            int count = values.length;
            for (; i < count; i++) {
               set.add(values[i]);
            }
            return set;
         }
         return SetsKt.setOf(values[0]);
      }
      return EmptySet.INSTANCE;
   }

   public static final void addAllTo(Object[] array, AbstractSet destination) {
      for (Object element : array) {
         destination.add(element);
      }
   }

   /**
    * Two or more elements produce a copy via toMutableList, so later writes to the array do not
    * show through the list.
    */
   public static List asList(Object[] array) {
      int length = array.length;
      if (length != 0) {
         if (length != 1) {
            return ArraysKt.toMutableList(array);
         }
         return TaskSupport.listOf(array[0]);
      }
      return EmptyList.INSTANCE;
   }

   // Mask bit 2 drops the "[" prefix, bit 4 drops the "]" postfix, bit 0x20 drops the transform
   public static String joinBytesToString(byte[] bytes, String separator, ResultMapper transform, int mask) {
      // Any Throwable raised while building the string, including the checked IOException that
      // Appendable.append declares, is rethrown unchanged through sneakyThrow.
      try {
         String postfix = "";
         String prefix = (mask & 2) != 0 ? "" : "[";
         if ((mask & 4) == 0) {
            postfix = "]";
         }
         if ((mask & 0x20) != 0) {
            transform = null;
         }
         StringBuilder buffer = new StringBuilder();
         ((Appendable) buffer).append((CharSequence) prefix);
         int count = 0;
         // The counter puts the separator before every element but the first, so bytes 1 and 2
         // with separator ", " and mask 0 give "[1, 2]".
         for (byte element : bytes) {
            if (++count > 1) {
               ((Appendable) buffer).append((CharSequence) separator);
            }

            if (transform != null) {
               ((Appendable) buffer).append((CharSequence) transform.invoke(Byte.valueOf(element)));
            } else {
               ((Appendable) buffer).append((CharSequence) String.valueOf(element));
            }
         }

         ((Appendable) buffer).append((CharSequence) postfix);
         return buffer.toString();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
    * RuntimeException return type lets callers write throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
