/*
 * Holds one immutable snapshot of a task's quantity settings: identifiers, creation and update
 * times, a server version, a deleted flag, start, end and daily goal values, and several nullable
 * codes and options. The constructor sets every field once, and plain getters read them.
 * copyWithServerVersion builds a new instance that differs from its source only in serverVersion.
 * equals and hashCode both walk every field in declaration order, serverVersion included, so a
 * copy with a different version is not equal to its source.
 */
package com.fenlania.relax.data.db.entity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.ErrorReporter;
import unnamed.HashCombiner;
import unnamed.WidgetRenderUtils;
import unnamed.StringBuilders;

public final class TaskQuantityInfoEntity$Serializable {
   @NotNull
   private final String id;
   @NotNull
   private final String taskId;
   private final long createdAt;
   /**
    * serverVersion is the only field copyWithServerVersion replaces, and equals compares it, so
    * two instances with identical content but different versions are unequal.
    */
   private final int serverVersion;
   /**
    * The nullable wrapper fields, from lastUpdatedAt onward, are stored as given; a null counts as
    * 0 in hashCode and prints as the text null in toString.
    */
   @Nullable
   private final Long lastUpdatedAt;
   @Nullable
   private final Boolean deleted;
   /**
    * startValue, endValue and dailyGoal are primitive doubles, so they are never null; no range is
    * checked here, and equals compares them with Double.compare rather than ==.
    */
   private final double startValue;
   private final double endValue;
   @Nullable
   private final Integer completeStrategy;
   @Nullable
   private final Integer progressCalculationType;
   private final double dailyGoal;
   @Nullable
   private final String progressUnit;
   @Nullable
   private final Integer resetCycle;
   @Nullable
   private final Boolean subtaskAssociated;

