/*
 * Bundles every Android-side handle of one notification: a semantic identity string, three
 * pending-intent identities (alarm schedule, alarm cancel and content tap), the rendered tag/id
 * pair and a preference key. It is the identity type carried by the notification effect journal
 * envelope. Two instances are equal only when all six fields match, so changing any single handle
 * produces a different identity.
 */
package com.fenlania.relax.shared.notification;

import unnamed.StringBuilders;
import unnamed.ObjectEquality;

public final class AndroidNotificationPlatformIdentity {
   private final AndroidNotificationPendingIntentIdentity alarmCancel;
   private final AndroidNotificationPendingIntentIdentity alarmSchedule;
   private final AndroidNotificationPendingIntentIdentity content;
   private final String preferenceKey;
   private final AndroidRenderedNotificationIdentity rendered;
   private final String semanticIdentity;

   /**
    * Parameters run semanticIdentity, alarmSchedule, alarmCancel, content, rendered,
    * preferenceKey, which is not the field declaration order. Swapping the two alarm arguments
    * still compiles, because they share a type.
    */
   public AndroidNotificationPlatformIdentity(String semanticIdentity, AndroidNotificationPendingIntentIdentity alarmSchedule, AndroidNotificationPendingIntentIdentity alarmCancel, AndroidNotificationPendingIntentIdentity content, AndroidRenderedNotificationIdentity rendered, String preferenceKey) {
      this.semanticIdentity = semanticIdentity;
      this.alarmSchedule = alarmSchedule;
      this.alarmCancel = alarmCancel;
      this.content = content;
      this.rendered = rendered;
      this.preferenceKey = preferenceKey;
   }

   public final AndroidNotificationPendingIntentIdentity getAlarmCancel() {
      return this.alarmCancel;
   }

   public final AndroidNotificationPendingIntentIdentity getAlarmSchedule() {
      return this.alarmSchedule;
   }

   public final AndroidNotificationPendingIntentIdentity getContent() {
      return this.content;
   }

   public final String getPreferenceKey() {
      return this.preferenceKey;
   }

   public final AndroidRenderedNotificationIdentity getRendered() {
      return this.rendered;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AndroidNotificationPlatformIdentity)) {
         return false;
      } else {
         AndroidNotificationPlatformIdentity identity = (AndroidNotificationPlatformIdentity) other;
         // Fields are compared in constructor order, each through equalsNullSafe, so null equals
         // null for any of them.
         if (!ObjectEquality.equalsNullSafe(this.semanticIdentity, identity.semanticIdentity)) {
            return false;
         } else if (!ObjectEquality.equalsNullSafe(this.alarmSchedule, identity.alarmSchedule)) {
            return false;
         } else if (!ObjectEquality.equalsNullSafe(this.alarmCancel, identity.alarmCancel)) {
            return false;
         } else if (!ObjectEquality.equalsNullSafe(this.content, identity.content)) {
            return false;
         } else if (!ObjectEquality.equalsNullSafe(this.rendered, identity.rendered)) {
            return false;
         } else if (!ObjectEquality.equalsNullSafe(this.preferenceKey, identity.preferenceKey)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final String getSemanticIdentity() {
      return this.semanticIdentity;
   }

   @Override
   public final int hashCode() {
      // A null semanticIdentity contributes 0 to the hash.
      String semanticIdentity = this.semanticIdentity;
      int semanticHash;
      if (semanticIdentity == null) {
         semanticHash = 0;
      } else {
         semanticHash = semanticIdentity.hashCode();
      }

      semanticHash *= 31;
      int alarmScheduleHash = this.alarmSchedule.hashCode();
      int alarmCancelHash = this.alarmCancel.hashCode();
      int contentHash = this.content.hashCode();
      int renderedHash = this.rendered.hashCode();
      int preferenceKeyHash = this.preferenceKey.hashCode();

      // Chains the parts with the multiplier 31 in constructor order, wrapping on int overflow.
      // Example: a null semanticIdentity with every other part hashing to 1 gives
      // ((((1*31+1)*31+1)*31+1)*31)+1 = 954305.
      return (((((semanticHash + alarmScheduleHash) * 31 + alarmCancelHash) * 31 + contentHash) * 31 + renderedHash) * 31) + preferenceKeyHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AndroidNotificationPlatformIdentity(semanticIdentity=");
      builder.append(this.semanticIdentity);
      builder.append(", alarmSchedule=");
      builder.append(this.alarmSchedule);
      builder.append(", alarmCancel=");
      builder.append(this.alarmCancel);
      builder.append(", content=");
      builder.append(this.content);
      builder.append(", rendered=");
      builder.append(this.rendered);
      builder.append(", preferenceKey=");
      // Lists the fields in constructor order, and each nested identity is rendered through its
      // own toString.
      return StringBuilders.appendClosing(builder, this.preferenceKey, ')');
   }
}
