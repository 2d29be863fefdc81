package com.fenlania.relax.feature.widgets.task_timer;

import unnamed.ObjectEquality;
import java.util.UUID;

import unnamed.CoroutineErrors;
import unnamed.PersistedTaskInput;
import unnamed.WidgetRenderUtils;
import unnamed.WidgetTaskTimerPersistedTaskItemCompanion;

public final class WidgetTaskTimerPersistedTaskItem {
    public static final WidgetTaskTimerPersistedTaskItemCompanion Companion = new WidgetTaskTimerPersistedTaskItemCompanion();
    private final String loggedDurationText;
    private final String ownerUserId;
    private final Integer goalThemeColor;
    private final String taskId;
    private final String title;

    public WidgetTaskTimerPersistedTaskItem(String taskId, String title, Integer goalThemeColor, String loggedDurationText, String ownerUserId) {
        this.taskId = taskId;
        this.title = title;
        this.goalThemeColor = goalThemeColor;
        this.loggedDurationText = loggedDurationText;
        this.ownerUserId = ownerUserId;
    }

    /**
     * Returns null when taskId is null or not a UUID, or when title, goalThemeColor or
     * loggedDurationText is null; ownerUserId may be null and is passed through. For example, a
     * taskId of abc makes UUID.fromString throw, parsed becomes a Failure, and the method returns
     * null. The parsed UUID serves only as a check: the original string is what goes into
     * PersistedTaskInput.
     */
    public final PersistedTaskInput toDomain() {
        String taskId = this.taskId;
        PersistedTaskInput input = null;
        if (taskId != null) {
            Object parsed;
            // Any Throwable from parsing becomes a Result.Failure marker, so a malformed id drops
            // the row instead of throwing.
            try {
                parsed = UUID.fromString(taskId);
            } catch (Throwable th) {
                parsed = new kotlin.Result.Failure(th);
            }
            // an id that is not a valid UUID counts as missing
            if (parsed instanceof kotlin.Result.Failure) {
                taskId = null;
            }
        }
        if (taskId != null) {
            String title = this.title;
            // Any missing required field clears taskId, which skips the block below and leaves
            // input null.
            if (title == null || this.goalThemeColor == null || this.loggedDurationText == null) {
                taskId = null;
            }
            if (taskId != null) {
                if (title != null) {
                    Integer goalThemeColor = this.goalThemeColor;
                    if (goalThemeColor == null) {
                        CoroutineErrors.fail("Required value was null.");
                        return null;
                    }
                    // The color is unboxed and passed on as a primitive int.
                    int intValue = goalThemeColor.intValue();
                    String loggedDurationText = this.loggedDurationText;
                    if (loggedDurationText == null) {
                        CoroutineErrors.fail("Required value was null.");
                        return null;
                    }
                    input = new PersistedTaskInput(taskId, title, intValue, loggedDurationText, this.ownerUserId);
                } else {
                    CoroutineErrors.fail("Required value was null.");
                }
            }
        }
        return input;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetTaskTimerPersistedTaskItem)) {
            return false;
        }
        WidgetTaskTimerPersistedTaskItem widgetTaskTimerPersistedTaskItem = (WidgetTaskTimerPersistedTaskItem) obj;
        // Fields are compared one by one through ObjectEquality.equalsNullSafe, and all five must
        // match.
        return ObjectEquality.equalsNullSafe(this.taskId, widgetTaskTimerPersistedTaskItem.taskId) && ObjectEquality.equalsNullSafe(this.title, widgetTaskTimerPersistedTaskItem.title) && ObjectEquality.equalsNullSafe(this.goalThemeColor, widgetTaskTimerPersistedTaskItem.goalThemeColor) && ObjectEquality.equalsNullSafe(this.loggedDurationText, widgetTaskTimerPersistedTaskItem.loggedDurationText) && ObjectEquality.equalsNullSafe(this.ownerUserId, widgetTaskTimerPersistedTaskItem.ownerUserId);
    }

    @Override
    public final int hashCode() {
        String taskId = this.taskId;
        // The hash follows a 31-multiplier chain over the fields in constructor order, with null
        // adding 0. A row with all fields null hashes to 0, and equal rows give equal hashes.
        int hashCode = (taskId == null ? 0 : taskId.hashCode()) * 31;
        String title = this.title;
        int hashCode2 = (hashCode + (title == null ? 0 : title.hashCode())) * 31;
        Integer goalThemeColor = this.goalThemeColor;
        int hashCode3 = (hashCode2 + (goalThemeColor == null ? 0 : goalThemeColor.hashCode())) * 31;
        String loggedDurationText = this.loggedDurationText;
        int hashCode4 = (hashCode3 + (loggedDurationText == null ? 0 : loggedDurationText.hashCode())) * 31;
        String ownerUserId = this.ownerUserId;
        return hashCode4 + (ownerUserId != null ? ownerUserId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "WidgetTaskTimerPersistedTaskItem(taskId=" + this.taskId + ", title=" + this.title + ", goalThemeColor=" + this.goalThemeColor + ", loggedDurationText=" + this.loggedDurationText + ", ownerUserId=" + this.ownerUserId + ")";
    }
}
