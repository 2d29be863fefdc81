/*
 * Holds one static int constant, set to zero when the class is initialized.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        System.currentTimeMillis();
    }
}
