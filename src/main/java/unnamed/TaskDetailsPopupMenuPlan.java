/*
 * Immutable set of visibility flags for the items of a task details popup menu, derived in the
 * constructor from a hide mask plus four caller-supplied flags, then compared, hashed and printed
 * field by field.
 */
package unnamed;

public final class TaskDetailsPopupMenuPlan {
    public final boolean cancelCompleteAllVisible;
    public final boolean cancelQuitAllVisible;
    public final boolean cancelSkipTheDayVisible;
    public final boolean cancelSkipTodayVisible;
    public final boolean completeAllVisible;
    public final boolean deleteVisible;
    public final boolean quitAllVisible;
    public final boolean skipTheDayVisible;
    public final boolean skipTodayVisible;
    /**
     * Fixed at false for every instance, with no constructor input, yet equals, hashCode and
     * toString still include it.
     */
    public final boolean viewGoalDetailsVisible = false;

    // Each set bit in mask hides the matching menu item.
    public TaskDetailsPopupMenuPlan(int mask, boolean skipToday, boolean cancelSkipToday, boolean skipTheDay, boolean cancelSkipTheDay) {
        // The four skip flags combine mask and argument: a set bit forces false and a clear bit
        // passes the argument through. Example: mask 1 with skipToday true still gives
        // skipTodayVisible false, while mask 0 keeps it true.
        this.skipTodayVisible = (mask & 1) != 0 ? false : skipToday;
        this.cancelSkipTodayVisible = (mask & 2) != 0 ? false : cancelSkipToday;
        this.skipTheDayVisible = (mask & 4) != 0 ? false : skipTheDay;
        this.cancelSkipTheDayVisible = (mask & 8) != 0 ? false : cancelSkipTheDay;
        // The other five items have no argument, so each is visible exactly when its bit is clear.
        // Example: mask 272 sets bits 16 and 256, hiding complete-all and delete while
        // cancel-complete-all, quit-all and cancel-quit-all stay visible.
        this.completeAllVisible = (mask & 16) == 0;
        this.cancelCompleteAllVisible = (mask & 32) == 0;
        this.quitAllVisible = (mask & 64) == 0;
        this.cancelQuitAllVisible = (mask & 128) == 0;
        this.deleteVisible = (mask & 256) == 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskDetailsPopupMenuPlan)) {
            return false;
        }
        TaskDetailsPopupMenuPlan taskDetailsPopupMenuPlan = (TaskDetailsPopupMenuPlan) obj;
        // All ten flags are compared, including the constant viewGoalDetailsVisible.
        if (this.skipTodayVisible != taskDetailsPopupMenuPlan.skipTodayVisible) {
            return false;
        }
        if (this.cancelSkipTodayVisible != taskDetailsPopupMenuPlan.cancelSkipTodayVisible) {
            return false;
        }
        if (this.skipTheDayVisible != taskDetailsPopupMenuPlan.skipTheDayVisible) {
            return false;
        }
        if (this.cancelSkipTheDayVisible != taskDetailsPopupMenuPlan.cancelSkipTheDayVisible) {
            return false;
        }
        if (this.completeAllVisible != taskDetailsPopupMenuPlan.completeAllVisible) {
            return false;
        }
        if (this.cancelCompleteAllVisible != taskDetailsPopupMenuPlan.cancelCompleteAllVisible) {
            return false;
        }
        if (this.quitAllVisible != taskDetailsPopupMenuPlan.quitAllVisible) {
            return false;
        }
        if (this.cancelQuitAllVisible != taskDetailsPopupMenuPlan.cancelQuitAllVisible) {
            return false;
        }
        if (this.deleteVisible != taskDetailsPopupMenuPlan.deleteVisible) {
            return false;
        }
        if (this.viewGoalDetailsVisible != taskDetailsPopupMenuPlan.viewGoalDetailsVisible) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int combineBoolean;
        int combineBoolean2;
        int combineBoolean3;
        int combineBoolean4;
        int combineBoolean5;
        int combineBoolean6;
        int combineBoolean7;
        int combineBoolean8;
        // Folds the flags in declaration order, seeding with skipTodayVisible and adding
        // viewGoalDetailsVisible last without a further multiply, over the same fields equals
        // compares.
        int hashCode = Boolean.hashCode(this.skipTodayVisible);
        combineBoolean = HashCombiner.combineBoolean(hashCode * 31, 31, this.cancelSkipTodayVisible);
        combineBoolean2 = HashCombiner.combineBoolean(combineBoolean, 31, this.skipTheDayVisible);
        combineBoolean3 = HashCombiner.combineBoolean(combineBoolean2, 31, this.cancelSkipTheDayVisible);
        combineBoolean4 = HashCombiner.combineBoolean(combineBoolean3, 31, this.completeAllVisible);
        combineBoolean5 = HashCombiner.combineBoolean(combineBoolean4, 31, this.cancelCompleteAllVisible);
        combineBoolean6 = HashCombiner.combineBoolean(combineBoolean5, 31, this.quitAllVisible);
        combineBoolean7 = HashCombiner.combineBoolean(combineBoolean6, 31, this.cancelQuitAllVisible);
        combineBoolean8 = HashCombiner.combineBoolean(combineBoolean7, 31, this.deleteVisible);
        return Boolean.hashCode(this.viewGoalDetailsVisible) + combineBoolean8;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The output lists every flag in declaration order and closes with ')'.
        StringBuilder sb = new StringBuilder("TaskDetailsPopupMenuPlan(skipTodayVisible=");
        sb.append(this.skipTodayVisible);
        sb.append(", cancelSkipTodayVisible=");
        sb.append(this.cancelSkipTodayVisible);
        sb.append(", skipTheDayVisible=");
        sb.append(this.skipTheDayVisible);
        sb.append(", cancelSkipTheDayVisible=");
        sb.append(this.cancelSkipTheDayVisible);
        sb.append(", completeAllVisible=");
        sb.append(this.completeAllVisible);
        sb.append(", cancelCompleteAllVisible=");
        sb.append(this.cancelCompleteAllVisible);
        sb.append(", quitAllVisible=");
        sb.append(this.quitAllVisible);
        sb.append(", cancelQuitAllVisible=");
        sb.append(this.cancelQuitAllVisible);
        sb.append(", deleteVisible=");
        sb.append(this.deleteVisible);
        sb.append(", viewGoalDetailsVisible=");
        return ErrorReporter.appendBooleanWithSuffix(sb, this.viewGoalDetailsVisible, ')');
    }
}
