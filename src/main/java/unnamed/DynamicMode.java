/*
 * Three dynamic modes; ordinals follow declaration order, PlatformManaged first.
 */
package unnamed;

public enum DynamicMode {
    PlatformManaged,
    AppOwned,
    Physics
}
