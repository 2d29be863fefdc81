/*
 * Reset periods None, Daily, Weekly, Monthly with codes 0 to 3 in value.
 */
package unnamed;

public enum ResetCycle {
    None(0),
    Daily(1),
    Weekly(2),
    Monthly(3);

    public final int value;

    ResetCycle(int value) {
        this.value = value;
    }

    public static final AppUtils3 FROM_VALUE = new AppUtils3(10);
}
