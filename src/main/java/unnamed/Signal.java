package unnamed;

/**
 * Success-or-failure signal with an optional throwable. Two shared instances without a throwable
 * exist unless SignalFlags.disabled is set.
 */
public final class Signal {
    public static Signal FALSE_SIGNAL;
    public static Signal TRUE_SIGNAL;
    public final boolean SUCCESS;
    public final Throwable THROWABLE;

    static {
        // When disabled, both shared signals stay null, so callers must build their own.
        if (SignalFlags.disabled) {
            FALSE_SIGNAL = null;
            TRUE_SIGNAL = null;
        } else {
            FALSE_SIGNAL = new Signal((Throwable) null, false);
            TRUE_SIGNAL = new Signal((Throwable) null, true);
        }
    }

    public Signal(Throwable throwable, boolean success) {
        this.SUCCESS = success;
        this.THROWABLE = throwable;
    }
}
