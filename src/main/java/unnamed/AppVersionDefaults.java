/*
 * Exposes the app version, read once from AppInfo.current when the class initializes.
 */
package unnamed;

public abstract class AppVersionDefaults {
    public static final String APP_VERSION = AppInfo.current.version();
}
