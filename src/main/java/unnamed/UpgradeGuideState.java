package unnamed;

/**
 * The task editor's upgrade guide: the pending facts request, whether the guide was resolved,
 * the guide id and the correlation id it was shown under.
 */
public final class UpgradeGuideState {
    public final String pendingCorrelationId;
    public final boolean completed;
    public final String guideId;
    public final String shownCorrelationId;

    public UpgradeGuideState(String pendingCorrelationId, boolean completed, String guideId, String shownCorrelationId) {
        this.pendingCorrelationId = pendingCorrelationId;
        this.completed = completed;
        this.guideId = guideId;
        this.shownCorrelationId = shownCorrelationId;
    }

    /**
     * With bit 1 of mask clear the argument replaces pendingCorrelationId; the other fields are kept.
     */
    public static UpgradeGuideState copy(UpgradeGuideState state, String pendingCorrelationId, int mask) {
        return new UpgradeGuideState((mask & 1) != 0 ? state.pendingCorrelationId : pendingCorrelationId, state.completed, state.guideId, state.shownCorrelationId);
    }
}
