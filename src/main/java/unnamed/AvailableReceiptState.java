/*
 * Immutable state wrapping one receipt. Equality, hash code and text form all come only from that
 * receipt, so two states holding equal receipts compare equal and hash alike.
 */
package unnamed;

public final class AvailableReceiptState implements ReceiptState {
   public final EditorTerminalReceipt receipt;

   public AvailableReceiptState(EditorTerminalReceipt receipt) {
      this.receipt = receipt;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof AvailableReceiptState) {
            AvailableReceiptState other = (AvailableReceiptState) o;
            if (this.receipt.equals(other.receipt)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.receipt.hashCode();
   }

   @Override
   public final String toString() {
      return "Available(receipt=" + this.receipt + ")";
   }
}
