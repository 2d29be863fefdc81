package unnamed;

import java.util.Objects;

/**
 * What the quantity-log editor shows for its draft (ReadyState3.display), built by
 * AppUtils.buildSaveRequest: the mode, whether the value parses, whether saving would change the
 * task (isSaveable: back then asks before discarding), the task's add mode and progress, and
 * requiresConfirm, the last value buildSaveRequest passes from its save-status test, which the
 * screen reads as "inputs editable" (back goes through the discard confirmation).
 */
public final class EditorDisplay {
    public final EditorMode mode;
    public final boolean hasValidValue;
    public final boolean shouldUpdateTask;
    public final boolean isSaveable;
    public final SaveMode progressKind;
    public final Double currentValue;
    public final Double targetValue;
    public final String unit;
    public final boolean requiresConfirm;

    public EditorDisplay(EditorMode mode, boolean hasValidValue, boolean shouldUpdateTask, boolean isSaveable, SaveMode progressKind, Double currentValue, Double targetValue, String unit, boolean requiresConfirm) {
        this.mode = mode;
        this.hasValidValue = hasValidValue;
        this.shouldUpdateTask = shouldUpdateTask;
        this.isSaveable = isSaveable;
        this.progressKind = progressKind;
        this.currentValue = currentValue;
        this.targetValue = targetValue;
        this.unit = unit;
        this.requiresConfirm = requiresConfirm;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorDisplay)) {
            return false;
        }
        EditorDisplay other = (EditorDisplay) obj;
        return this.mode == other.mode && this.hasValidValue == other.hasValidValue && this.shouldUpdateTask == other.shouldUpdateTask
                && this.isSaveable == other.isSaveable && this.progressKind == other.progressKind && Objects.equals(this.currentValue, other.currentValue)
                && Objects.equals(this.targetValue, other.targetValue) && Objects.equals(this.unit, other.unit) && this.requiresConfirm == other.requiresConfirm;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.mode, this.hasValidValue, this.shouldUpdateTask, this.isSaveable, this.progressKind, this.currentValue, this.targetValue, this.unit, this.requiresConfirm);
    }
}
