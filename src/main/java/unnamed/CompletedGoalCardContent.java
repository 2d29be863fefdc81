/*
 * Immutable data for a completed goal's card: its title, day count, logged seconds, theme color,
 * and the review emoji and words. The equals, hashCode and toString methods all cover the same six
 * fields, and every reference field is allowed to be null.
 */
package unnamed;

import com.fenlania.relax.domain.model.GoalThemeColor;

public final class CompletedGoalCardContent {
    public final String title;
    public final int doneGoalTotalDays;
    public final int totalTimeLogSeconds;
    public final GoalThemeColor themeColor;
    public final String doneReviewEmoji;
    public final String doneReviewWords;

    public CompletedGoalCardContent(String title, int doneGoalTotalDays, int totalTimeLogSeconds, GoalThemeColor themeColor, String doneReviewEmoji, String doneReviewWords) {
        this.title = title;
        this.doneGoalTotalDays = doneGoalTotalDays;
        this.totalTimeLogSeconds = totalTimeLogSeconds;
        this.themeColor = themeColor;
        this.doneReviewEmoji = doneReviewEmoji;
        this.doneReviewWords = doneReviewWords;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedGoalCardContent)) {
            return false;
        }
        CompletedGoalCardContent content = (CompletedGoalCardContent) other;
        // Fields are compared in declaration order, and the first difference returns false.
        // Reference fields compare through ObjectEquality.areEqual, so two nulls count as equal.
        if (!ObjectEquality.areEqual(this.title, content.title) || this.doneGoalTotalDays != content.doneGoalTotalDays || this.totalTimeLogSeconds != content.totalTimeLogSeconds || !ObjectEquality.areEqual(this.themeColor, content.themeColor) || !ObjectEquality.areEqual(this.doneReviewEmoji, content.doneReviewEmoji) || !ObjectEquality.areEqual(this.doneReviewWords, content.doneReviewWords)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        int titleHash = (str == null ? 0 : str.hashCode()) * 31;
        int daysHash = HashCombiner.combine(this.doneGoalTotalDays, titleHash, 31);
        int secondsHash = HashCombiner.combine(this.totalTimeLogSeconds, daysHash, 31);
        GoalThemeColor color = this.themeColor;
        int colorHash = (secondsHash + (color == null ? 0 : Integer.hashCode(color.getArgb()))) * 31;
        String str2 = this.doneReviewEmoji;
        int emojiHash = (colorHash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.doneReviewWords;
        return emojiHash + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces CompletedGoalCardContent(title=..., doneReviewWords=...) with every field in
        // declaration order; the closing parenthesis is passed to HashCombiner.appendAndClose.
        return HashCombiner.appendAndClose(new StringBuilder("CompletedGoalCardContent(title=").append(this.title).append(", doneGoalTotalDays=")
                .append(this.doneGoalTotalDays).append(", totalTimeLogSeconds=").append(this.totalTimeLogSeconds).append(", themeColor=").append(this.themeColor)
                .append(", doneReviewEmoji=").append(this.doneReviewEmoji).append(", doneReviewWords="), this.doneReviewWords, ')');
    }
}
