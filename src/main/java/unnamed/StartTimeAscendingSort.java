/*
 * Singleton sort type that passes 2 to its base; every instance equals every other whatever value
 * was given, and all share one fixed hash.
 */
package unnamed;

public final class StartTimeAscendingSort extends TaskSortDbType {
   public static final StartTimeAscendingSort INSTANCE = new StartTimeAscendingSort(2);

   public StartTimeAscendingSort(int value) {
      super(value);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof StartTimeAscendingSort)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return 1923909914;
   }

   @Override
   public final String toString() {
      return "StartTimeAscending";
   }
}
