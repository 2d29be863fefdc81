/*
 * Singleton supplier whose SuppliedComponent is built in the constructor, wrapped in a LazyHolder
 * and returned from get().
 */
package unnamed;

public final class ComponentSupplier implements ValueSupplier {

   public static final ComponentSupplier INSTANCE = new ComponentSupplier();

   public final LazyHolder supplier;

   public ComponentSupplier() {
      SuppliedComponent component = new SuppliedComponent();
      this.supplier = new LazyHolder(component);
   }

   @Override
   public final Object get() {
      return (SuppliedComponent)this.supplier.value;
   }
}
