package unnamed;

/**
 * The goal review editor's state: the saved goal, its summary, the current input, the change
 * record built from them, the edit's source and its note.
 */
public final class GoalReviewState implements GoalEditorState {
    public final GoalRecord record;
    public final GoalReviewSummary summary;
    public final GoalInput input;
    public final GoalReviewDisplayState display;
    public final EditSource source;
    public final String note;

    public GoalReviewState(GoalRecord record, GoalReviewSummary summary, GoalInput input, GoalReviewDisplayState display, EditSource source, String note) {
        this.record = record;
        this.summary = summary;
        this.input = input;
        this.display = display;
        this.source = source;
        this.note = note;
    }

    /**
     * A set flag bit keeps the state's own value: 4 the input, 16 the change record, 32 the source
     * and 64 the note (record and summary always stay).
     */
    public static GoalReviewState copy(GoalReviewState state, GoalInput input, GoalReviewDisplayState display, EditSource source, String note, int flags) {
        return new GoalReviewState(state.record, state.summary,
                (flags & 4) != 0 ? state.input : input,
                (flags & 16) != 0 ? state.display : display,
                (flags & 32) != 0 ? state.source : source,
                (flags & 64) != 0 ? state.note : note);
    }
}
