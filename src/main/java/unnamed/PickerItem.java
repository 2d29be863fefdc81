package unnamed;

/**
 * Implemented by OpenEndDatePicker.
 */
public interface PickerItem {
}
