/*
 * Value object for the tag and integer id under which a notification is shown, with equality,
 * hashing and toString over both fields. The tag may be null and still equals another null tag.
 */
package com.fenlania.relax.shared.notification;

import unnamed.ErrorReporter;
import unnamed.ObjectEquality;

public final class AndroidRenderedNotificationIdentity {
   private final int id;
   private final String tag;

   /**
    * Tag comes before id, the reverse of the field order.
    */
   public AndroidRenderedNotificationIdentity(String tag, int id) {
      this.tag = tag;
      this.id = id;
   }

   public final int getId() {
      return this.id;
   }

   public final String getTag() {
      return this.tag;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AndroidRenderedNotificationIdentity)) {
         return false;
      } else {
         AndroidRenderedNotificationIdentity identity = (AndroidRenderedNotificationIdentity) other;
         if (!ObjectEquality.equalsNullSafe(this.tag, identity.tag)) {
            return false;
         } else {
            return this.id == identity.id;
         }
      }
   }

   @Override
   public final int hashCode() {
      String tag = this.tag;
      int tagHash;
      if (tag == null) {
         tagHash = 0;
      } else {
         tagHash = tag.hashCode();
      }

      // The tag term is multiplied by 31 and the id is added. Example: a null tag with id 7 hashes
      // to 7 + 0 * 31 = 7.
      return Integer.hashCode(this.id) + tagHash * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AndroidRenderedNotificationIdentity(tag=");
      builder.append(this.tag);
      builder.append(", id=");
      return ErrorReporter.appendIntAndClose(builder, this.id, ')');
   }
}
