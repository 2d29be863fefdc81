package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of one date card of the date range picker: the date, the card itself, its weekday
 * and the note under it.
 */
public final class DatePickerViews {
    public final TextView dateText;
    public final ConstraintLayout card;
    public final TextView weekdayText;
    public final TextView noteText;

    public DatePickerViews(TextView dateText, ConstraintLayout card, TextView weekdayText, TextView noteText) {
        this.dateText = dateText;
        this.card = card;
        this.weekdayText = weekdayText;
        this.noteText = noteText;
    }
}
