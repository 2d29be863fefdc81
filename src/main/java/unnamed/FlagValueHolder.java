package unnamed;

/**
 * Adds nothing to Cancellable; the flag goes straight to its constructor.
 */
public final class FlagValueHolder extends Cancellable implements CompletableHandle {
    public FlagValueHolder(boolean z) {
        super(z);
    }
}
