/*
 * Value object that pairs a request code with an optional data URI, with equality, hashing and
 * toString built from both fields. AndroidNotificationPlatformIdentity uses it for its
 * alarm-schedule, alarm-cancel and content entries.
 */
package com.fenlania.relax.shared.notification;

import unnamed.StringBuilders;
import unnamed.ObjectEquality;

public final class AndroidNotificationPendingIntentIdentity {
   private final String dataUri;
   private final int requestCode;

   /**
    * Takes the request code first and the URI second, the reverse of the field declarations.
    */
   public AndroidNotificationPendingIntentIdentity(int requestCode, String dataUri) {
      this.requestCode = requestCode;
      this.dataUri = dataUri;
   }

   public final String getDataUri() {
      return this.dataUri;
   }

   public final int getRequestCode() {
      return this.requestCode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AndroidNotificationPendingIntentIdentity)) {
         return false;
      } else {
         AndroidNotificationPendingIntentIdentity identity = (AndroidNotificationPendingIntentIdentity) other;
         if (this.requestCode != identity.requestCode) {
            return false;
         } else if (!ObjectEquality.equalsNullSafe(this.dataUri, identity.dataUri)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: requestCode 2 with a null dataUri gives 2 * 31 + 0 = 62.
      int requestCodeHash = Integer.hashCode(this.requestCode) * 31;
      String dataUri = this.dataUri;
      int dataUriHash;
      if (dataUri == null) {
         dataUriHash = 0;
      } else {
         dataUriHash = dataUri.hashCode();
      }

      return requestCodeHash + dataUriHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AndroidNotificationPendingIntentIdentity(requestCode=");
      builder.append(this.requestCode);
      builder.append(", dataUri=");
      return StringBuilders.appendClosing(builder, this.dataUri, ')');
   }
}
