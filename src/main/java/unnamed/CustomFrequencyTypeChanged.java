/*
 * A TaskLoopAction value that carries the newly chosen custom frequency type. It compares and
 * hashes by that one field.
 */
package unnamed;

import com.fenlania.relax.domain.model.TaskLoopFrequencyType;

public final class CustomFrequencyTypeChanged implements TaskLoopAction {
    public final TaskLoopFrequencyType frequencyType;

    public CustomFrequencyTypeChanged(TaskLoopFrequencyType frequencyType) {
        this.frequencyType = frequencyType;
    }

    public final boolean equals(Object obj) {
        // Compared by reference (==), so equality holds only for the same TaskLoopFrequencyType
        // instance.
        return this == obj || (obj instanceof CustomFrequencyTypeChanged && this.frequencyType == ((CustomFrequencyTypeChanged) obj).frequencyType);
    }

    public final int hashCode() {
        // Needs a non-null frequencyType, or hashCode throws NullPointerException.
        return this.frequencyType.hashCode();
    }

    public final String toString() {
        return "CustomFrequencyTypeChanged(frequencyType=" + this.frequencyType + ")";
    }
}
