/*
 * Enum with a single constant, MissingIdentity.
 */
package unnamed;

public enum SessionIdentityStatus {
    MissingIdentity;
}
