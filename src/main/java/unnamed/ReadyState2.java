/*
 * Immutable snapshot of a ready editor with ten fields fixed at construction. copy builds a
 * changed instance and always keeps launch, baseline and generation from the source. equals and
 * hashCode cover every field and treat only pendingDiscardCorrelationId as nullable, so two
 * snapshots built from equal parts compare equal.
 */
package unnamed;

public final class ReadyState2 implements EditorState {
    public final EnvironmentType environment;
    public final TaskEditorLaunch launch;
    public final TaskEditorBaseline baseline;
    public final TaskEditorDraft draft;
    public final TaskUiState display;
    public final SaveStatus saveStatus;
    public final UpgradeGuideState upgradeGuide;
    public final GoalState goalPicker;
    /**
     * This is the only field that equals and hashCode accept as null; a null in any other field
     * makes both methods throw.
     */
    public final String pendingDiscardCorrelationId;
    /**
     * Compared and hashed like the other fields, but copy can never change it, because copy always
     * takes it from the source.
     */
    public final long generation;

    public ReadyState2(TaskEditorLaunch launch, EnvironmentType environment, TaskEditorBaseline baseline, TaskEditorDraft draft, TaskUiState display, SaveStatus saveStatus, UpgradeGuideState upgradeGuide, GoalState goalPicker, String pendingDiscardCorrelationId, long generation) {
        this.launch = launch;
        this.environment = environment;
        this.baseline = baseline;
        this.draft = draft;
        this.display = display;
        this.saveStatus = saveStatus;
        this.upgradeGuide = upgradeGuide;
        this.goalPicker = goalPicker;
        this.pendingDiscardCorrelationId = pendingDiscardCorrelationId;
        this.generation = generation;
    }

    /**
     * Each set bit in i keeps the source's field instead of the argument: 2 environment, 8 draft,
     * 16 display, 32 saveStatus, 64 upgradeGuide, 128 goalPicker, 256 pendingDiscardCorrelationId.
     * Bits 1 and 4 are not read. Example: i = 0x1FA sets all seven bits and returns an equal copy,
     * while i = 0x1F2 clears bit 8 and swaps in only taskEditorDraft.
     */
    public static ReadyState2 copy(ReadyState2 readyState2, EnvironmentType environmentType, TaskEditorDraft taskEditorDraft, TaskUiState taskUiState, SaveStatus saveStatus, UpgradeGuideState upgradeGuide, GoalState goalPicker, String pendingDiscardCorrelationId, int i) {
        return new ReadyState2(readyState2.launch, (i & 2) != 0 ? readyState2.environment : environmentType, readyState2.baseline, (i & 8) != 0 ? readyState2.draft : taskEditorDraft, (i & 16) != 0 ? readyState2.display : taskUiState, (i & 32) != 0 ? readyState2.saveStatus : saveStatus, (i & 64) != 0 ? readyState2.upgradeGuide : upgradeGuide, (i & 128) != 0 ? readyState2.goalPicker : goalPicker, (i & 256) != 0 ? readyState2.pendingDiscardCorrelationId : pendingDiscardCorrelationId, readyState2.generation);
    }

    public final EnvironmentType getEnvironment() {
        return this.environment;
    }

    public final TaskEditorDraft getDraft() {
        return this.draft;
    }

    public final TaskEditorLaunch getLaunch() {
        return this.launch;
    }

    public final SaveStatus getSaveStatus() {
        return this.saveStatus;
    }

    /**
     * Compares with equals against the idle singleton, so any SaveStatus equal to
     * IdleSaveStatus.INSTANCE counts as idle.
     */
    public final boolean isSaveIdle() {
        return this.saveStatus.equals(IdleSaveStatus.INSTANCE);
    }

    @Override
    public final int hashCode() {
        // Folds each field as h * 31 + field hash, in the same order that equals compares them.
        // Int overflow wraps silently, which does not matter for a hash.
        int hashCode = ((((((((((((this.launch.hashCode() * 31) + this.environment.hashCode()) * 31) + this.baseline.hashCode()) * 31) + this.draft.hashCode()) * 31) + this.display.hashCode()) * 31) + this.saveStatus.hashCode()) * 31) + this.upgradeGuide.hashCode()) * 31;
        // Finishes the fold with goalPicker, then the correlation id (0 when null), then
        // generation through Long.hashCode, which mixes its upper and lower 32 bits.
        return Long.hashCode(this.generation) + ((((hashCode + this.goalPicker.hashCode()) * 31) + (this.pendingDiscardCorrelationId == null ? 0 : this.pendingDiscardCorrelationId.hashCode())) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState2)) {
            return false;
        }
        ReadyState2 readyState2 = (ReadyState2) obj;
        // The nullable correlation id goes through equalsNullSafe and generation is compared as a
        // primitive. A difference in generation alone is enough to make two snapshots unequal.
        return this.launch.equals(readyState2.launch) && this.environment.equals(readyState2.environment) && this.baseline.equals(readyState2.baseline) && this.draft.equals(readyState2.draft) && this.display.equals(readyState2.display) && this.saveStatus.equals(readyState2.saveStatus) && this.upgradeGuide.equals(readyState2.upgradeGuide) && this.goalPicker.equals(readyState2.goalPicker) && ObjectEquality.equalsNullSafe(this.pendingDiscardCorrelationId, readyState2.pendingDiscardCorrelationId) && this.generation == readyState2.generation;
    }

    @Override
    public final String toString() {
        // Prints the fields in constructor-parameter order. The final call receives the builder,
        // the generation and the closing ')' character.
        return StringBuilders.appendAndClose(new StringBuilder("Ready(launch=").append(this.launch).append(", environment=").append(this.environment)
                .append(", baseline=").append(this.baseline).append(", draft=").append(this.draft).append(", display=").append(this.display)
                .append(", saveStatus=").append(this.saveStatus).append(", upgradeGuide=").append(this.upgradeGuide).append(", goalPicker=").append(this.goalPicker)
                .append(", pendingDiscardCorrelationId=").append(this.pendingDiscardCorrelationId).append(", generation="), this.generation, ')');
    }
}
