/*
 * Holds one immutable record of a logged quantity tied to a task action log id, with creation and
 * update times, a server version, a deleted flag and an optional loggedValue. The constructor sets
 * every field once, and getters return them. copyWithServerVersion rebuilds the record with only
 * serverVersion changed. equals and hashCode cover all seven fields in the same order, so a
 * version change alone makes a copy unequal to its source.
 */
package com.fenlania.relax.data.db.entity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.ErrorReporter;
import unnamed.HashCombiner;
import unnamed.WidgetRenderUtils;
import unnamed.StringBuilders;

public final class TaskQuantityLogEntity$Serializable {
   @NotNull
   private final String id;
   @NotNull
   private final String taskActionLogId;
   private final long createdAt;
   private final int serverVersion;
   @Nullable
   private final Long lastUpdatedAt;
   @Nullable
   private final Boolean deleted;
   /**
    * loggedValue is a boxed Double and can be null; equals compares it through
    * HashCombiner.areEqual rather than Double.compare, and hashCode counts a null as 0.
    */
   @Nullable
   private final Double loggedValue;

   /**
    * No check here rejects a null id or taskActionLogId; a null id only fails later, at
    * id.hashCode() in hashCode.
    */
   public TaskQuantityLogEntity$Serializable(@NotNull String id, @NotNull String taskActionLogId, long createdAt, int serverVersion, @Nullable Long lastUpdatedAt, @Nullable Boolean deleted, @Nullable Double loggedValue) {
      super();
      this.id = id;
      this.taskActionLogId = taskActionLogId;
      this.createdAt = createdAt;
      this.serverVersion = serverVersion;
      this.lastUpdatedAt = lastUpdatedAt;
      this.deleted = deleted;
      this.loggedValue = loggedValue;
   }

   @NotNull
   public final String getId() {
      return this.id;
   }

   @NotNull
   public final String getTaskActionLogId() {
      return this.taskActionLogId;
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

   @Nullable
   public final Double getLoggedValue() {
      return this.loggedValue;
   }

   // Returns a copy of the given entity with its server version replaced.
   @NotNull
   public static final TaskQuantityLogEntity$Serializable copyWithServerVersion(@NotNull TaskQuantityLogEntity$Serializable source, int serverVersion) {
      // A null source throws NullPointerException on this first field read; the copy shares the
      // source's references instead of duplicating them.
      String id = source.id;
      String taskActionLogId = source.taskActionLogId;
      long createdAt = source.createdAt;
      Long lastUpdatedAt = source.lastUpdatedAt;
      Boolean deleted = source.deleted;
      Double loggedValue = source.loggedValue;
      // serverVersion is passed fourth, between createdAt and lastUpdatedAt, to match the
      // constructor's parameter order.
      return new TaskQuantityLogEntity$Serializable(id, taskActionLogId, createdAt, serverVersion, lastUpdatedAt, deleted, loggedValue);
   }

   @NotNull
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Serializable(id=");
      builder.append(this.id).append(", taskActionLogId=");
      builder.append(this.taskActionLogId).append(", createdAt=");
      builder.append(this.createdAt).append(", serverVersion=");
      builder.append(this.serverVersion).append(", lastUpdatedAt=");
      builder.append(this.lastUpdatedAt).append(", deleted=");
      builder.append(this.deleted).append(", loggedValue=");
      builder.append(this.loggedValue).append(')');
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // For example, id "a" starts the chain at 97 * 31 = 3007, and each following step carries
      // that running value forward.
      int result = this.id.hashCode() * 31;
      result = WidgetRenderUtils.combineStringHash(this.taskActionLogId, result, 31);
      result = ErrorReporter.combineLongHash(this.createdAt, result, 31);
      result = StringBuilders.combineIntHash(this.serverVersion, result, 31);
      result = (result + (this.lastUpdatedAt == null ? 0 : this.lastUpdatedAt.hashCode())) * 31;
      result = (result + (this.deleted == null ? 0 : this.deleted.hashCode())) * 31;
      // loggedValue is added last with no multiply, and a null value contributes 0.
      return result + (this.loggedValue == null ? 0 : this.loggedValue.hashCode());
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TaskQuantityLogEntity$Serializable)) {
         return false;
      } else {
         TaskQuantityLogEntity$Serializable serializable = (TaskQuantityLogEntity$Serializable)other;
         if (!HashCombiner.areEqual(this.id, serializable.id)) {
            return false;
         } else if (!HashCombiner.areEqual(this.taskActionLogId, serializable.taskActionLogId)) {
            return false;
         } else if (this.createdAt != serializable.createdAt) {
            return false;
         } else if (this.serverVersion != serializable.serverVersion) {
            return false;
         } else if (!HashCombiner.areEqual(this.lastUpdatedAt, serializable.lastUpdatedAt)) {
            return false;
         } else if (!HashCombiner.areEqual(this.deleted, serializable.deleted)) {
            return false;
         } else {
            // This point is reached only when the first six fields matched.
            return HashCombiner.areEqual(this.loggedValue, serializable.loggedValue);
         }
      }
   }
}
