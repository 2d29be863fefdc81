/*
 * Two-valued enum, ImplicitAllActive or ExplicitRequest, with no fields or behaviour.
 */
package unnamed;

public enum ActivationMode {
    ImplicitAllActive,
    ExplicitRequest
}
