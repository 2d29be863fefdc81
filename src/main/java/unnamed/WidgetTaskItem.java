/*
 * Immutable data for one task row in a widget. id and title are required, while progress, check-in
 * progress, goal theme color and owner id may be null. equals compares all eight fields in
 * declaration order and returns at the first mismatch. hashCode folds them in the same order with
 * multiplier 31, hashing null as 0, and toString lists them all.
 */
package unnamed;

public final class WidgetTaskItem {
   public final String id;
   public final String title;
   public final boolean isQuantityTask;
   public final Integer progress;
   public final boolean isChecked;
   public final String checkInProgress;
   public final Integer goalThemeColor;
   public final String ownerUserId;

   /**
    * Only id and title are null-checked; a null in either fails here instead of later in hashCode,
    * which dereferences id directly.
    */
   public WidgetTaskItem(String id, String title, boolean isQuantityTask, Integer progress, boolean isChecked, String checkInProgress, Integer goalThemeColor, String ownerUserId)	{
      id.getClass();
      title.getClass();
      this.id = id;
      this.title = title;
      this.isQuantityTask = isQuantityTask;
      this.progress = progress;
      this.isChecked = isChecked;
      this.checkInProgress = checkInProgress;
      this.goalThemeColor = goalThemeColor;
      this.ownerUserId = ownerUserId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WidgetTaskItem))	{
         return false;
      } else {
         if (!ObjectEquality.equalsNullSafe(this.id, ((WidgetTaskItem)other).id)) {
            return false;
         } else if (!ObjectEquality.equalsNullSafe(this.title, ((WidgetTaskItem)other).title)) {
            return false;
         } else if (this.isQuantityTask != ((WidgetTaskItem)other).isQuantityTask) {
            return false;
         } else if (!ObjectEquality.equalsNullSafe(this.progress, ((WidgetTaskItem)other).progress)) {
            return false;
         } else if (this.isChecked != ((WidgetTaskItem)other).isChecked) {
            return false;
         } else if (!ObjectEquality.equalsNullSafe(this.checkInProgress, ((WidgetTaskItem)other).checkInProgress)) {
            return false;
         } else if (!ObjectEquality.equalsNullSafe(this.goalThemeColor, ((WidgetTaskItem)other).goalThemeColor)) {
            return false;
         } else {
            return ObjectEquality.equalsNullSafe(this.ownerUserId, ((WidgetTaskItem)other).ownerUserId);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.id.hashCode() * 31;
      // title and isQuantityTask are folded in through StringBuilders.addStringHash and
      // HashCombiner.addBooleanHash.
      int hash = HashCombiner.addBooleanHash(StringBuilders.addStringHash(this.title, result, 31), 31, this.isQuantityTask);
      Integer progress = this.progress;
      int progressHash;
      // A null progress adds 0, so this step becomes (hash + 0) × 31; for example, a running hash
      // of 7 becomes 217.
      if (progress == null) {
         progressHash = 0;
      } else {
         progressHash = progress.hashCode();
      }

      hash = HashCombiner.addBooleanHash((hash + progressHash) * 31, 31, this.isChecked);
      String checkInProgress = this.checkInProgress;
      int checkInHash;
      if (checkInProgress == null) {
         checkInHash = 0;
      } else {
         checkInHash = checkInProgress.hashCode();
      }

      hash = (hash + checkInHash) * 31;
      Integer goalThemeColor = this.goalThemeColor;
      int colorHash;
      if (goalThemeColor == null) {
         colorHash = 0;
      } else {
         colorHash = goalThemeColor.hashCode();
      }

      hash = (hash + colorHash) * 31;
      String ownerUserId = this.ownerUserId;
      int ownerHash;
      if (ownerUserId == null) {
         ownerHash = 0;
      } else {
         ownerHash = ownerUserId.hashCode();
      }

      // ownerUserId is added last, with no further multiply.
      return hash + ownerHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("WidgetTaskItem(id=")
              .append(this.id)
              .append(", title=")
              .append(this.title)
              .append(", isQuantityTask=")
              .append(this.isQuantityTask)
              .append(", progress=")
              .append(this.progress)
              .append(", isChecked=")
              .append(this.isChecked)
              .append(", checkInProgress=")
              .append(this.checkInProgress)
              .append(", goalThemeColor=")
              .append(this.goalThemeColor)
              .append(", ownerUserId=");
      // StringBuilders.appendAndClose appends ownerUserId and the closing parenthesis.
      return StringBuilders.appendAndClose(builder, this.ownerUserId, ')');
   }
}
