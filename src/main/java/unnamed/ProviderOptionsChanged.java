/*
 * Render reason noting that a provider's options changed. Two reasons are equal only when they
 * hold the very same provider instance, and hashing uses that provider's hashCode, which identical
 * references share.
 */
package unnamed;

public final class ProviderOptionsChanged implements RenderReason {
   public final DateAlarmRecord provider;

   public ProviderOptionsChanged(DateAlarmRecord provider) {
      super();
      provider.getClass();
      this.provider = provider;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProviderOptionsChanged)) {
         return false;
      } else {
         ProviderOptionsChanged changed = (ProviderOptionsChanged)other;
         return this.provider == changed.provider;
      }
   }

   @Override
   public int hashCode() {
      return this.provider.hashCode();
   }

   @Override
   public String toString() {
      return "ProviderOptionsChanged(provider=" + this.provider + ")";
   }
}
