/*
 * Carries one goal detail widget's view values as public final fields, set once by the constructor
 * and read directly, with no getters or derived values.
 */
package unnamed;

/**
 * The texts and values a goal detail widget puts into its views.
 */
public final class GoalWidgetViews {
    public final String title;
    public final int progressValue;
    public final int progressPercent;
    public final String remainingDaysText;
    public final String dueDateText;
    public final int backgroundColorArgb;

    /**
     * Stores each argument as given and checks nothing, so null texts are kept as null.
     */
    public GoalWidgetViews(String title, int progressValue, int progressPercent, String remainingDaysText, String dueDateText, int backgroundColorArgb) {
        this.title = title;
        this.progressValue = progressValue;
        this.progressPercent = progressPercent;
        this.remainingDaysText = remainingDaysText;
        this.dueDateText = dueDateText;
        this.backgroundColorArgb = backgroundColorArgb;
    }
}
