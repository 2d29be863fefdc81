/*
 * Pairs a LoopInfoDraft with the LoopEditMode it was edited under; two results are equal only when
 * both fields are equal.
 */
package unnamed;

public final class LoopInfoEditorResult {
    public final LoopInfoDraft draft;
    public final LoopEditMode mode;

    public LoopInfoEditorResult(LoopInfoDraft draft, LoopEditMode mode) {
        this.draft = draft;
        this.mode = mode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoopInfoEditorResult)) {
            return false;
        }
        LoopInfoEditorResult result = (LoopInfoEditorResult) obj;
        boolean draftsEqual = this.draft.equals(result.draft);
        if (!draftsEqual) {
            return false;
        }
        boolean modesEqual = this.mode.equals(result.mode);
        return modesEqual;
    }

    public final int hashCode() {
        // The hash is draft*31 + mode, so draft hash 2 and mode hash 5 give 67; the order matters,
        // because swapping them gives 157.
        int iHashCode = this.draft.hashCode() * 31;
        return this.mode.hashCode() + iHashCode;
    }

    public final String toString() {
        return "LoopInfoEditorResult(draft=" + this.draft + ", mode=" + this.mode + ")";
    }
}
