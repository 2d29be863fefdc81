/*
 * Immutable key pairing a checked and an unchecked drawable id, compared by value so two keys with
 * the same ids are equal and hash alike.
 */
package unnamed;

public final class CheckboxDrawableKey {
    public final int checkedDrawable;
    public final int uncheckedDrawable;

    public CheckboxDrawableKey(int checkedDrawable, int uncheckedDrawable) {
        this.checkedDrawable = checkedDrawable;
        this.uncheckedDrawable = uncheckedDrawable;
    }

    /**
     * Equal only when both ids match; the order of the two ids matters, so (1, 2) and (2, 1) are
     * different keys.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CheckboxDrawableKey) {
            CheckboxDrawableKey that = (CheckboxDrawableKey) other;
            return this.checkedDrawable == that.checkedDrawable && this.uncheckedDrawable == that.uncheckedDrawable;
        }
        return false;
    }

    /**
     * Computes 31 * checked + unchecked, since Integer.hashCode returns the int itself; checked=2
     * and unchecked=5 give 67.
     */
    public final int hashCode() {
        return Integer.hashCode(this.uncheckedDrawable) + (Integer.hashCode(this.checkedDrawable) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CheckboxDrawableKey(checkedDrawable=");
        sb.append(this.checkedDrawable);
        sb.append(", uncheckedDrawable=");
        // The unchecked id and the closing parenthesis are handed to ErrorReporter.appendAndClose,
        // which produces the final string.
        return ErrorReporter.appendAndClose(sb, this.uncheckedDrawable, ')');
    }
}
