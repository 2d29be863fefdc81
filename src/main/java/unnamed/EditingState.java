package unnamed;

/**
 * The goal editor while a goal is being edited: the launch and environment it was opened with, the
 * saved goal (null for a new one), the draft and what the screen shows for it, the generation, the
 * save status with its correlation id, the session draft kept for resending, and whether the editor
 * is done.
 */
public final class EditingState implements GoalEditorState {
    public final LaunchSource launch;
    public final EnvironmentConfig environment;
    public final GoalSnapshot savedDraft;
    public final GoalEditorDraft draft;
    public final GoalEditorDisplayState display;
    public final long generation;
    public final GoalEditorSaveStatus saveState;
    public final String correlationId;
    public final SessionDraft pendingDiscard;
    public final boolean completed;

    public EditingState(LaunchSource launch, EnvironmentConfig environment, GoalSnapshot savedDraft, GoalEditorDraft draft, GoalEditorDisplayState display, long generation, GoalEditorSaveStatus saveState, String correlationId, SessionDraft pendingDiscard, boolean completed) {
        this.launch = launch;
        this.environment = environment;
        this.savedDraft = savedDraft;
        this.draft = draft;
        this.display = display;
        this.generation = generation;
        this.saveState = saveState;
        this.correlationId = correlationId;
        this.pendingDiscard = pendingDiscard;
        this.completed = completed;
    }

    /**
     * A set bit in flags keeps the source's value of that field (bit i for the i-th constructor
     * parameter); launch, savedDraft and generation are always kept.
     */
    public static EditingState copy$default(EditingState source, EnvironmentConfig environment, GoalEditorDraft draft, GoalEditorDisplayState display, GoalEditorSaveStatus saveState, String correlationId, SessionDraft pendingDiscard, boolean completed, int flags) {
        return new EditingState(source.launch, (flags & 2) != 0 ? source.environment : environment, source.savedDraft, (flags & 8) != 0 ? source.draft : draft, (flags & 16) != 0 ? source.display : display, source.generation, (flags & 64) != 0 ? source.saveState : saveState, (flags & 128) != 0 ? source.correlationId : correlationId, (flags & 256) != 0 ? source.pendingDiscard : pendingDiscard, (flags & 512) != 0 ? source.completed : completed);
    }
}
