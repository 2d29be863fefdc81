/*
 * Immutable form state for the task editor: goal, title and description, notification flags, a
 * date range, a single time or a time range, the task type with its two loops, and a quantity. The
 * full constructor null-checks goal, timeMode and taskType and stores all sixteen fields. A second
 * constructor takes a bitmask whose set bits replace arguments with defaults, and copy takes a
 * bitmask whose set bits keep the old draft's fields. equals, hashCode and toString cover all
 * sixteen fields.
 */
package unnamed;

public final class TaskEditorDraft {
    public final boolean dateExpanded;
    /**
     * Nullable, and cleared to null by bit 64 of the defaulting constructor.
     */
    public final DateRange dateRange;
    public final String description;
    public final TaskEditorGoal goal;
    public final boolean needNotification;
    /**
     * The defaulting constructor sets this true only when bit 32 is clear, and copy sets it true
     * unless bit 32 keeps the old value; neither takes it as an argument.
     */
    public final boolean notificationChoiceMade;
    public final boolean syncGoalDate;
    /**
     * The defaulting constructor always sets this false, and copy sets it from the argument unless
     * bit 2048 keeps the old value.
     */
    public final boolean timeExpanded;
    /**
     * Never null, because both constructor paths pass through the full constructor's check.
     */
    public final SelectionMode timeMode;
    public final TaskTimeRange timeRange;
    public final String title;
    public final LoopInfoDraft normalLoop;
    public final LoopInfoDraft progressTaskDay;
    public final QuantityInfo quantity;
    /**
     * Nullable, and hashCode adds 0 for it when null.
     */
    public final Integer singleTimeMinutes;
    /**
     * Never null for the same reason as timeMode; the defaulting constructor uses Normal for bit
     * 4096.
     */
    public final ProgressMode taskType;

    public TaskEditorDraft(TaskEditorGoal goal, String title, String description, boolean syncGoalDate, boolean needNotification, boolean notificationChoiceMade, DateRange dateRange, boolean dateExpanded, SelectionMode timeMode, Integer singleTimeMinutes, TaskTimeRange timeRange, boolean timeExpanded, ProgressMode taskType, LoopInfoDraft normalLoop, LoopInfoDraft progressTaskDay, QuantityInfo quantity) {
        // A null goal, timeMode or taskType throws NullPointerException here, before any field is
        // assigned.
        goal.getClass();
        timeMode.getClass();
        taskType.getClass();
        this.goal = goal;
        this.title = title;
        this.description = description;
        this.syncGoalDate = syncGoalDate;
        this.needNotification = needNotification;
        this.notificationChoiceMade = notificationChoiceMade;
        this.dateRange = dateRange;
        this.dateExpanded = dateExpanded;
        this.timeMode = timeMode;
        this.singleTimeMinutes = singleTimeMinutes;
        this.timeRange = timeRange;
        this.timeExpanded = timeExpanded;
        this.taskType = taskType;
        this.normalLoop = normalLoop;
        this.progressTaskDay = progressTaskDay;
        this.quantity = quantity;
    }

    // Each set bit in defaults replaces the matching argument with its default value.
    public TaskEditorDraft(TaskEditorGoal goal, String title, String description, boolean syncGoalDate, boolean needNotification, DateRange dateRange, boolean dateExpanded, SelectionMode timeMode, Integer singleTimeMinutes, TaskTimeRange timeRange, ProgressMode taskType, LoopInfoDraft normalLoop, LoopInfoDraft progressTaskDay, QuantityInfo quantity, int defaults) {
        // Bit 1 is never tested, so goal is always taken as given, and timeExpanded is always
        // false. Defaults are null for objects, false for flags, Single for timeMode and Normal
        // for taskType. For example, defaults 6 sets bits 2 and 4, which clears title and
        // description and keeps the other arguments.
        this(goal, (defaults & 2) != 0 ? null : title, (defaults & 4) != 0 ? null : description, (defaults & 8) != 0 ? false : syncGoalDate,
                (defaults & 16) != 0 ? false : needNotification, (defaults & 32) == 0, (defaults & 64) != 0 ? null : dateRange,
                (defaults & 128) != 0 ? false : dateExpanded, (defaults & 256) != 0 ? SelectionMode.Single : timeMode, (defaults & 512) != 0 ? null : singleTimeMinutes,
                (defaults & 1024) != 0 ? null : timeRange, false, (defaults & 4096) != 0 ? ProgressMode.Normal : taskType, (defaults & 8192) != 0 ? null : normalLoop,
                (defaults & 16384) != 0 ? null : progressTaskDay, (defaults & 32768) != 0 ? null : quantity);
    }

