/*
 * Refresh command that names one DateAlarmRecord provider whose date refresh is cancelled;
 * equality, hash and text all follow that provider.
 */
package unnamed;

public final class CancelDateRefreshCommand implements WidgetRefreshCommand {
   public final DateAlarmRecord provider;

   public CancelDateRefreshCommand(DateAlarmRecord provider) {
      // A null provider is rejected here, which hashCode relies on.
      provider.getClass();
      this.provider = provider;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof CancelDateRefreshCommand)) {
         return false;
      } else {
         // The providers are compared by reference, so two commands holding equal but distinct
         // providers are not equal.
         return this.provider == ((CancelDateRefreshCommand)obj).provider;
      }
   }

   public final int hashCode() {
      return this.provider.hashCode();
   }

   public final String toString() {
      StringBuilder sb = new StringBuilder("CancelDateRefresh(provider=");
      sb.append(this.provider);
      sb.append(')');
      return sb.toString();
   }
}
