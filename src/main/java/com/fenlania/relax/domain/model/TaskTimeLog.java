/*
 * Holds one immutable time-tracking record for a task. It carries creation and optional update
 * times, an optional calendar date, start and end values as longs, and a whole-second total. The
 * constructor copies the arguments without checking them. totalSeconds is not derived from, or
 * checked against, startDate and endDate, and date is not tied to either. equals, hashCode and
 * toString cover all nine fields.
 */
package com.fenlania.relax.domain.model;

import unnamed.ObjectEquality;
import java.time.LocalDate;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.WidgetRenderUtils;

public final class TaskTimeLog {
  @NotNull private final String userId;
  @NotNull private final UUID id;
  @NotNull private final UUID taskId;
  private final long createdAt;
  @Nullable private final Long lastUpdatedAt;
  /**
   * LocalDate is immutable, so handing it out through getDate cannot change this record. null
   * means no date was stored.
   */
  @Nullable private final LocalDate date;
  private final long startDate;
  private final long endDate;
  /**
   * An int, so the largest total it can hold is 2147483647 seconds, roughly 68 years.
   */
  private final int totalSeconds;

  public TaskTimeLog(
      @NotNull String userId,
      @NotNull UUID id,
      @NotNull UUID taskId,
      long createdAt,
      @Nullable Long lastUpdatedAt,
      @Nullable LocalDate date,
      long startDate,
      long endDate,
      int totalSeconds) {
    this.userId = userId;
    this.id = id;
    this.taskId = taskId;
    this.createdAt = createdAt;
    this.lastUpdatedAt = lastUpdatedAt;
    this.date = date;
    this.startDate = startDate;
    this.endDate = endDate;
    this.totalSeconds = totalSeconds;
  }

  public long getCreatedAt() {
    return createdAt;
  }

  @Nullable
  public LocalDate getDate() {
    return date;
  }

  public long getEndDate() {
    return endDate;
  }

  @NotNull
  public UUID getId() {
    return id;
  }

  @Nullable
  public Long getLastUpdatedAt() {
    return lastUpdatedAt;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TaskTimeLog)) return false;
    TaskTimeLog taskTimeLog = (TaskTimeLog) other;
    if (!ObjectEquality.equalsNullSafe(userId, taskTimeLog.userId)) return false;
    if (!ObjectEquality.equalsNullSafe(id, taskTimeLog.id)) return false;
    if (!ObjectEquality.equalsNullSafe(taskId, taskTimeLog.taskId)) return false;
    if (createdAt != taskTimeLog.createdAt) return false;
    if (!ObjectEquality.equalsNullSafe(lastUpdatedAt, taskTimeLog.lastUpdatedAt)) return false;
    if (!ObjectEquality.equalsNullSafe(date, taskTimeLog.date)) return false;
    // The start and end values are compared as plain longs. Two logs with the same span but
    // different totalSeconds are therefore unequal.
    if (startDate != taskTimeLog.startDate) return false;
    if (endDate != taskTimeLog.endDate) return false;
    if (totalSeconds != taskTimeLog.totalSeconds) return false;
    return true;
  }

  public long getStartDate() {
    return startDate;
  }

  @NotNull
  public UUID getTaskId() {
    return taskId;
  }

  public int getTotalSeconds() {
    return totalSeconds;
  }

  @Override
  public int hashCode() {
    int result = userId.hashCode();
    result = 31 * result + id.hashCode();
    result = 31 * result + taskId.hashCode();
    result = 31 * result + Long.hashCode(createdAt);
    result = 31 * result + (lastUpdatedAt == null ? 0 : lastUpdatedAt.hashCode());
    // LocalDate.hashCode is based on the date's value, so equal dates hash alike. A null date adds
    // 0.
    result = 31 * result + (date == null ? 0 : date.hashCode());
    result = 31 * result + Long.hashCode(startDate);
    result = 31 * result + Long.hashCode(endDate);
    // Integer.hashCode returns the value itself. A totalSeconds of 90 adds exactly 90 after the
    // previous result has been multiplied by 31.
    result = 31 * result + Integer.hashCode(totalSeconds);
    return result;
  }

  @NotNull
  public String getUserId() {
    return userId;
  }

  @Override
  public String toString() {
    return "TaskTimeLog(userId=" + userId + ", id=" + id + ", taskId=" + taskId + ", createdAt=" + createdAt + ", lastUpdatedAt=" + lastUpdatedAt + ", date=" + date + ", startDate=" + startDate + ", endDate=" + endDate + ", totalSeconds=" + totalSeconds + ')';
  }
}
