package unnamed;

/**
 * The last state of a data store: it has been closed, and [cause] says why.
 */
public final class TerminalSentinel extends IndexedBase {
    public final Throwable cause;

    public TerminalSentinel(Throwable cause, int index) {
        super(index);
        this.cause = cause;
    }
}