   /**
    * Assigns each argument unchanged. No check here rejects a null id or taskId, so a null id
    * surfaces later, for example as a NullPointerException from id.hashCode() in hashCode.
    */
   public TaskQuantityInfoEntity$Serializable(@NotNull String id, @NotNull String taskId, long createdAt, int serverVersion, @Nullable Long lastUpdatedAt, @Nullable Boolean deleted, double startValue, double endValue, @Nullable Integer completeStrategy, @Nullable Integer progressCalculationType, double dailyGoal, @Nullable String progressUnit, @Nullable Integer resetCycle, @Nullable Boolean subtaskAssociated) {
      super();
      this.id = id;
      this.taskId = taskId;
      this.createdAt = createdAt;
      this.serverVersion = serverVersion;
      this.lastUpdatedAt = lastUpdatedAt;
      this.deleted = deleted;
      this.startValue = startValue;
      this.endValue = endValue;
      this.completeStrategy = completeStrategy;
      this.progressCalculationType = progressCalculationType;
      this.dailyGoal = dailyGoal;
      this.progressUnit = progressUnit;
      this.resetCycle = resetCycle;
      this.subtaskAssociated = subtaskAssociated;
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

   public final double getStartValue() {
      return this.startValue;
   }

   public final double getEndValue() {
      return this.endValue;
   }

   @Nullable
   public final Integer getCompleteStrategy() {
      return this.completeStrategy;
   }

   @Nullable
   public final Integer getProgressCalculationType() {
      return this.progressCalculationType;
   }

   public final double getDailyGoal() {
      return this.dailyGoal;
   }

   @Nullable
   public final String getProgressUnit() {
      return this.progressUnit;
   }

   @Nullable
   public final Integer getResetCycle() {
      return this.resetCycle;
   }

   @Nullable
   public final Boolean getSubtaskAssociated() {
      return this.subtaskAssociated;
   }

   // Returns a copy of the given entity with its server version replaced.
   @NotNull
   public static final TaskQuantityInfoEntity$Serializable copyWithServerVersion(@NotNull TaskQuantityInfoEntity$Serializable source, int serverVersion) {
      // Reads the source's fields directly, so a null source throws NullPointerException here; the
      // result shares the source's String and boxed references, which are immutable types.
      String id = source.id;
      String taskId = source.taskId;
      long createdAt = source.createdAt;
      Long lastUpdatedAt = source.lastUpdatedAt;
      Boolean deleted = source.deleted;
      double startValue = source.startValue;
      double endValue = source.endValue;
      Integer completeStrategy = source.completeStrategy;
      Integer progressCalculationType = source.progressCalculationType;
      double dailyGoal = source.dailyGoal;
      String progressUnit = source.progressUnit;
      Integer resetCycle = source.resetCycle;
      Boolean subtaskAssociated = source.subtaskAssociated;
      // Arguments are positional, with serverVersion fourth; swapping neighbours of the same type,
      // such as startValue and endValue, would still compile but produce a wrong copy.
      return new TaskQuantityInfoEntity$Serializable(id, taskId, createdAt, serverVersion, lastUpdatedAt, deleted, startValue, endValue, completeStrategy, progressCalculationType, dailyGoal, progressUnit, resetCycle, subtaskAssociated);
   }

   @NotNull
   @Override
   public final String toString() {
      // Produces text such as Serializable(id=q1, taskId=t1, createdAt=100, serverVersion=2,
      // lastUpdatedAt=null, ...), with doubles printed in Java's form, for example 5.0.
      StringBuilder builder = new StringBuilder("Serializable(id=");
      builder.append(this.id).append(", taskId=");
      builder.append(this.taskId).append(", createdAt=");
      builder.append(this.createdAt).append(", serverVersion=");
      builder.append(this.serverVersion).append(", lastUpdatedAt=");
      builder.append(this.lastUpdatedAt).append(", deleted=");
      builder.append(this.deleted).append(", startValue=");
      builder.append(this.startValue).append(", endValue=");
      builder.append(this.endValue).append(", completeStrategy=");
      builder.append(this.completeStrategy).append(", progressCalculationType=");
      builder.append(this.progressCalculationType).append(", dailyGoal=");
      builder.append(this.dailyGoal).append(", progressUnit=");
      builder.append(this.progressUnit).append(", resetCycle=");
      builder.append(this.resetCycle).append(", subtaskAssociated=");
      builder.append(this.subtaskAssociated).append(')');
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Starts the 31-based chain from id, so id "a" gives 97 * 31 = 3007; each helper call below
      // receives the running result and 31, and its return becomes the next running value.
      int result = this.id.hashCode() * 31;
      result = WidgetRenderUtils.combineStringHash(this.taskId, result, 31);
      result = ErrorReporter.combineLongHash(this.createdAt, result, 31);
      result = StringBuilders.combineIntHash(this.serverVersion, result, 31);
      // A null field adds 0 before the multiply by 31, so a null lastUpdatedAt and a Long 0L,
      // whose hash is 0, lead to the same running value.
      result = (result + (this.lastUpdatedAt == null ? 0 : this.lastUpdatedAt.hashCode())) * 31;
      result = (result + (this.deleted == null ? 0 : this.deleted.hashCode())) * 31;
      result = StringBuilders.combineDoubleHash(this.startValue, result, 31);
      result = StringBuilders.combineDoubleHash(this.endValue, result, 31);
      result = (result + (this.completeStrategy == null ? 0 : this.completeStrategy.hashCode())) * 31;
      result = (result + (this.progressCalculationType == null ? 0 : this.progressCalculationType.hashCode())) * 31;
      result = StringBuilders.combineDoubleHash(this.dailyGoal, result, 31);
      result = (result + (this.progressUnit == null ? 0 : this.progressUnit.hashCode())) * 31;
      result = (result + (this.resetCycle == null ? 0 : this.resetCycle.hashCode())) * 31;
      // The last field is added without a trailing multiply, because every earlier step already
      // multiplied by 31.
      return result + (this.subtaskAssociated == null ? 0 : this.subtaskAssociated.hashCode());
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      // The identity check returns true at once; the instanceof test below also returns false for
      // a null argument.
      if (this == other) {
         return true;
      } else if (!(other instanceof TaskQuantityInfoEntity$Serializable)) {
         return false;
      } else {
         TaskQuantityInfoEntity$Serializable serializable = (TaskQuantityInfoEntity$Serializable)other;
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
         } else if (Double.compare(this.startValue, serializable.startValue) != 0) {
            return false;
         } else if (Double.compare(this.endValue, serializable.endValue) != 0) {
            return false;
         } else if (!HashCombiner.areEqual(this.completeStrategy, serializable.completeStrategy)) {
            return false;
         } else if (!HashCombiner.areEqual(this.progressCalculationType, serializable.progressCalculationType)) {
            return false;
         } else if (Double.compare(this.dailyGoal, serializable.dailyGoal) != 0) {
            return false;
         } else if (!HashCombiner.areEqual(this.progressUnit, serializable.progressUnit)) {
            return false;
         } else if (!HashCombiner.areEqual(this.resetCycle, serializable.resetCycle)) {
            return false;
         } else {
            // Reaching this point means every earlier field matched, so the subtaskAssociated
            // comparison alone decides the result.
            return HashCombiner.areEqual(this.subtaskAssociated, serializable.subtaskAssociated);
         }
      }
   }
}
