package unnamed;

import java.util.Objects;

/**
 * What the quantity-log editor shows for its draft (ReadyState3.display), built by
 * AppUtils.buildSaveRequest: the mode, whether the value parses, whether saving would change the
 * task (and so whether save is enabled), the task's add mode and progress, and whether a save runs.
 */
public final class EditorDisplay {
    public final EditorMode mode;
    public final boolean hasValidValue;
    public final boolean shouldUpdateTask;
    public final boolean saveEnabled;
    public final SaveMode saveMode;
    public final Double currentProgress;
    public final Double endValue;
    public final String progressUnit;
    public final boolean isSaving;

    public EditorDisplay(EditorMode mode, boolean hasValidValue, boolean shouldUpdateTask, boolean saveEnabled, SaveMode saveMode, Double currentProgress, Double endValue, String progressUnit, boolean isSaving) {
        this.mode = mode;
        this.hasValidValue = hasValidValue;
        this.shouldUpdateTask = shouldUpdateTask;
        this.saveEnabled = saveEnabled;
        this.saveMode = saveMode;
        this.currentProgress = currentProgress;
        this.endValue = endValue;
        this.progressUnit = progressUnit;
        this.isSaving = isSaving;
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
                && this.saveEnabled == other.saveEnabled && this.saveMode == other.saveMode && Objects.equals(this.currentProgress, other.currentProgress)
                && Objects.equals(this.endValue, other.endValue) && Objects.equals(this.progressUnit, other.progressUnit) && this.isSaving == other.isSaving;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.mode, this.hasValidValue, this.shouldUpdateTask, this.saveEnabled, this.saveMode, this.currentProgress, this.endValue, this.progressUnit, this.isSaving);
    }
}
