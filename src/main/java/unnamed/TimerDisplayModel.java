/*
 * Immutable snapshot of what the timer screen shows: which buttons and controls are visible, the
 * display type, progress values, seconds to display and whether to keep the screen on. equals
 * compares all thirteen fields, the three nullable ones null-safely, and hashCode mixes the same
 * thirteen fields with multiplier 31, so snapshots with equal content have equal hashes and
 * compare equal.
 */
package unnamed;

public final class TimerDisplayModel {
    public final boolean backButtonVisible;
    public final boolean countDownPickerVisible;
    /**
     * The three progress fields are nullable. Null equals null in equals, and null contributes 0
     * to hashCode.
     */
    public final Integer countDownTotalMinutes;
    public final Integer countUpProgress;
    public final Float countDownProgressPercent;
    public final int displaySeconds;
    /**
     * Must not be null, because hashCode calls its hashCode directly, unlike the three nullable
     * fields.
     */
    public final TimerMode displayType;
    public final boolean notStartedButtonsVisible;
    public final boolean pauseButtonVisible;
    public final boolean keepScreenOn;
    public final boolean resumeButtonVisible;
    public final boolean startedButtonsVisible;
    public final boolean timerTypeTogglerVisible;

    /**
     * Argument order differs from field declaration order. It runs back, type toggler,
     * not-started, started, pause, resume, display type, picker, count-up progress, percent, total
     * minutes, seconds, keep-screen-on. Swapping two boolean arguments still compiles, so callers
     * must follow this order exactly.
     */
    public TimerDisplayModel(boolean backButtonVisible, boolean timerTypeTogglerVisible, boolean notStartedButtonsVisible, boolean startedButtonsVisible, boolean pauseButtonVisible, boolean resumeButtonVisible, TimerMode displayType, boolean countDownPickerVisible, Integer countUpProgress, Float countDownProgressPercent, Integer countDownTotalMinutes, int displaySeconds, boolean keepScreenOn) {
        this.backButtonVisible = backButtonVisible;
        this.timerTypeTogglerVisible = timerTypeTogglerVisible;
        this.notStartedButtonsVisible = notStartedButtonsVisible;
        this.startedButtonsVisible = startedButtonsVisible;
        this.pauseButtonVisible = pauseButtonVisible;
        this.resumeButtonVisible = resumeButtonVisible;
        this.displayType = displayType;
        this.countDownPickerVisible = countDownPickerVisible;
        this.countUpProgress = countUpProgress;
        this.countDownProgressPercent = countDownProgressPercent;
        this.countDownTotalMinutes = countDownTotalMinutes;
        this.displaySeconds = displaySeconds;
        this.keepScreenOn = keepScreenOn;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TimerDisplayModel) {
                TimerDisplayModel timerDisplayModel = (TimerDisplayModel) obj;
                // displayType is compared by reference with !=, while the booleans and
                // displaySeconds are compared by value.
                if (this.backButtonVisible != timerDisplayModel.backButtonVisible || this.timerTypeTogglerVisible != timerDisplayModel.timerTypeTogglerVisible || this.notStartedButtonsVisible != timerDisplayModel.notStartedButtonsVisible || this.startedButtonsVisible != timerDisplayModel.startedButtonsVisible || this.pauseButtonVisible != timerDisplayModel.pauseButtonVisible || this.resumeButtonVisible != timerDisplayModel.resumeButtonVisible || this.displayType != timerDisplayModel.displayType || this.countDownPickerVisible != timerDisplayModel.countDownPickerVisible || !ObjectEquality.equalsNullSafe(this.countUpProgress, timerDisplayModel.countUpProgress) || !ObjectEquality.equalsNullSafe(this.countDownProgressPercent, timerDisplayModel.countDownProgressPercent) || !ObjectEquality.equalsNullSafe(this.countDownTotalMinutes, timerDisplayModel.countDownTotalMinutes) || this.displaySeconds != timerDisplayModel.displaySeconds || this.keepScreenOn != timerDisplayModel.keepScreenOn) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Example: with back and type toggler both true, Boolean.hashCode gives 1231 for each, so
        // the first step is 1231 * 31 + 1231 = 39392. Every later field multiplies the running
        // value by 31 and adds its own hash, with int overflow wrapping silently.
        int _hash = (Boolean.hashCode(this.backButtonVisible) * 31) + Boolean.hashCode(this.timerTypeTogglerVisible);
        int _hash2 = ((_hash * 31) + Boolean.hashCode(this.notStartedButtonsVisible)) * 31;
        _hash2 = ((((((_hash2 + Boolean.hashCode(this.startedButtonsVisible)) * 31) + Boolean.hashCode(this.pauseButtonVisible)) * 31) + Boolean.hashCode(this.resumeButtonVisible)) * 31) + this.displayType.hashCode();
        _hash = (((_hash2 * 31) + Boolean.hashCode(this.countDownPickerVisible)) * 31) + (this.countUpProgress == null ? 0 : this.countUpProgress.hashCode());
        _hash2 = this.countDownProgressPercent == null ? 0 : this.countDownProgressPercent.hashCode();
        _hash = ((_hash * 31) + _hash2) * 31;
        // Both branches compute the same formula; the null branch simply adds 0 for
        // countDownTotalMinutes.
        if (this.countDownTotalMinutes != null) {
            return ((((_hash + this.countDownTotalMinutes.hashCode()) * 31) + Integer.hashCode(this.displaySeconds)) * 31) + Boolean.hashCode(this.keepScreenOn);
        } else {
            return (((_hash * 31) + Integer.hashCode(this.displaySeconds)) * 31) + Boolean.hashCode(this.keepScreenOn);
        }
    }

    /**
     * Prints every field by name in constructor order, with nulls shown as null.
     */
    public String toString() {
        return "TimerDisplayModel(backButtonVisible=" + this.backButtonVisible + ", " + "timerTypeTogglerVisible=" + this.timerTypeTogglerVisible + ", " + "notStartedButtonsVisible=" + this.notStartedButtonsVisible + ", " + "startedButtonsVisible=" + this.startedButtonsVisible + ", " + "pauseButtonVisible=" + this.pauseButtonVisible + ", " + "resumeButtonVisible=" + this.resumeButtonVisible + ", " + "displayType=" + this.displayType + ", " + "countDownPickerVisible=" + this.countDownPickerVisible + ", " + "countUpProgress=" + this.countUpProgress + ", " +  "countDownProgressPercent=" + this.countDownProgressPercent + ", " + "countDownTotalMinutes=" + this.countDownTotalMinutes + ", " + "displaySeconds=" + this.displaySeconds + ", " + "keepScreenOn=" + this.keepScreenOn + ")";
    }
}
