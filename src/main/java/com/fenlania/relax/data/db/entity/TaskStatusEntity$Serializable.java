/*
 * Holds one immutable status record for a task: identifiers, creation and update times, a server
 * version, a deleted flag, and nullable done and quit flags, each paired with a nullable date. The
 * constructor fixes the fields, and getters expose them, the two Boolean ones as isDone and
 * isQuit. copyWithServerVersion makes a new record that differs only in serverVersion. equals and
 * hashCode cover all ten fields, so a copy with a new version compares unequal to its source.
 */
package com.fenlania.relax.data.db.entity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.ErrorReporter;
import unnamed.HashCombiner;
import unnamed.WidgetRenderUtils;
import unnamed.StringBuilders;

public final class TaskStatusEntity$Serializable {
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
    * isDone and doneDate are stored independently, and nothing here requires doneDate to be set
    * when isDone is true or null when it is false; the same holds for isQuit and quitDate.
    */
   @Nullable
   private final Boolean isDone;
   @Nullable
   private final Long doneDate;
   @Nullable
   private final Boolean isQuit;
   @Nullable
   private final Long quitDate;

   /**
    * Assigns the arguments unchanged with no cross-field checks; a null id passes here and fails
    * later, at id.hashCode() in hashCode.
    */
   public TaskStatusEntity$Serializable(@NotNull String id, @NotNull String taskId, long createdAt, int serverVersion, @Nullable Long lastUpdatedAt, @Nullable Boolean deleted, @Nullable Boolean isDone, @Nullable Long doneDate, @Nullable Boolean isQuit, @Nullable Long quitDate) {
      super();
      this.id = id;
      this.taskId = taskId;
      this.createdAt = createdAt;
      this.serverVersion = serverVersion;
      this.lastUpdatedAt = lastUpdatedAt;
      this.deleted = deleted;
      this.isDone = isDone;
      this.doneDate = doneDate;
      this.isQuit = isQuit;
      this.quitDate = quitDate;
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

   /**
    * Returns the boxed flag, which may be null, so unboxing it directly in a condition throws
    * NullPointerException when it is null.
    */
   @Nullable
   public final Boolean isDone() {
      return this.isDone;
   }

   @Nullable
   public final Long getDoneDate() {
      return this.doneDate;
   }

   @Nullable
   public final Boolean isQuit() {
      return this.isQuit;
   }

   @Nullable
   public final Long getQuitDate() {
      return this.quitDate;
   }

   // Returns a copy of the given entity with its server version replaced.
   @NotNull
   public static final TaskStatusEntity$Serializable copyWithServerVersion(@NotNull TaskStatusEntity$Serializable source, int serverVersion) {
      // A null source throws NullPointerException on this read.
      String id = source.id;
      String taskId = source.taskId;
      long createdAt = source.createdAt;
      Long lastUpdatedAt = source.lastUpdatedAt;
      Boolean deleted = source.deleted;
      Boolean isDone = source.isDone;
      Long doneDate = source.doneDate;
      Boolean isQuit = source.isQuit;
      Long quitDate = source.quitDate;
      // In this positional call, doneDate and quitDate are both Long and isDone and isQuit are
      // both Boolean, so a swap between them would compile without error.
      return new TaskStatusEntity$Serializable(id, taskId, createdAt, serverVersion, lastUpdatedAt, deleted, isDone, doneDate, isQuit, quitDate);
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
      builder.append(this.deleted).append(", isDone=");
      builder.append(this.isDone).append(", doneDate=");
      builder.append(this.doneDate).append(", isQuit=");
      builder.append(this.isQuit).append(", quitDate=");
      // The quitDate and the closing parenthesis go to WidgetRenderUtils.appendAndBuild, whose
      // return is the finished string.
      return WidgetRenderUtils.appendAndBuild(builder, this.quitDate, ')');
   }

   @Override
   public final int hashCode() {
      int result = this.id.hashCode() * 31;
      result = WidgetRenderUtils.combineStringHash(this.taskId, result, 31);
      result = ErrorReporter.combineLongHash(this.createdAt, result, 31);
      result = StringBuilders.combineIntHash(this.serverVersion, result, 31);
      result = (result + (this.lastUpdatedAt == null ? 0 : this.lastUpdatedAt.hashCode())) * 31;
      result = (result + (this.deleted == null ? 0 : this.deleted.hashCode())) * 31;
      // Boolean.hashCode gives 1231 for true and 1237 for false, and a null adds 0, so null, true
      // and false each lead to a different running value.
      result = (result + (this.isDone == null ? 0 : this.isDone.hashCode())) * 31;
      result = (result + (this.doneDate == null ? 0 : this.doneDate.hashCode())) * 31;
      result = (result + (this.isQuit == null ? 0 : this.isQuit.hashCode())) * 31;
      // quitDate is the last term, so it is added without a multiply by 31.
      return result + (this.quitDate == null ? 0 : this.quitDate.hashCode());
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TaskStatusEntity$Serializable)) {
         return false;
      } else {
         TaskStatusEntity$Serializable serializable = (TaskStatusEntity$Serializable)other;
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
         } else if (!HashCombiner.areEqual(this.isDone, serializable.isDone)) {
            return false;
         } else if (!HashCombiner.areEqual(this.doneDate, serializable.doneDate)) {
            return false;
         } else if (!HashCombiner.areEqual(this.isQuit, serializable.isQuit)) {
            return false;
         } else {
            // This point is reached only after the first nine fields matched.
            return HashCombiner.areEqual(this.quitDate, serializable.quitDate);
         }
      }
   }
}
