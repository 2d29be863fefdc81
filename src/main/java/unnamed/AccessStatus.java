/*
 * Enumerates four access outcomes: Allowed, Blocked, Missing and Unknown.
 */
package unnamed;

public enum AccessStatus {
    Allowed,
    Blocked,
    Missing,
    Unknown
}
