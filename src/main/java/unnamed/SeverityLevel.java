/*
 * Four named severity constants, each a ReleaseHelper built once in the static initialiser; all
 * four pass the same value 9 to the superclass constructor.
 */
package unnamed;

public final class SeverityLevel extends ReleaseHelper
{
    public static final SeverityLevel HIGH;
    public static final SeverityLevel MEDIUM;
    public static final SeverityLevel LOW;
    public static final SeverityLevel CRITICAL;

    static {
        HIGH = new SeverityLevel(9);
        MEDIUM = new SeverityLevel(9);
        LOW = new SeverityLevel(9);
        CRITICAL = new SeverityLevel(9);
    }

    public SeverityLevel(int value) { super(value); }

}
