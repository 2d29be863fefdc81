package unnamed;

/**
 * The goal editor's open-end-date-picker effect, a GoalFormAction. Implemented by OpenEndDatePicker.
 */
public interface PickerItem extends GoalFormAction {
}
