package unnamed;

/** The resource and session a SyncStore's current state belongs to (DispatchedAction 1). */
public final class SyncSnapshot {
    public final ResourceKey resourceKey;
    public final SessionKey sessionKey;

    public SyncSnapshot(ResourceKey resourceKey, SessionKey sessionKey) {
        this.resourceKey = resourceKey;
        this.sessionKey = sessionKey;
    }
}
