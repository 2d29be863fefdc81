/*
 * The two languages the app can be set to: English and Simplified Chinese.
 */
package unnamed;

public enum AppLanguage {
    ENGLISH,
    SIMPLIFIED_CHINESE;
}
