/*
 * Pairs a failure cause with the index kept by IndexedBase.
 */
package unnamed;

public final class FailedResult5 extends IndexedBase {
   public final Throwable cause;

   public FailedResult5(Throwable cause, int index) {
      super(index);
      this.cause = cause;
   }
}
