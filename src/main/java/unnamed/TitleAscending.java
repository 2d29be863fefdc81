/*
 * Singleton sort order with value 8. Every TitleAscending equals every other, all share one
 * constant hash, and each prints as its name.
 */
package unnamed;

public final class TitleAscending extends TaskSortDbType {
   public static final TitleAscending INSTANCE;

   static {
      TitleAscending order = new TitleAscending(8);
      INSTANCE = order;
   }

   public TitleAscending(int value) {
      super(value);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof TitleAscending)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return 1223064497;
   }

   @Override
   public String toString() {
      return "TitleAscending";
   }
}
