/*
 * Immutable value holder for a checked flag and two drawable ints, with equality, hashing and text
 * all built from the three fields.
 */
package unnamed;

public final class CheckboxStatus {
    public final boolean checked;
    public final int checkedDrawable;
    public final int uncheckedDrawable;

    public CheckboxStatus(int checkedDrawable, int uncheckedDrawable, boolean checked) {
        this.checked = checked;
        this.checkedDrawable = checkedDrawable;
        this.uncheckedDrawable = uncheckedDrawable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof CheckboxStatus) {
                CheckboxStatus other = (CheckboxStatus) obj;
                if (this.checked == other.checked && this.checkedDrawable == other.checkedDrawable && this.uncheckedDrawable == other.uncheckedDrawable) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.checked);
        // Starts from the hash of checked, multiplies it by 31 and mixes in checkedDrawable
        // through mixHash, then adds the hash of uncheckedDrawable.
        hash = ErrorReporter.mixHash(this.checkedDrawable, hash * 31, 31);
        return Integer.hashCode(this.uncheckedDrawable) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CheckboxStatus(checked=");
        builder.append(this.checked).append(", checkedDrawable=").append(this.checkedDrawable);
        builder.append(", uncheckedDrawable=");
        // Produces text such as CheckboxStatus(checked=true, checkedDrawable=5,
        // uncheckedDrawable=6); closeWith receives the last number and the closing parenthesis.
        return ErrorReporter.closeWith(builder, this.uncheckedDrawable, ')');
    }
}
