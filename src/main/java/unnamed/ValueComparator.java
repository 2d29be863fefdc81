/*
 * Picks one of eight ordering rules by kind, for strings, files, byte arrays and crash report
 * attributes. Kinds 1, 2 and 4 pass the second argument first, so they sort in descending order.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import unnamed.ValueComparatorTypes.FileNames;

public final class ValueComparator implements Comparator<Object> {
    public final int kind;

    public ValueComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o, Object o2) {
        switch (kind) {
            case 0: {
                // Compares characters from index 4 on, then falls back to length.
                String s = (String) o;
                String s2 = (String) o2;
                int min = Math.min(s.length(), s2.length());
                // For example, "abcdX" against "wxyzA" first differs at 'X' and 'A', returning 1
                // even though the prefixes differ.
                for (int i = 4; i < min; i++) {
                    char c = s.charAt(i);
                    char c2 = s2.charAt(i);
                    if (c != c2) {
                        return c < c2 ? -1 : 1;
                    }
                }
                int length = s.length();
                int length2 = s2.length();
                if (length == length2) {
                    return 0;
                }
                return length < length2 ? -1 : 1;
            }
            case 1:
                // Newest file first.
                return Long.compare(((File) o2).lastModified(), ((File) o).lastModified());
            case 2:
                return ((File) o2).getName().compareTo(((File) o).getName());
            case 3:
                File file = (File) o;
                File file2 = (File) o2;
                // Compares only the first prefixLength characters of each name; a name shorter
                // than that makes substring throw.
                return file.getName().substring(0, FileNames.prefixLength).compareTo(file2.getName().substring(0, FileNames.prefixLength));
            case 4:
                return WidgetRenderUtils.compareInts(((String) o2).length(), ((String) o).length());
            case 5:
                byte[] byteArray1 = (byte[]) o;
                byte[] byteArray2 = (byte[]) o2;
                if (byteArray1.length != byteArray2.length) {
                    // Shorter arrays sort first, whatever their contents.
                    return byteArray1.length - byteArray2.length;
                }
                for (int i2 = 0; i2 < byteArray1.length; i2++) {
                    byte b = byteArray1[i2];
                    byte b2 = byteArray2[i2];
                    if (b != b2) {
                        // Bytes are signed, so 0x80 (-128) sorts before 0x01.
                        return b - b2;
                    }
                }
                return 0;
            case 6:
                // Attributes are ordered by key after casting to CustomAttribute.
                return ((CustomAttribute) ((CrashlyticsReport.CustomAttribute) o)).key.compareTo(((CustomAttribute) ((CrashlyticsReport.CustomAttribute) o2)).key);
            default:
                // Natural String order.
                return ((String) o).compareTo((String) o2);
        }
    }
}
