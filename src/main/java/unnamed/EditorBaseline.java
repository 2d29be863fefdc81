package unnamed;

import java.time.LocalDate;

/**
 * The quantity log as it was when the editor opened (ReadyState3.baseline): its date and value.
 * AppUtils.buildSaveRequest compares the draft with it to tell whether saving changes anything.
 */
public final class EditorBaseline {
    public final LocalDate date;
    public final double value;

    public EditorBaseline(LocalDate date, double value) {
        this.date = date;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditorBaseline)) {
            return false;
        }
        EditorBaseline that = (EditorBaseline) other;
        return ObjectEquality.areEqual(this.date, that.date) && Double.compare(this.value, that.value) == 0;
    }

    @Override
    public final int hashCode() {
        return (this.date == null ? 0 : this.date.hashCode()) * 31 + Double.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "EditorBaseline(date=" + this.date + ", value=" + this.value + ")";
    }
}
