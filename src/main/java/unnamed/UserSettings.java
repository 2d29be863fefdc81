package unnamed;

/**
 * The user settings AppComponents holds (userSettingsLazy), which ComponentFactory2 modes 0 and 1
 * bind; no member is read from them yet.
 */
public final class UserSettings implements BindingTarget {
}
