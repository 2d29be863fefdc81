package unnamed;

/**
 * The action kind the task-details checkbox decision names (CheckboxDecision, TaskActionClickListener). It is not
 * the item-change ActionKind of the same package, so both files import this one.
 */
public final class CheckboxDecisionTypes {
    private CheckboxDecisionTypes() {
    }

    /**
     * What a tap on the sheet's checkbox does; TaskActionClickListener switches on the ordinal: 0 and 1 mark the tree
     * to do again, 2 adds a quantity, 3 marks the tree done, 4 marks the loop done on the day, 5 checks in.
     */
    public enum ActionKind {
        CANCEL_QUIT,
        CANCEL_DONE,
        ADD_QUANTITY,
        DONE_TASK,
        DONE_LOOP_AT_DATE,
        CHECK_IN_CUSTOM_FREQUENCY
    }
}
