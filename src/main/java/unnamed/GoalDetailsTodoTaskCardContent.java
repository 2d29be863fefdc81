/*
 * Immutable value holding what one to-do task card shows. It covers position and counts in the
 * task tree, fold and move flags, the current date and week-start snapshot, the task tree, display
 * state, optional quantity progress, label visibility and custom check-in times. equals and
 * hashCode cover all seventeen fields, so two instances are equal only when every value matches.
 * copy$default rebuilds an instance with new counts, flags and display state. It always carries
 * over the date, week snapshot, tree, quantity values, label flag and check-in times from the
 * source.
 */
package unnamed;

import java.time.LocalDate;

public final class GoalDetailsTodoTaskCardContent {
    public final int level;
    /**
     * No range checks are made: negative counts, or a done count above the descendant count, are
     * stored as given.
     */
    public final int descendantTaskCount;
    public final int doneDescendantTaskCount;
    public final int descendantTaskDepth;
    public final int taskTreeTotalLoggedTimeInSeconds;
    public final boolean isLastNodeOfTheTree;
    /**
     * foldable and isFolded are independent; nothing prevents isFolded being true while foldable
     * is false.
     */
    public final boolean foldable;
    public final boolean isFolded;
    public final boolean isMoving;
    /**
     * today, weekStartSnapshot, the task tree and displayState must be non-null, because equals
     * calls methods on them directly.
     */
    public final LocalDate today;
    public final WeekStartSnapshot weekStartSnapshot;
    public final DetailTaskTree detailTaskTreeWithoutOrderIndex;
    public final TaskCardDisplayState displayState;
    /**
     * The two quantity fields may be null; equals compares them null-safely and hashCode counts a
     * null as 0.
     */
    public final Double quantityProgressValue;
    public final Float quantityProgressPercentage;
    public final boolean todoLabelVisible;
    public final int customFrequencyCheckInTimes;

    /**
     * The constructor does no validation. A null in one of the four required object fields is
     * accepted here and only fails later, in equals or hashCode.
     */
    public GoalDetailsTodoTaskCardContent(int level, int descendantTaskCount, int doneDescendantTaskCount, int descendantTaskDepth, int taskTreeTotalLoggedTimeInSeconds, boolean isLastNodeOfTheTree, boolean foldable, boolean isFolded, boolean isMoving, LocalDate today, WeekStartSnapshot weekStartSnapshot, DetailTaskTree detailTaskTree, TaskCardDisplayState displayState, Double quantityProgressValue, Float quantityProgressPercentage, boolean todoLabelVisible, int customFrequencyCheckInTimes) {
        this.level = level;
        this.descendantTaskCount = descendantTaskCount;
        this.doneDescendantTaskCount = doneDescendantTaskCount;
        this.descendantTaskDepth = descendantTaskDepth;
        this.taskTreeTotalLoggedTimeInSeconds = taskTreeTotalLoggedTimeInSeconds;
        this.isLastNodeOfTheTree = isLastNodeOfTheTree;
        this.foldable = foldable;
        this.isFolded = isFolded;
        this.isMoving = isMoving;
        this.today = today;
        this.weekStartSnapshot = weekStartSnapshot;
        this.detailTaskTreeWithoutOrderIndex = detailTaskTree;
        this.displayState = displayState;
        this.quantityProgressValue = quantityProgressValue;
        this.quantityProgressPercentage = quantityProgressPercentage;
        this.todoLabelVisible = todoLabelVisible;
        this.customFrequencyCheckInTimes = customFrequencyCheckInTimes;
    }

