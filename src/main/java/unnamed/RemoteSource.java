package unnamed;

/**
 * Where SyncController keeps the notification request evidence (DispatchFunction 1 marks
 * "requestCompleted" in it); nothing builds a SyncController yet, so it holds only its store.
 */
public final class RemoteSource {
    public final SharedPrefsStore store;

    public RemoteSource(SharedPrefsStore store) {
        this.store = store;
    }
}
