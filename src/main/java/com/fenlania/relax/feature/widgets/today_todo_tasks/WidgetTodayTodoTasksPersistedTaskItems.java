/*
 * Holds one snapshot of the to-do widget's rows as a value object: an owner user id, the row list
 * and a task count, exposed through PersistedTaskItemsSource's getters. equals, hashCode and
 * toString are all built over exactly these three fields, so two snapshots whose fields match
 * compare equal and hash alike.
 */
package com.fenlania.relax.feature.widgets.today_todo_tasks;

import unnamed.ObjectEquality;
import com.fenlania.relax.feature.widgets.today_tasks.TaskItemRemoteViewsHelper$TaskItemData;

import java.util.List;

import unnamed.PersistedTaskItemsSource;
import unnamed.WidgetRenderUtils;

/**
 * Stored list of to-do task rows, with an owner and a task count. All three fields may be null.
 */
public final class WidgetTodayTodoTasksPersistedTaskItems implements PersistedTaskItemsSource {
  private final String ownerUserId;
  private final List<TaskItemRemoteViewsHelper$TaskItemData> items;
  private final Integer taskCount;

  /**
   * Arguments are stored as given, with no copy or check, so the list is the caller's own
   * instance; persistedString becomes ownerUserId and persistedLong becomes taskCount.
   */
  public WidgetTodayTodoTasksPersistedTaskItems(String persistedString,
      List<TaskItemRemoteViewsHelper$TaskItemData> list, Integer persistedLong) {
    this.ownerUserId = persistedString;
    this.items = list;
    this.taskCount = persistedLong;
  }

  @Override
  public final List<TaskItemRemoteViewsHelper$TaskItemData> getItems() {
    return items;
  }

  @Override
  public final String getOwnerUserId() {
    return ownerUserId;
  }

  @Override
  public final Integer getTaskCount() {
    return this.taskCount;
  }

  /**
   * Equal only to another instance of this final class whose three fields each match through
   * ObjectEquality.equalsNullSafe.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof WidgetTodayTodoTasksPersistedTaskItems)) {
      return false;
    }
    WidgetTodayTodoTasksPersistedTaskItems widgetTodayTasksPersistedTaskItems =
        (WidgetTodayTodoTasksPersistedTaskItems) other;
    return ObjectEquality.equalsNullSafe(this.ownerUserId,
            widgetTodayTasksPersistedTaskItems.ownerUserId) &&
        ObjectEquality.equalsNullSafe(this.items,
            widgetTodayTasksPersistedTaskItems.items) && ObjectEquality.equalsNullSafe(
        this.taskCount, widgetTodayTasksPersistedTaskItems.taskCount);
  }

  /**
   * Folds the fields as (h(owner) * 31 + h(items)) * 31 + h(count), with 0 for a null field. For
   * example, owner and items null with count 5 gives (0 * 31 + 0) * 31 + 5 = 5.
   */
  @Override
  public final int hashCode() {
    String ownerUserId = this.ownerUserId;
    int hashCode = (ownerUserId == null ? 0 : ownerUserId.hashCode()) * 31;
    List<TaskItemRemoteViewsHelper$TaskItemData> list = this.items;
    int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
    Integer taskCount = this.taskCount;
    return hashCode2 + (taskCount != null ? taskCount.hashCode() : 0);
  }

  /**
   * The list is printed through its own toString, so every row appears in the output.
   */
  @Override
  public final String toString() {
    return "WidgetTodayTodoTasksPersistedTaskItems(ownerUserId=" + this.ownerUserId + ", items=" +
        this.items + ", taskCount=" + this.taskCount + ")";
  }
}
