/*
 * Holds an immutable snapshot of a quantity entry being edited: the typed text, its parsed number,
 * its sign, the chosen date and whether the date picker is open. Changes are made by building a
 * new instance through copy, and equality, hashing and the text form cover all five fields.
 */
package unnamed;

import java.time.LocalDate;

public final class QuantityLogEditorDraft {
    public final String rawValue;
    public final Double parsedValue;
    public final boolean isPositive;
    public final LocalDate date;
    public final boolean datePickerExpanded;

    public QuantityLogEditorDraft(String rawValue, Double parsedValue, boolean isPositive, LocalDate date, boolean datePickerExpanded) {
        this.rawValue = rawValue;
        this.parsedValue = parsedValue;
        this.isPositive = isPositive;
        this.date = date;
        this.datePickerExpanded = datePickerExpanded;
    }

    /**
     * Fields whose bit is set in mask are taken from quantityLogEditorDraft, and the matching
     * argument is ignored: bit 1 is rawValue, 2 parsedValue, 4 isPositive, 8 date and 16
     * datePickerExpanded. For example, mask 9 keeps the old rawValue and date and uses the
     * arguments for the other three fields.
     */
    public static QuantityLogEditorDraft copy(QuantityLogEditorDraft quantityLogEditorDraft, String rawValue, Double parsedValue, boolean isPositive, LocalDate date, boolean datePickerExpanded, int mask) {
        if ((mask & 1) != 0) {
            rawValue = quantityLogEditorDraft.rawValue;
        }
        if ((mask & 2) != 0) {
            parsedValue = quantityLogEditorDraft.parsedValue;
        }
        if ((mask & 4) != 0) {
            isPositive = quantityLogEditorDraft.isPositive;
        }
        if ((mask & 8) != 0) {
            date = quantityLogEditorDraft.date;
        }
        if ((mask & 16) != 0) {
            datePickerExpanded = quantityLogEditorDraft.datePickerExpanded;
        }
        return new QuantityLogEditorDraft(rawValue, parsedValue, isPositive, date, datePickerExpanded);
    }

    /**
     * The string, the Double and the date are compared through ObjectEquality.equalsNullSafe,
     * while the two flags are compared directly.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof QuantityLogEditorDraft)) {
            return false;
        }
        QuantityLogEditorDraft quantityLogEditorDraft = (QuantityLogEditorDraft)object;
        if (!ObjectEquality.equalsNullSafe(this.rawValue, quantityLogEditorDraft.rawValue)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.parsedValue, quantityLogEditorDraft.parsedValue)) {
            return false;
        }
        if (this.isPositive != quantityLogEditorDraft.isPositive) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.date, quantityLogEditorDraft.date)) {
            return false;
        }
        return this.datePickerExpanded == quantityLogEditorDraft.datePickerExpanded;
    }

    public final int hashCode() {
        // rawValue is dereferenced without a check, so it must be non-null here, whereas a null
        // parsedValue simply contributes 0.
        int rawHash = this.rawValue.hashCode();
        int parsedHash = 0;
        int partial = rawHash * 31;
        Double parsed = this.parsedValue;
        if (parsed != null) {
            parsedHash = parsed.hashCode();
        }
        // The first two fields combine as (rawHash * 31 + parsedHash) * 31 before the helpers fold
        // in isPositive and date; the picker flag's hash is added last.
        int withPositive = HashCombiner.mixBoolean((partial + parsedHash) * 31, 31, this.isPositive);
        int withDate = HashCombiner.mixObject(this.date, withPositive, 31);
        return Boolean.hashCode(this.datePickerExpanded) + withDate;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("QuantityLogEditorDraft(rawValue=");
        stringBuilder.append(this.rawValue);
        stringBuilder.append(", parsedValue=");
        stringBuilder.append(this.parsedValue);
        stringBuilder.append(", isPositive=");
        stringBuilder.append(this.isPositive);
        stringBuilder.append(", date=");
        stringBuilder.append(this.date);
        stringBuilder.append(", datePickerExpanded=");
        return ErrorReporter.finish(stringBuilder, this.datePickerExpanded, ')');
    }
}
