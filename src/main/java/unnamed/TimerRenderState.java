/*
 * Carries one render's view flags, mode index, optional progress and picker values, time text and
 * keep-screen-on flag as public final fields, set once by the only constructor and never changed
 * after.
 */
package unnamed;

/**
 * What one timer-screen render showed (CoroutineBody 17 builds it from the timer state; the
 * renderer keeps the last one so the next render can tell which parts newly appeared).
 */
public final class TimerRenderState {
    public final boolean idleAreaVisible;
    public final boolean modeCardVisible;
    public final boolean startVisible;
    public final boolean activeVisible;
    public final boolean pauseVisible;
    public final boolean resumeVisible;
    public final boolean showCountUp;
    public final boolean showCountDown;
    public final boolean pickerVisible;
    public final int modeIndex;
    /**
     * Boxed like the next two fields, so null can reach readers here, unlike the primitive flags
     * and modeIndex; unboxing a null throws NullPointerException.
     */
    public final Integer countUpProgress;
    public final Float countDownProgress;
    public final Integer pickerIndex;
    /**
     * timeText is a reference too and can be null; no check is made here.
     */
    public final String timeText;
    public final boolean keepScreenOn;

    /**
     * Arguments follow the field order exactly; with this many adjacent booleans, a swapped pair
     * still compiles and silently shows the wrong part.
     */
    public TimerRenderState(boolean idleAreaVisible, boolean modeCardVisible, boolean startVisible, boolean activeVisible,
            boolean pauseVisible, boolean resumeVisible, boolean showCountUp, boolean showCountDown, boolean pickerVisible,
            int modeIndex, Integer countUpProgress, Float countDownProgress, Integer pickerIndex, String timeText,
            boolean keepScreenOn) {
        this.idleAreaVisible = idleAreaVisible;
        this.modeCardVisible = modeCardVisible;
        this.startVisible = startVisible;
        this.activeVisible = activeVisible;
        this.pauseVisible = pauseVisible;
        this.resumeVisible = resumeVisible;
        this.showCountUp = showCountUp;
        this.showCountDown = showCountDown;
        this.pickerVisible = pickerVisible;
        this.modeIndex = modeIndex;
        this.countUpProgress = countUpProgress;
        this.countDownProgress = countDownProgress;
        this.pickerIndex = pickerIndex;
        this.timeText = timeText;
        this.keepScreenOn = keepScreenOn;
    }
}
