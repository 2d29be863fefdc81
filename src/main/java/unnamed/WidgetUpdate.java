package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Set;

public final class WidgetUpdate {
   public final LocalDate date;
   public final long ownerEpoch;
   public final String ownerUserId;
   public final TodoTasksState plan;
   public final DayOfWeek startOfWeek;
   public final Long weekStartRevision;
   /**
    * Raw Set of widget ids; compared and hashed through the Set's own equals and hashCode, so
    * element order does not matter.
    */
   public final Set appWidgetIds;
   public final String language;

   public WidgetUpdate(long ownerEpoch, String ownerUserId, Set appWidgetIds, LocalDate date, DayOfWeek startOfWeek, String language, TodoTasksState plan, Long weekStartRevision) {
      this.ownerEpoch = ownerEpoch;
      this.ownerUserId = ownerUserId;
      this.appWidgetIds = appWidgetIds;
      this.date = date;
      this.startOfWeek = startOfWeek;
      this.language = language;
      this.plan = plan;
      this.weekStartRevision = weekStartRevision;
   }

   /**
    * With weekStartRevision null the result is null and the startOfWeek value is not packaged;
    * otherwise startOfWeek and the revision go into a new WeekStartSnapshot.
    */
   public final WeekStartSnapshot toRevisionRequest() {
      WeekStartSnapshot snapshot;
      if (this.weekStartRevision != null) {
         snapshot = new WeekStartSnapshot(this.startOfWeek, this.weekStartRevision);
      } else {
         snapshot = null;
      }

      return snapshot;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (!(other instanceof WidgetUpdate)) {
            return false;
         }

         WidgetUpdate update = (WidgetUpdate)other;
         // Compares every field; ownerUserId, language and weekStartRevision go through
         // Intrinsics.areEqual, which allows null, while the others call equals on this side's
         // value, and startOfWeek is an enum compared by identity.
         if (this.ownerEpoch != update.ownerEpoch || !Intrinsics.areEqual(this.ownerUserId, update.ownerUserId) || !this.appWidgetIds.equals(update.appWidgetIds) || !this.date.equals(update.date) || this.startOfWeek != update.startOfWeek || !Intrinsics.areEqual(this.language, update.language) || !this.plan.equals(update.plan) || !Intrinsics.areEqual(this.weekStartRevision, update.weekStartRevision)) {
            return false;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31, starting from the epoch's hash,
      // the same order equals checks, so equal snapshots get equal hashes.
      int result = Long.hashCode(this.ownerEpoch);
      String ownerUserId = this.ownerUserId;
      int revisionHash = 0;
      int ownerHash;
      // A null ownerUserId contributes 0, matching equals, which treats two nulls as equal.
      if (ownerUserId == null) {
         ownerHash = 0;
      } else {
         ownerHash = ownerUserId.hashCode();
      }

      int partial = (result * 31 + ownerHash) * 31 + this.appWidgetIds.hashCode();
      int dateHash = this.date.hashCode();
      int weekHash = this.startOfWeek.hashCode();
      result = (partial * 31 + dateHash) * 31 + weekHash;
      // language is hashed directly here, so hashing needs a non-null language even though equals
      // accepts null for it.
      int languageHash = this.language.hashCode();
      int planHash = this.plan.hashCode();
      Long revision = this.weekStartRevision;
      // A null revision contributes 0, which keeps snapshots without a revision hashable.
      if (revision != null) {
         revisionHash = revision.hashCode();
      }

      return ((result * 31 + languageHash) * 31 + planHash) * 31 + revisionHash;
   }

   @Override
   public String toString() {
      // The printed label is WidgetTodayTodoTasksRenderState, not the class name, and each field
      // is printed as name=value.
      StringBuilder builder = new StringBuilder("WidgetTodayTodoTasksRenderState(ownerEpoch=");
      builder.append(this.ownerEpoch);
      builder.append(", ownerUserId=");
      builder.append(this.ownerUserId);
      builder.append(", appWidgetIds=");
      builder.append(this.appWidgetIds);
      builder.append(", date=");
      builder.append(this.date);
      builder.append(", startOfWeek=");
      builder.append(this.startOfWeek);
      builder.append(", language=");
      builder.append(this.language);
      builder.append(", plan=");
      builder.append(this.plan);
      builder.append(", weekStartRevision=");
      builder.append(this.weekStartRevision);
      builder.append(')');
      return builder.toString();
   }
}
