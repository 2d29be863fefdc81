/*
 * Immutable pair of a language option and a flag marking that the stored value needs rewriting,
 * compared by both fields.
 */
package unnamed;

public final class StoredAppLanguageMode {
    public final LanguageOption mode;
    public final boolean requiresRewrite;

    public StoredAppLanguageMode(LanguageOption mode, boolean requiresRewrite) {
        this.mode = mode;
        this.requiresRewrite = requiresRewrite;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StoredAppLanguageMode) {
                StoredAppLanguageMode that = (StoredAppLanguageMode) other;
                // The mode is compared with ==, so two distinct mode objects that are equal by
                // equals would not match.
                if (mode == that.mode && requiresRewrite == that.requiresRewrite) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The mode's hash is multiplied by 31 and the flag's hash added; a null mode would throw
        // here.
        int result = mode.hashCode() * 31;
        return Boolean.hashCode(requiresRewrite) + result;
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("StoredAppLanguageMode(mode=").append(mode).append(", requiresRewrite="), requiresRewrite, ')');
    }
}