    // Set bits in mask take the source's value instead of the given argument; isMoving is always taken from the argument.
    public static GoalDetailsTodoTaskCardContent copy$default(GoalDetailsTodoTaskCardContent source, int level, int descendantTaskCount, int doneDescendantTaskCount, int descendantTaskDepth, int taskTreeTotalLoggedTimeInSeconds, boolean isLastNodeOfTheTree, boolean foldable, boolean isFolded, boolean isMoving, TaskCardDisplayState displayState, int mask) {
        // Mask bits follow parameter order: 1 level, 2 descendant count, 4 done count, 8 depth, 16
        // logged time, 32 last node, 64 foldable, 128 folded, 4096 displayState. Bits 256 to 2048
        // are never read. For example, mask 4097 (1 plus 4096) keeps the source's level and
        // display state and takes every other count and flag from the arguments.
        int newLevel = (mask & 1) != 0 ? source.level : level;
        int newDescendantTaskCount = (mask & 2) != 0 ? source.descendantTaskCount : descendantTaskCount;
        int newDoneDescendantTaskCount = (mask & 4) != 0 ? source.doneDescendantTaskCount : doneDescendantTaskCount;
        int newDescendantTaskDepth = (mask & 8) != 0 ? source.descendantTaskDepth : descendantTaskDepth;
        int newLoggedTime = (mask & 16) != 0 ? source.taskTreeTotalLoggedTimeInSeconds : taskTreeTotalLoggedTimeInSeconds;
        boolean newIsLastNode = (mask & 32) != 0 ? source.isLastNodeOfTheTree : isLastNodeOfTheTree;
        boolean newFoldable = (mask & 64) != 0 ? source.foldable : foldable;
        boolean newIsFolded = (mask & 128) != 0 ? source.isFolded : isFolded;
        // From here on, fields without a mask test cannot be changed through this method; the new
        // instance always shares the source's values.
        LocalDate localDate = source.today;
        WeekStartSnapshot weekStartSnapshot = source.weekStartSnapshot;
        DetailTaskTree detailTaskTree = source.detailTaskTreeWithoutOrderIndex;
        TaskCardDisplayState newDisplayState = (mask & 4096) != 0 ? source.displayState : displayState;
        Double quantityProgressValue = source.quantityProgressValue;
        Float quantityProgressPercentage = source.quantityProgressPercentage;
        boolean todoLabelVisible = source.todoLabelVisible;
        int customFrequencyCheckInTimes = source.customFrequencyCheckInTimes;
        return new GoalDetailsTodoTaskCardContent(newLevel, newDescendantTaskCount, newDoneDescendantTaskCount, newDescendantTaskDepth, newLoggedTime, newIsLastNode, newFoldable, newIsFolded, isMoving, localDate, weekStartSnapshot, detailTaskTree, newDisplayState, quantityProgressValue, quantityProgressPercentage, todoLabelVisible, customFrequencyCheckInTimes);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once. Null and other types fail the instanceof test and return
        // false.
        if (this != other) {
            if (other instanceof GoalDetailsTodoTaskCardContent) {
                GoalDetailsTodoTaskCardContent goalDetailsTodoTaskCardContent = (GoalDetailsTodoTaskCardContent) other;
                // Fields are compared in declaration order, and the first mismatch ends the check.
                // Primitives use ==, the four required objects use their own equals, and the two
                // quantity values use a null-safe comparison.
                if (this.level == goalDetailsTodoTaskCardContent.level && this.descendantTaskCount == goalDetailsTodoTaskCardContent.descendantTaskCount && this.doneDescendantTaskCount == goalDetailsTodoTaskCardContent.doneDescendantTaskCount && this.descendantTaskDepth == goalDetailsTodoTaskCardContent.descendantTaskDepth && this.taskTreeTotalLoggedTimeInSeconds == goalDetailsTodoTaskCardContent.taskTreeTotalLoggedTimeInSeconds && this.isLastNodeOfTheTree == goalDetailsTodoTaskCardContent.isLastNodeOfTheTree && this.foldable == goalDetailsTodoTaskCardContent.foldable && this.isFolded == goalDetailsTodoTaskCardContent.isFolded && this.isMoving == goalDetailsTodoTaskCardContent.isMoving && this.today.equals(goalDetailsTodoTaskCardContent.today) && this.weekStartSnapshot.equals(goalDetailsTodoTaskCardContent.weekStartSnapshot) && this.detailTaskTreeWithoutOrderIndex.equals(goalDetailsTodoTaskCardContent.detailTaskTreeWithoutOrderIndex) && this.displayState.equals(goalDetailsTodoTaskCardContent.displayState) && ObjectEquality.equalsNullSafe(this.quantityProgressValue, goalDetailsTodoTaskCardContent.quantityProgressValue) && ObjectEquality.equalsNullSafe(this.quantityProgressPercentage, goalDetailsTodoTaskCardContent.quantityProgressPercentage) && this.todoLabelVisible == goalDetailsTodoTaskCardContent.todoLabelVisible && this.customFrequencyCheckInTimes == goalDetailsTodoTaskCardContent.customFrequencyCheckInTimes) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds every field into a running hash, multiplying by 31 between steps, in the same
        // field order that equals uses.
        int hash = Integer.hashCode(this.level) * 31;
        int hash2 = StringBuilders.combine(this.descendantTaskCount, hash, 31);
        int hash3 = StringBuilders.combine(this.doneDescendantTaskCount, hash2, 31);
        int hash4 = StringBuilders.combine(this.descendantTaskDepth, hash3, 31);
        int hash5 = StringBuilders.combine(this.taskTreeTotalLoggedTimeInSeconds, hash4, 31);
        boolean lastNode = this.isLastNodeOfTheTree;
        int hash6 = HashCombiner.combineBoolean(hash5, 31, lastNode);
        boolean canFold = this.foldable;
        int hash7 = HashCombiner.combineBoolean(hash6, 31, canFold);
        boolean folded = this.isFolded;
        int hash8 = HashCombiner.combineBoolean(hash7, 31, folded);
        boolean moving = this.isMoving;
        int hash9 = HashCombiner.combineObject(this.today, HashCombiner.combineBoolean(hash8, 31, moving), 31);
        int hashCode = (this.weekStartSnapshot.hashCode() + hash9) * 31;
        int hashCode2 = (this.detailTaskTreeWithoutOrderIndex.hashCode() + hashCode) * 31;
        int hashCode3 = (this.displayState.hashCode() + hashCode2) * 31;
        Double n = this.quantityProgressValue;
        // A null quantity value adds 0, so two instances with null quantities hash alike, just as
        // equals treats them as equal.
        int hashCode4 = (hashCode3 + (n == null ? 0 : n.hashCode())) * 31;
        Float f = this.quantityProgressPercentage;
        boolean labelVisible = this.todoLabelVisible;
        // customFrequencyCheckInTimes is added last, without a further multiply.
        return Integer.hashCode(this.customFrequencyCheckInTimes) + HashCombiner.combineBoolean((hashCode4 + (f != null ? f.hashCode() : 0)) * 31, 31, labelVisible);
    }

    @Override
    public final String toString() {
        // Output looks like GoalDetailsTodoTaskCardContent(level=1, descendantTaskCount=3, ...,
        // customFrequencyCheckInTimes=2), with fields in declaration order.
        StringBuilder sb = new StringBuilder("GoalDetailsTodoTaskCardContent(level=");
        sb.append(this.level);
        sb.append(", descendantTaskCount=");
        sb.append(this.descendantTaskCount);
        sb.append(", doneDescendantTaskCount=");
        sb.append(this.doneDescendantTaskCount);
        sb.append(", descendantTaskDepth=");
        sb.append(this.descendantTaskDepth);
        sb.append(", taskTreeTotalLoggedTimeInSeconds=");
        sb.append(this.taskTreeTotalLoggedTimeInSeconds);
        sb.append(", isLastNodeOfTheTree=");
        sb.append(this.isLastNodeOfTheTree);
        sb.append(", foldable=");
        sb.append(this.foldable);
        sb.append(", isFolded=");
        sb.append(this.isFolded);
        sb.append(", isMoving=");
        sb.append(this.isMoving);
        sb.append(", today=");
        sb.append(this.today);
        sb.append(", weekStartSnapshot=");
        sb.append(this.weekStartSnapshot);
        sb.append(", detailTaskTreeWithoutOrderIndex=");
        sb.append(this.detailTaskTreeWithoutOrderIndex);
        sb.append(", displayState=");
        sb.append(this.displayState);
        sb.append(", quantityProgressValue=");
        sb.append(this.quantityProgressValue);
        sb.append(", quantityProgressPercentage=");
        sb.append(this.quantityProgressPercentage);
        sb.append(", todoLabelVisible=");
        sb.append(this.todoLabelVisible);
        sb.append(", customFrequencyCheckInTimes=");
        return StringBuilders.closeWithInt(sb, this.customFrequencyCheckInTimes, ')');
    }
}
