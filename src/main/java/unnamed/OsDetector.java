package unnamed;

import android.os.Build;

import java.util.List;

/**
 * The device OS facts WidgetCatalog.withOsInfo adds to the widget help link. versionProperties
 * pairs a system property with the OS name its value is the version of, in the order they are
 * tried (a HarmonyOS device reports the EMUI property too); the values carry the prefixes that
 * withOsInfo strips ("EmotionUI_", "MagicOS_"). The property names are the ones AppUtils4 reads.
 */
public final class OsDetector {
    public static final List versionProperties = ListFactory.listOfArgs(new ObjectPair[]{
            new ObjectPair("hw_sc.build.platform.version", "HarmonyOS"),
            new ObjectPair("ro.build.version.emui", "EMUI")});

    /** Whether the device's brand or manufacturer is one of the given names, ignoring case. */
    public static boolean brandMatches(String... names) {
        for (String name : names) {
            if (name.equalsIgnoreCase(Build.BRAND) || name.equalsIgnoreCase(Build.MANUFACTURER)) {
                return true;
            }
        }
        return false;
    }
}
