/*
 * Identity for a widget PendingIntent built from a provider, an action and a list of qualifiers.
 * Construction rejects a blank provider or action, meaning one that is empty or whitespace-only.
 * Equality and hashCode compare all three parts, while hashKey hashes a single joined string.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class WidgetPendingIntentIdentity {
   public final String provider;
   public final String action;
   public final List qualifiers;

   public WidgetPendingIntentIdentity(String provider, String action, List qualifiers) {
      super();
      this.provider = provider;
      this.action = action;
      this.qualifiers = qualifiers;
      if (StringsKt.isBlank((CharSequence)provider)) {
         CoroutineErrors.throwIllegalArgument("Widget PendingIntent provider must not be blank");
         throw null;
      }
      if (StringsKt.isBlank((CharSequence)action)) {
         CoroutineErrors.throwIllegalArgument("Widget PendingIntent action must not be blank");
         throw null;
      }
   }

   public final int hashKey() {
      List parts = CollectionsKt.listOf(this.provider, this.action);
      parts = CollectionsKt.plus((Iterable)parts, this.qualifiers);
      // Parts are joined with "|" and no limit, so provider p, action a and qualifiers [x] hash
      // the string p|a|x. The separators are not escaped, so provider p|a with action x and no
      // qualifiers yields the same key.
      return CollectionsKt.joinToString((Iterable)parts, "|", "", "", -1, "...", null).hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof WidgetPendingIntentIdentity) {
         WidgetPendingIntentIdentity identity = (WidgetPendingIntentIdentity)other;
         if (this.provider.equals(identity.provider) && this.action.equals(identity.action) && this.qualifiers.equals(identity.qualifiers)) {
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int hash = this.provider.hashCode() * 31;
      hash = StringBuilders.combineHash(this.action, hash, 31);
      return this.qualifiers.hashCode() + hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder("WidgetPendingIntentIdentity(provider=")).append(this.provider);
      builder.append(", action=");
      builder.append(this.action);
      builder.append(", qualifiers=");
      return ErrorReporter.appendList(builder, this.qualifiers, ')');
   }
}
