/*
 * Caches a single content URI for the measurement package and builds package#subpackage names from
 * a context's package name.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public abstract class PhenotypeConfig {
    public static final androidx.collection.ArrayMap URI_CACHE = new androidx.collection.ArrayMap(0);

    public static synchronized Uri getMeasurementUri() {
        androidx.collection.ArrayMap placeholderList = URI_CACHE;
        Uri uri = (Uri) placeholderList.get("com.google.android.gms.measurement");
        // Later calls return the same cached Uri object. synchronized keeps two callers from
        // building it at the same time.
        if (uri != null) {
            return uri;
        }
        Uri uri2 = Uri.parse("content://com.google.android.gms.phenotype/" + String.valueOf(Uri.encode("com.google.android.gms.measurement")));
        placeholderList.put("com.google.android.gms.measurement", uri2);
        return uri2;
    }

    public static String buildSubpackage(Context context, String str) {
        // A name that already contains '#' is logged and yields null rather than getting a second
        // separator.
        if (str.contains("#")) {
            Logger2.logError("The passed in package cannot already have a subpackage: ".concat(str));
            return null;
        }
        String packageName = context.getPackageName();
        // For example, "x" in package "p" gives "x#p", and the builder is sized to exactly that
        // length.
        return ErrorReporter.appendParts(new StringBuilder(str.length() + 1 + String.valueOf(packageName).length()), str, "#", packageName);
    }
}
