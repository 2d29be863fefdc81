package unnamed;

/**
 * What LocaleMatcher.match gives for a language tag: a LocaleMatch or a NoLocaleMatch.
 */
public interface LocaleMatchResult {
}
