/*
 * Holds the styleable attribute array, which lists only android.R.attr.orientation.
 */
package unnamed;

public abstract class OrientationStyleable {
    /**
     * Styleable attributes: orientation.
     */
    public static final int[] ATTRS = { android.R.attr.orientation };
}
