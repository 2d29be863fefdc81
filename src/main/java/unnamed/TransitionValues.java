/*
 * Pairs a View with a map of named values; equality uses the view's identity plus the map's
 * content and ignores targetList.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues
{
    public final ArrayList targetList = new ArrayList();
    public final HashMap transitionTargets = new HashMap();
    public final View view;

    public TransitionValues(View view) {
        this.view = view;
    }

    public final boolean equals(Object other) {
        if (other instanceof TransitionValues) {
            TransitionValues that = (TransitionValues) other;
            View thatView = that.view;
            return this.view == thatView && this.transitionTargets.equals(that.transitionTargets);
        }
        return false;
    }

    public final int hashCode() {
        // View hash times 31 plus the map hash, matching the two parts that equals compares.
        int result = this.view.hashCode() * 31;
        return result + this.transitionTargets.hashCode();
    }

    public final String toString() {
        String result = "TransitionValues@" + Integer.toHexString(this.hashCode()) + ":\n";
        String viewLine = result + "    view = " + this.view + "\n";
        String mapStr = viewLine.concat("    values:");
        Set<String> keys = this.transitionTargets.keySet();
        // Each key is read as a String, so a non-String key in the map makes toString throw
        // ClassCastException; each entry is appended as an indented "key: value" line.
        for (String key : keys) {
            Object value = this.transitionTargets.get(key);
            mapStr = mapStr + "    " + key + ": " + value + "\n";
        }
        return mapStr;
    }
}
