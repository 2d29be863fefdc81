package unnamed;

public final class LockMode {
    public static final LockMode EXCLUSIVE = new LockMode(true, false);
    public static final LockMode SHARED = new LockMode(false, true);
    public final boolean readable;
    public final boolean writable;

    public LockMode(boolean z, boolean z2) {
        this.readable = z;
        this.writable = z2;
        // Exactly one flag must be true. Both or neither throws IllegalArgumentException.
        if (!(z ^ z2)) {
            CoroutineErrors.illegalArgument("Failed requirement.");
            throw null;
        }
    }
}
