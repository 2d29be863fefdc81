/*
 * Holds one immutable record of time spent on a task: identifiers, creation and update times, a
 * server version, a deleted flag, a non-null dateString, start and end times, and a total in
 * seconds. The constructor fixes all fields, and getters read them. copyWithServerVersion rebuilds
 * the record with only serverVersion replaced. equals and hashCode cover all ten fields in the
 * same order, so a version change alone makes a copy unequal to its source.
 */
package com.fenlania.relax.data.db.entity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.ErrorReporter;
import unnamed.HashCombiner;
import unnamed.WidgetRenderUtils;
import unnamed.StringBuilders;

public final class TaskTimeLogEntity$Serializable {
   @NotNull
   private final String id;
   @NotNull
   private final String taskId;
   private final long createdAt;
   private final int serverVersion;
   @Nullable
   private final Long lastUpdatedAt;
   @Nullable
   private final Boolean deleted;
   /**
    * No format is checked for dateString here, and nothing ties its text to startDate or endDate.
    */
   @NotNull
   private final String dateString;
   /**
    * startDate, endDate and totalSeconds are stored independently; nothing here checks that
    * endDate follows startDate or that totalSeconds matches their difference.
    */
   private final long startDate;
   private final long endDate;
   /**
    * totalSeconds is an int, so it holds at most 2147483647 seconds, and equals compares it with
    * ==.
    */
   private final int totalSeconds;

   /**
    * No check rejects a null id, taskId or dateString; a null id fails later, at id.hashCode() in
    * hashCode.
    */
   public TaskTimeLogEntity$Serializable(@NotNull String id, @NotNull String taskId, long createdAt, int serverVersion, @Nullable Long lastUpdatedAt, @Nullable Boolean deleted, @NotNull String dateString, long startDate, long endDate, int totalSeconds) {
      super();
      this.id = id;
      this.taskId = taskId;
      this.createdAt = createdAt;
      this.serverVersion = serverVersion;
      this.lastUpdatedAt = lastUpdatedAt;
      this.deleted = deleted;
      this.dateString = dateString;
      this.startDate = startDate;
      this.endDate = endDate;
      this.totalSeconds = totalSeconds;
   }

   @NotNull
   public final String getId() {
      return this.id;
   }

   @NotNull
   public final String getTaskId() {
      return this.taskId;
   }

   public final long getCreatedAt() {
      return this.createdAt;
   }

   public final int getServerVersion() {
      return this.serverVersion;
   }

   @Nullable
   public final Long getLastUpdatedAt() {
      return this.lastUpdatedAt;
   }

   @Nullable
   public final Boolean getDeleted() {
      return this.deleted;
   }

   @NotNull
   public final String getDateString() {
      return this.dateString;
   }

   public final long getStartDate() {
      return this.startDate;
   }

   public final long getEndDate() {
      return this.endDate;
   }

   public final int getTotalSeconds() {
      return this.totalSeconds;
   }

   // Returns a copy of the given entity with its server version replaced.
   @NotNull
   public static final TaskTimeLogEntity$Serializable copyWithServerVersion(@NotNull TaskTimeLogEntity$Serializable source, int serverVersion) {
      // A null source throws NullPointerException on this first read, and the copy shares the
      // source's String references.
      String id = source.id;
      String taskId = source.taskId;
      long createdAt = source.createdAt;
      Long lastUpdatedAt = source.lastUpdatedAt;
      Boolean deleted = source.deleted;
      String dateString = source.dateString;
      long startDate = source.startDate;
      long endDate = source.endDate;
      int totalSeconds = source.totalSeconds;
      // startDate and endDate are adjacent longs in this positional call, so swapping them would
      // compile without any error.
      return new TaskTimeLogEntity$Serializable(id, taskId, createdAt, serverVersion, lastUpdatedAt, deleted, dateString, startDate, endDate, totalSeconds);
   }

   @NotNull
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Serializable(id=");
      builder.append(this.id).append(", taskId=");
      builder.append(this.taskId).append(", createdAt=");
      builder.append(this.createdAt).append(", serverVersion=");
      builder.append(this.serverVersion).append(", lastUpdatedAt=");
      builder.append(this.lastUpdatedAt).append(", deleted=");
      builder.append(this.deleted).append(", dateString=");
      builder.append(this.dateString).append(", startDate=");
      builder.append(this.startDate).append(", endDate=");
      builder.append(this.endDate).append(", totalSeconds=");
      // The last value is an int, so it goes with the closing parenthesis to
      // StringBuilders.appendIntAndBuild, whose return is the finished string.
      return StringBuilders.appendIntAndBuild(builder, this.totalSeconds, ')');
   }

   @Override
   public final int hashCode() {
      // For example, id "a" starts the chain at 97 * 31 = 3007; each helper call then receives the
      // running result and 31.
      int result = this.id.hashCode() * 31;
      result = WidgetRenderUtils.combineStringHash(this.taskId, result, 31);
      result = ErrorReporter.combineLongHash(this.createdAt, result, 31);
      result = StringBuilders.combineIntHash(this.serverVersion, result, 31);
      result = (result + (this.lastUpdatedAt == null ? 0 : this.lastUpdatedAt.hashCode())) * 31;
      result = (result + (this.deleted == null ? 0 : this.deleted.hashCode())) * 31;
      result = WidgetRenderUtils.combineStringHash(this.dateString, result, 31);
      result = ErrorReporter.combineLongHash(this.startDate, result, 31);
      result = ErrorReporter.combineLongHash(this.endDate, result, 31);
      // Integer.hashCode returns the int itself, so a totalSeconds of 90 adds exactly 90 to the
      // running result, with no final multiply.
      return Integer.hashCode(this.totalSeconds) + result;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TaskTimeLogEntity$Serializable)) {
         return false;
      } else {
         TaskTimeLogEntity$Serializable serializable = (TaskTimeLogEntity$Serializable)other;
         if (!HashCombiner.areEqual(this.id, serializable.id)) {
            return false;
         } else if (!HashCombiner.areEqual(this.taskId, serializable.taskId)) {
            return false;
         } else if (this.createdAt != serializable.createdAt) {
            return false;
         } else if (this.serverVersion != serializable.serverVersion) {
            return false;
         } else if (!HashCombiner.areEqual(this.lastUpdatedAt, serializable.lastUpdatedAt)) {
            return false;
         } else if (!HashCombiner.areEqual(this.deleted, serializable.deleted)) {
            return false;
         } else if (!HashCombiner.areEqual(this.dateString, serializable.dateString)) {
            return false;
         } else if (this.startDate != serializable.startDate) {
            return false;
         } else if (this.endDate != serializable.endDate) {
            return false;
         } else {
            // This point is reached only after the first nine fields matched.
            return this.totalSeconds == serializable.totalSeconds;
         }
      }
   }
}
