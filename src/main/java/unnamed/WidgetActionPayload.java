/*
 * Immutable description of a widget action: provider and action strings, optional task, widget,
 * owner and click details, an action kind and a version. The masked constructor fills in defaults
 * and delegates to the full one, and equals, hashCode and toString cover every field.
 */
package unnamed;

public final class WidgetActionPayload {
   public final String provider;
   public final String action;
   public final String taskId;
   public final Integer appWidgetId;
   public final String ownerUserId;
   public final ButtonRole collectionClickTarget;
   public final Boolean collectionClickIsQuantityTask;
   public final WeekStartSnapshot weekStartSnapshot;
   public final WidgetActionKind actionKind;
   /**
    * Defaults to 2 when the masked constructor's 0x200 bit is set.
    */
   public final int version;

   // Bits of defaultMask mark the parameters that take their default value.
   public WidgetActionPayload(String provider, String action, String taskId, Integer appWidgetId, String ownerUserId,
         ButtonRole collectionClickTarget, Boolean collectionClickIsQuantityTask, WeekStartSnapshot weekStartSnapshot,
         WidgetActionKind actionKind, int version, int defaultMask) {
      // Bit 0x4 nulls taskId, 0x8 appWidgetId, 0x10 ownerUserId, and so on up to 0x100 for
      // actionKind, while 0x200 sets version to 2; provider and action have no bit and are always
      // passed through. Example: a mask of 0x208 gives a null appWidgetId and version 2 and keeps
      // every other argument.
      this(provider, action, (defaultMask & 4) != 0 ? null : taskId, (defaultMask & 8) != 0 ? null : appWidgetId,
            (defaultMask & 0x10) != 0 ? null : ownerUserId, (defaultMask & 0x20) != 0 ? null : collectionClickTarget,
            (defaultMask & 0x40) != 0 ? null : collectionClickIsQuantityTask,
            (defaultMask & 0x80) != 0 ? null : weekStartSnapshot, (defaultMask & 0x100) != 0 ? null : actionKind,
            (defaultMask & 0x200) != 0 ? 2 : version);
   }

   /**
    * Takes every value as given, nulls included; nothing is checked here.
    */
   public WidgetActionPayload(String provider, String action, String taskId, Integer appWidgetId, String ownerUserId,
         ButtonRole collectionClickTarget, Boolean collectionClickIsQuantityTask, WeekStartSnapshot weekStartSnapshot,
         WidgetActionKind actionKind, int version) {
      this.provider = provider;
      this.action = action;
      this.taskId = taskId;
      this.appWidgetId = appWidgetId;
      this.ownerUserId = ownerUserId;
      this.collectionClickTarget = collectionClickTarget;
      this.collectionClickIsQuantityTask = collectionClickIsQuantityTask;
      this.weekStartSnapshot = weekStartSnapshot;
      this.actionKind = actionKind;
      this.version = version;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof WidgetActionPayload)) {
         return false;
      }
      WidgetActionPayload payload = (WidgetActionPayload) other;
      // Nullable fields go through ObjectEquality.areEqual, while collectionClickTarget and
      // actionKind are compared by reference with !=.
      if (!ObjectEquality.areEqual(provider, payload.provider)) {
         return false;
      }
      if (!ObjectEquality.areEqual(action, payload.action)) {
         return false;
      }
      if (!ObjectEquality.areEqual(taskId, payload.taskId)) {
         return false;
      }
      if (!ObjectEquality.areEqual(appWidgetId, payload.appWidgetId)) {
         return false;
      }
      if (!ObjectEquality.areEqual(ownerUserId, payload.ownerUserId)) {
         return false;
      }
      if (collectionClickTarget != payload.collectionClickTarget) {
         return false;
      }
      if (!ObjectEquality.areEqual(collectionClickIsQuantityTask, payload.collectionClickIsQuantityTask)) {
         return false;
      }
      if (!ObjectEquality.areEqual(weekStartSnapshot, payload.weekStartSnapshot)) {
         return false;
      }
      if (actionKind != payload.actionKind) {
         return false;
      }
      return version == payload.version;
   }

   @Override
   public final int hashCode() {
      // provider must be non-null here, since its hashCode is called directly; each nullable field
      // adds 0 when null.
      int hash = provider.hashCode() * 31;
      int withAction = HashCombiner.combine(action, hash, 31);
      int withTaskId = (withAction + (taskId == null ? 0 : taskId.hashCode())) * 31;
      int withAppWidgetId = (withTaskId + (appWidgetId == null ? 0 : appWidgetId.hashCode())) * 31;
      int withOwner = (withAppWidgetId + (ownerUserId == null ? 0 : ownerUserId.hashCode())) * 31;
      int withTarget = (withOwner + (collectionClickTarget == null ? 0 : collectionClickTarget.hashCode())) * 31;
      int withQuantity = (withTarget + (collectionClickIsQuantityTask == null ? 0 : collectionClickIsQuantityTask.hashCode())) * 31;
      int withSnapshot = (withQuantity + (weekStartSnapshot == null ? 0 : weekStartSnapshot.hashCode())) * 31;
      int withKind = (withSnapshot + (actionKind != null ? actionKind.hashCode() : 0)) * 31;
      // version is added last, with no further multiply.
      return Integer.hashCode(version) + withKind;
   }

   @Override
   public final String toString() {
      // Fields print in declaration order, and null values print as null through
      // StringBuilder.append.
      return HashCombiner.appendAndClose(new StringBuilder("WidgetActionPayload(provider=").append(provider)
            .append(", action=").append(action).append(", taskId=").append(taskId).append(", appWidgetId=")
            .append(appWidgetId).append(", ownerUserId=").append(ownerUserId).append(", collectionClickTarget=")
            .append(collectionClickTarget).append(", collectionClickIsQuantityTask=")
            .append(collectionClickIsQuantityTask).append(", weekStartSnapshot=").append(weekStartSnapshot)
            .append(", actionKind=").append(actionKind).append(", version="), version, ')');
   }
}