    /**
     * Here a set bit keeps the source draft's field and a clear bit takes the argument, the
     * reverse of the defaulting constructor. notificationChoiceMade has no argument: bit 32 keeps
     * it and otherwise it becomes true. For example, mask 65533 (all sixteen bits except 2) keeps
     * every field but takes the new title.
     */
    public static TaskEditorDraft copy(TaskEditorDraft taskEditorDraft, TaskEditorGoal goal, String title, String description, boolean syncGoalDate, boolean needNotification, DateRange dateRange, boolean dateExpanded, SelectionMode timeMode, Integer singleTimeMinutes, TaskTimeRange timeRange, boolean timeExpanded, ProgressMode taskType, LoopInfoDraft normalLoop, LoopInfoDraft progressTaskDay, QuantityInfo quantity, int mask) {
        TaskEditorGoal newGoal = (mask & 1) != 0 ? taskEditorDraft.goal : goal;
        String newTitle = (mask & 2) != 0 ? taskEditorDraft.title : title;
        String newDescription = (mask & 4) != 0 ? taskEditorDraft.description : description;
        boolean newSyncGoalDate = (mask & 8) != 0 ? taskEditorDraft.syncGoalDate : syncGoalDate;
        boolean newNeedNotification = (mask & 16) != 0 ? taskEditorDraft.needNotification : needNotification;
        // With bit 32 clear, the result counts as a notification choice having been made, whatever
        // the source draft held.
        boolean newNotificationChoiceMade = (mask & 32) != 0 ? taskEditorDraft.notificationChoiceMade : true;
        DateRange newDateRange = (mask & 64) != 0 ? taskEditorDraft.dateRange : dateRange;
        boolean newDateExpanded = (mask & 128) != 0 ? taskEditorDraft.dateExpanded : dateExpanded;
        SelectionMode newTimeMode;
        if ((mask & 256) != 0) {
            newTimeMode = taskEditorDraft.timeMode;
        } else {
            newTimeMode = timeMode;
        }
        Integer newSingleTimeMinutes = (mask & 512) != 0 ? taskEditorDraft.singleTimeMinutes : singleTimeMinutes;
        TaskTimeRange newTimeRange = (mask & 1024) != 0 ? taskEditorDraft.timeRange : timeRange;
        boolean newTimeExpanded = (mask & 2048) != 0 ? taskEditorDraft.timeExpanded : timeExpanded;
        ProgressMode newTaskType;
        if ((mask & 4096) != 0) {
            newTaskType = taskEditorDraft.taskType;
        } else {
            newTaskType = taskType;
        }
        LoopInfoDraft newNormalLoop = (mask & 8192) != 0 ? taskEditorDraft.normalLoop : normalLoop;
        LoopInfoDraft newProgressTaskDay = (mask & 16384) != 0 ? taskEditorDraft.progressTaskDay : progressTaskDay;
        QuantityInfo newQuantity = (mask & 32768) != 0 ? taskEditorDraft.quantity : quantity;
        // A null source draft throws at its first field read, or here when the mask is 0. A null
        // resulting goal, timeMode or taskType throws here, before construction.
        taskEditorDraft.getClass();
        newGoal.getClass();
        newTimeMode.getClass();
        newTaskType.getClass();
        return new TaskEditorDraft(newGoal, newTitle, newDescription, newSyncGoalDate, newNeedNotification, newNotificationChoiceMade, newDateRange, newDateExpanded, newTimeMode, newSingleTimeMinutes, newTimeRange, newTimeExpanded, newTaskType, newNormalLoop, newProgressTaskDay, newQuantity);
    }

    public final LoopInfoDraft getNormalLoop() {
        return this.normalLoop;
    }

    public final LoopInfoDraft getProgressTaskDay() {
        return this.progressTaskDay;
    }

