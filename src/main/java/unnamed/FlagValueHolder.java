package unnamed;

/**
 * Adds nothing to JobSupport; the flag goes straight to its constructor.
 */
public final class FlagValueHolder extends kotlinx.coroutines.JobSupport implements CompletableHandle {
    public FlagValueHolder(boolean z) {
        super(z);
    }
}
