/*
 * Chooses one way to make reflected members accessible, once, in the static initializer: SDK
 * levels below 9 get LegacyReflectionAccessor, higher levels ModernReflectionAccessor, shared as
 * INSTANCE.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibilityBridge {
    public static final AccessibilityBridge INSTANCE;

    public abstract void makeAccessible(AccessibleObject accessibleObject);

    static {
        AccessibilityBridge platformAccessibility;
        if (BuildVersion.sdkInt < 9) {
            platformAccessibility = new LegacyReflectionAccessor();
        } else {
            platformAccessibility = new ModernReflectionAccessor();
        }
        INSTANCE = platformAccessibility;
    }
}
