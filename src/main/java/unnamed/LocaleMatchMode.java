package unnamed;

/**
 * How LocaleMatcher reached its language: directly, or by sending a traditional Chinese tag to
 * the default English.
 */
public enum LocaleMatchMode {
    NONE,
    TRADITIONAL_CHINESE_TO_DEFAULT_ENGLISH
}
