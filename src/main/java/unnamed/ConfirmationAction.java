package unnamed;

/**
 * What a session error asks the user to confirm (SessionStateError.action). UiActionFunction picks
 * the dialog by ordinal: 0 and 1 are the device-limit messages, 2 the invalid-session message.
 */
public enum ConfirmationAction {
    ProDeviceLimit,
    NonProDeviceLimit,
    SessionInvalid
}
