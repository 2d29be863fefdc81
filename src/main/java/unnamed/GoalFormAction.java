package unnamed;

/**
 * Implemented by ConfirmDiscard2 and OpenStartDatePicker.
 */
public interface GoalFormAction {}
