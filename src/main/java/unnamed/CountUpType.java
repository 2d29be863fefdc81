package unnamed;

/**
 * A timer that counts up from zero. Written as "CountUp".
 */
public final class CountUpType extends TimerType {
    public static final CountUpType INSTANCE = new CountUpType();

    private CountUpType() {
    }

    @Override
    public final String toString() {
        return "CountUp";
    }
}
