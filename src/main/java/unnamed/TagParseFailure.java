/*
 * One failure reason, for a tag that is unsupported or malformed.
 */
package unnamed;

public enum TagParseFailure {
    UNSUPPORTED_OR_MALFORMED_TAG
}
