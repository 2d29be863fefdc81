/*
 * A marker interface that adds nothing beyond what PickerBase declares.
 */
package unnamed;

public interface PickerContract extends PickerBase {}
