/*
 * Pairs an app language with how a language tag reached it.
 */
package unnamed;

/**
 * A language tag matched to an app language; mode tells how it was reached.
 */
public final class LocaleMatch implements LocaleMatchResult {
    public final AppLanguage language;
    public final LocaleMatchMode mode;

    public LocaleMatch(AppLanguage language, LocaleMatchMode mode) {
        this.language = language;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocaleMatch)) {
            return false;
        }
        LocaleMatch that = (LocaleMatch) other;
        // Both fields are compared with ==, so two matches are equal only when they hold the
        // identical language and mode objects.
        return this.language == that.language && this.mode == that.mode;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as language * 31 + mode; both fields must be non-null for this to
        // run.
        return (this.language.hashCode() * 31) + this.mode.hashCode();
    }

    @Override
    public final String toString() {
        return "LocaleMatch(language=" + this.language + ", mode=" + this.mode + ')';
    }
}