    public final QuantityInfo getQuantity() {
        return this.quantity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskEditorDraft)) {
            return false;
        }
        TaskEditorDraft taskEditorDraft = (TaskEditorDraft) obj;
        // Reference fields are compared with ObjectEquality.equalsNullSafe and flags and enums
        // with ==, so all sixteen fields must match.
        if (ObjectEquality.equalsNullSafe(this.goal, taskEditorDraft.goal) && ObjectEquality.equalsNullSafe(this.title, taskEditorDraft.title) && ObjectEquality.equalsNullSafe(this.description, taskEditorDraft.description) && this.syncGoalDate == taskEditorDraft.syncGoalDate && this.needNotification == taskEditorDraft.needNotification && this.notificationChoiceMade == taskEditorDraft.notificationChoiceMade && ObjectEquality.equalsNullSafe(this.dateRange, taskEditorDraft.dateRange) && this.dateExpanded == taskEditorDraft.dateExpanded && this.timeMode == taskEditorDraft.timeMode && ObjectEquality.equalsNullSafe(this.singleTimeMinutes, taskEditorDraft.singleTimeMinutes) && ObjectEquality.equalsNullSafe(this.timeRange, taskEditorDraft.timeRange) && this.timeExpanded == taskEditorDraft.timeExpanded && this.taskType == taskEditorDraft.taskType && ObjectEquality.equalsNullSafe(this.normalLoop, taskEditorDraft.normalLoop) && ObjectEquality.equalsNullSafe(this.progressTaskDay, taskEditorDraft.progressTaskDay) && ObjectEquality.equalsNullSafe(this.quantity, taskEditorDraft.quantity)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // A 31-multiplier fold in constructor field order. goal, timeMode and taskType are
        // non-null and hashed directly, and the other nullable references add 0 when null.
        int hashCode = this.goal.hashCode() * 31;
        int i = 0;
        String title = this.title;
        int hashCode2 = (hashCode + (title == null ? 0 : title.hashCode())) * 31;
        String description = this.description;
        // HashCombiner.combine folds each boolean in turn with factor 31.
        int combined = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((hashCode2 + (description == null ? 0 : description.hashCode())) * 31, 31, this.syncGoalDate), 31, this.needNotification), 31, this.notificationChoiceMade);
        DateRange dateRange = this.dateRange;
        int combined2 = HashCombiner.combine((combined + (dateRange == null ? 0 : dateRange.hashCode())) * 31, 31, this.dateExpanded);
        int hashCode3 = (this.timeMode.hashCode() + combined2) * 31;
        Integer singleTimeMinutes = this.singleTimeMinutes;
        int hashCode4 = (hashCode3 + (singleTimeMinutes == null ? 0 : singleTimeMinutes.hashCode())) * 31;
        TaskTimeRange timeRange = this.timeRange;
        int combined3 = HashCombiner.combine((hashCode4 + (timeRange == null ? 0 : timeRange.hashCode())) * 31, 31, this.timeExpanded);
        int hashCode5 = (this.taskType.hashCode() + combined3) * 31;
        LoopInfoDraft loopInfoDraft = this.normalLoop;
        int hashCode6 = (hashCode5 + (loopInfoDraft == null ? 0 : loopInfoDraft.hashCode())) * 31;
        LoopInfoDraft loopInfoDraft2 = this.progressTaskDay;
        int hashCode7 = (hashCode6 + (loopInfoDraft2 == null ? 0 : loopInfoDraft2.hashCode())) * 31;
        QuantityInfo quantityInfo = this.quantity;
        // quantity is added last without a final multiply, which ends the fold.
        return hashCode7 + (quantityInfo != null ? quantityInfo.hashCode() : i);
    }

    public final String toString() {
        // Prints all sixteen fields in the order the full constructor takes them.
        return "TaskEditorDraft(goal=" + this.goal + ", title=" + this.title + ", description=" + this.description + ", syncGoalDate=" + this.syncGoalDate + ", needNotification=" + this.needNotification + ", notificationChoiceMade=" + this.notificationChoiceMade + ", dateRange=" + this.dateRange + ", dateExpanded=" + this.dateExpanded + ", timeMode=" + this.timeMode + ", singleTimeMinutes=" + this.singleTimeMinutes + ", timeRange=" + this.timeRange + ", timeExpanded=" + this.timeExpanded + ", taskType=" + this.taskType + ", normalLoop=" + this.normalLoop + ", progressTaskDay=" + this.progressTaskDay + ", quantity=" + this.quantity + ")";
    }
}
