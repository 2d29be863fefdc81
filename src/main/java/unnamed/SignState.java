package unnamed;

/**
 * Implemented by DatePickerExpandedChanged and SignChanged.
 */
public interface SignState {
}
