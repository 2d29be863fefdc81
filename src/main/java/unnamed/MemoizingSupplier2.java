/*
 * Wraps another supplier so that its value is computed on the first get and then cached. Later
 * calls return the cached value without locking, and toString reports either the pending delegate
 * or the cached result.
 */
package unnamed;

import java.util.Objects;

public final class MemoizingSupplier2 implements ValueSupplier {
   /**
    * Non-null until the first successful get; toString treats null as "value already computed".
    */
   public volatile ValueSupplier delegate;
   public volatile boolean initialized;
   /**
    * Not volatile: readers see it because it is written before the volatile initialized flag is
    * set to true.
    */
   public Object value;

   @Override
   public final Object get() {
      // Double-checked locking: the delegate is called once and then released
      if (!this.initialized) {
         synchronized (this) {
            if (!this.initialized) {
               ValueSupplier supplier = this.delegate;
               // A null delegate while still uninitialized fails here with NullPointerException.
               Objects.requireNonNull(supplier);
               Object result = this.value = supplier.get();
               this.initialized = true;
               // Dropping the delegate after caching lets it be garbage-collected; if supplier.get
               // throws, the flag stays false and the next call retries.
               this.delegate = null;
               return result;
            }
         }
      }

      return this.value;
   }

   @Override
   public final String toString() {
      // Gives "Suppliers.memoize(<delegate>)" before the first get, and for a cached 5
      // "Suppliers.memoize(<supplier that returned 5>)" afterwards.
      Object description = this.delegate;
      if (description == null) {
         String valueText = String.valueOf(this.value);
         StringBuilder builder = new StringBuilder(valueText.length() + 25);
         description = builder.append("<supplier that returned ").append(valueText).append(">").toString();
      }

      String descriptionText = String.valueOf(description);
      return (new StringBuilder(descriptionText.length() + 19)).append("Suppliers.memoize(").append(descriptionText).append(")").toString();
   }
}
