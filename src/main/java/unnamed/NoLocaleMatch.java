package unnamed;

/**
 * A language tag that maps to no app language.
 */
public final class NoLocaleMatch implements LocaleMatchResult {
    @Override
    public final boolean equals(Object other) {
        return other instanceof NoLocaleMatch;
    }

    @Override
    public final int hashCode() {
        return NoLocaleMatch.class.hashCode();
    }

    @Override
    public final String toString() {
        return "NoLocaleMatch";
    }
}
