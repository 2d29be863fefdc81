package unnamed;

/**
 * System notification permission state. NotificationAccessView maps the ordinals to labels.
 */
public enum ResolutionState {
    Allowed,
    NotEnabled,
    Unknown,
    Restricted,
    Unsupported
}
