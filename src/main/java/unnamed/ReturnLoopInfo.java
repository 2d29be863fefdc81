package unnamed;

/**
 * Loop editor effect: hand the edited loop back to the caller.
 */
public final class ReturnLoopInfo implements TaskLoopEffect {
    public final LoopInfoDraft draft;

    public ReturnLoopInfo(LoopInfoDraft draft) {
        this.draft = draft;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ReturnLoopInfo && draft.equals(((ReturnLoopInfo) other).draft));
    }

    @Override
    public final int hashCode() {
        return draft.hashCode();
    }
}
