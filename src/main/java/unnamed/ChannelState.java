package unnamed;

/**
 * What the system says of one notification channel: missing, unknown (its group no longer
 * resolves), allowed, or blocked (importance 0 or a blocked group).
 */
public enum ChannelState {
    Missing,
    Unknown,
    Allowed,
    Blocked
}
