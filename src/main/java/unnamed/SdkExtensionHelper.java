/*
 * Singleton that returns SdkExtensions.getExtensionVersion for the given extension; nothing is
 * cached, each call asks the platform.
 */
package unnamed;

import android.os.ext.SdkExtensions;

public final class SdkExtensionHelper {

    public static final SdkExtensionHelper INSTANCE = new SdkExtensionHelper();

    public final int extensionVersion(int extension) {
        return SdkExtensions.getExtensionVersion(extension);
    }
}
