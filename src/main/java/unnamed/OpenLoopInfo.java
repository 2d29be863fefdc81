package unnamed;

/**
 * Task editor effect: open the loop editor sheet on draft, for the repeat rule (NoLoopMode) or a
 * quantity's reset cycle (ResetCycleRule), with the user's plan.
 */
public final class OpenLoopInfo implements TaskEditorInteraction {
    public final LoopInfoDraft draft;
    public final LoopEditMode mode;
    public final PlanTier plan;

    public OpenLoopInfo(LoopInfoDraft draft, LoopEditMode mode, PlanTier plan) {
        this.draft = draft;
        this.mode = mode;
        this.plan = plan;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenLoopInfo)) {
            return false;
        }
        OpenLoopInfo other = (OpenLoopInfo) obj;
        return this.draft.equals(other.draft) && this.mode.equals(other.mode) && this.plan == other.plan;
    }

    @Override
    public final int hashCode() {
        return (((this.draft.hashCode() * 31) + this.mode.hashCode()) * 31) + this.plan.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenLoopInfo(draft=" + this.draft + ", mode=" + this.mode + ", plan=" + this.plan + ')';
    }
}
