/*
 * Carries a title change as an event and as initialization parameters. Two instances are equal
 * when their titles are equal strings.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TitleChangedEvent2 implements PlanAvailabilityEvent, InitializeParams {
    public final String title;

    public TitleChangedEvent2(@NonNull String title) {
        this.title = title;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof TitleChangedEvent2) {
                TitleChangedEvent2 that = (TitleChangedEvent2) other;
                if (title.equals(that.title)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Delegates to the title's hash so that it matches the string equality in equals.
        return title.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        // Produces TitleChanged(title=...), with the title appended and the closing parenthesis
        // added by StringBuilders.appendClosing.
        return StringBuilders.appendClosing(
                new StringBuilder("TitleChanged(title="),
                title,
                ')'
        );
    }
}
