/*
 * Defines three moments at which a change takes effect, each carrying a fixed integer code from 0
 * to 2.
 */
package unnamed;

public enum ChangeTrigger {
    AfterAddValue(0),
    AfterReachDailyGoal(1),
    AfterReachEndValue(2);

    public static final WidgetHelper lookup = new WidgetHelper(9);
    public final int code;

    private ChangeTrigger(int code) {
        this.code = code;
    }
}
