/*
 * A value type pairing a list of item background values with an optional view-all background.
 * Equality, hashing and string form cover both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class RecentListShapes {
    public final ArrayList itemBackgrounds;
    public final Integer viewAllBackground;

    public RecentListShapes(ArrayList arrayList, Integer num) {
        // itemBackgrounds must be non-null, because equals and hashCode call it directly;
        // viewAllBackground may be null.
        this.itemBackgrounds = arrayList;
        this.viewAllBackground = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RecentListShapes) {
                RecentListShapes recentListShapes = (RecentListShapes) obj;
                if (this.itemBackgrounds.equals(recentListShapes.itemBackgrounds)) {
                    Integer num = this.viewAllBackground;
                    Integer num2 = recentListShapes.viewAllBackground;
                    if (ObjectEquality.equalsNullSafe(num, num2)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an empty list with no view-all value hashes to 1 * 31 + 0 = 31, and with
        // viewAllBackground 5 it hashes to 36.
        int hashCode = this.itemBackgrounds.hashCode() * 31;
        Integer num = this.viewAllBackground;
        // A null viewAllBackground contributes 0, matching the null-tolerant comparison in equals.
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return ErrorReporter.appendAndClose(new StringBuilder("RecentListShapes(itemBackgrounds=").append(this.itemBackgrounds).append(", viewAllBackground="), this.viewAllBackground, ')');
    }
}
