package unnamed;

/**
 * Adds nothing to JobSupport; the flag goes straight to its constructor.
 */
public final class FlagValueHolder extends kotlinx.coroutines.JobSupport implements CompletableHandle {
    public FlagValueHolder(boolean z) {
        super(z);
    }

    /**
     * Attaches the holder under parent; null leaves it a root that only its own completion ends.
     */
    public final void setValue(kotlinx.coroutines.Job parent) {
        initParentJob(parent);
    }

    /**
     * Completes the holder normally, so every join resumes; false when it was already completing.
     */
    public final boolean complete() {
        return makeCompleting$kotlinx_coroutines_core(kotlin.Unit.INSTANCE);
    }
}
