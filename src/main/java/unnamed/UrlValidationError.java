/*
 * Reasons a URL check can fail: no URL given, or a URL whose prefix is not allowed.
 */
package unnamed;

public enum UrlValidationError {
    MissingUrl, PrefixNotAllowed;
}
