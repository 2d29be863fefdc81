/*
 * Why a request is denied: source not allowed, or Pro required.
 */
package unnamed;

public enum DenyReason {
    SourceNotAllowed,
    ProRequired
}
