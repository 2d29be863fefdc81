/*
 * Immutable TimeLogEditorState. The launch, environment, baseline and generation fields are
 * carried over unchanged by copy. The draft, save status, pending discard id, frozen create-save
 * facts and last save failure can be replaced through copy. equals, hashCode and toString cover
 * all nine fields.
 */
package unnamed;

public final class Ready implements TimeLogEditorState {
    public final String pendingDiscardCorrelationId;
    public final SaveStatus saveStatus;
    public final DefaultTimerValues frozenCreateSaveFacts;
    public final TimerLogDraft draft;
    public final TaskRef launch;
    public final TimerLogEditorBaseline baseline;
    public final SessionErrorKind lastSaveFailure;
    public final TimerLogEnvironmentFacts environment;
    public final long generation;

    public Ready(TaskRef launch, TimerLogEnvironmentFacts environment, TimerLogEditorBaseline baseline, TimerLogDraft draft, long generation, SaveStatus saveStatus, String pendingDiscardCorrelationId, DefaultTimerValues frozenCreateSaveFacts, SessionErrorKind lastSaveFailure) {
        // saveStatus is the only argument checked: getClass throws NullPointerException when it is
        // null.
        saveStatus.getClass();
        this.launch = launch;
        this.environment = environment;
        this.baseline = baseline;
        this.draft = draft;
        this.generation = generation;
        this.saveStatus = saveStatus;
        this.pendingDiscardCorrelationId = pendingDiscardCorrelationId;
        this.frozenCreateSaveFacts = frozenCreateSaveFacts;
        this.lastSaveFailure = lastSaveFailure;
    }

    /**
     * Each set mask bit keeps the existing field, and a clear bit takes the argument: 8 for draft,
     * 32 for saveStatus, 64 for the correlation id, 128 for the frozen facts and 256 for the last
     * failure. For example, mask 480 keeps everything but draft.
     */
    public static Ready copy(Ready ready, TimerLogDraft timerLogDraft, SaveStatus saveStatus, String pendingDiscardCorrelationId, DefaultTimerValues defaultTimerValues, SessionErrorKind sessionErrorKind, int mask) {
        TaskRef launch = ready.launch;
        TimerLogEnvironmentFacts environment = ready.environment;
        TimerLogEditorBaseline baseline = ready.baseline;
        TimerLogDraft draft = (mask & 8) != 0 ? ready.draft : timerLogDraft;
        long generation = ready.generation;
        SaveStatus newSaveStatus = (mask & 32) != 0 ? ready.saveStatus : saveStatus;
        String newCorrelationId = (mask & 64) != 0 ? ready.pendingDiscardCorrelationId : pendingDiscardCorrelationId;
        DefaultTimerValues newFrozenFacts = (mask & 128) != 0 ? ready.frozenCreateSaveFacts : defaultTimerValues;
        SessionErrorKind newSaveFailure = (mask & 256) != 0 ? ready.lastSaveFailure : sessionErrorKind;
        // A null saveStatus argument with bit 32 clear throws here, before construction.
        newSaveStatus.getClass();
        return new Ready(launch, environment, baseline, draft, generation, newSaveStatus, newCorrelationId, newFrozenFacts, newSaveFailure);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Ready) {
                Ready ready = (Ready) obj;
                // generation is compared by value and lastSaveFailure by identity. The other
                // fields use equals or equalsNullSafe.
                if (this.launch.equals(ready.launch) && this.environment.equals(ready.environment) && this.baseline.equals(ready.baseline) && this.draft.equals(ready.draft) && this.generation == ready.generation && ObjectEquality.equalsNullSafe(this.saveStatus, ready.saveStatus) && ObjectEquality.equalsNullSafe(this.pendingDiscardCorrelationId, ready.pendingDiscardCorrelationId) && ObjectEquality.equalsNullSafe(this.frozenCreateSaveFacts, ready.frozenCreateSaveFacts) && this.lastSaveFailure == ready.lastSaveFailure) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds launch, environment, baseline, draft, generation (through HashCombiner.hashLong)
        // and saveStatus with multiplier 31.
        int hash = (this.saveStatus.hashCode() + HashCombiner.hashLong(this.generation, (this.draft.hashCode() + ((this.baseline.hashCode() + ((this.environment.hashCode() + (this.launch.hashCode() * 31)) * 31)) * 31)) * 31, 31)) * 31;
        String correlationId = this.pendingDiscardCorrelationId;
        // The three nullable trailing fields add 0 when null, so hashCode never dereferences them.
        int hashWithId = (hash + (correlationId == null ? 0 : correlationId.hashCode())) * 31;
        DefaultTimerValues frozenFacts = this.frozenCreateSaveFacts;
        int hashWithFacts = (hashWithId + (frozenFacts == null ? 0 : frozenFacts.hashCode())) * 31;
        SessionErrorKind saveFailure = this.lastSaveFailure;
        return hashWithFacts + (saveFailure != null ? saveFailure.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Ready(launch=" + this.launch + ", environment=" + this.environment + ", baseline=" + this.baseline + ", draft=" + this.draft + ", generation=" + this.generation + ", saveStatus=" + this.saveStatus + ", pendingDiscardCorrelationId=" + this.pendingDiscardCorrelationId + ", frozenCreateSaveFacts=" + this.frozenCreateSaveFacts + ", lastSaveFailure=" + this.lastSaveFailure + ")";
    }
}
