package unnamed;

/**
 * Which completion change a widget's task action committed (MutationCommittedEvent.mutation):
 * the check-in that undoes today's completion, or the completion at a date.
 */
public enum MutationType {
    CheckIn,
    DoneAtDate
}
