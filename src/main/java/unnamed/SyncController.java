/*
 * Holds a coroutine scope, a remote source, a local cache and a dispatcher, plus a plain lock
 * object, a coroutine Mutex created unlocked, and a started flag; it defines no methods of its
 * own.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;

public final class SyncController {

    public final CoroutineScope repository;

    public final RemoteSource remoteSource;

    public final Dispatcher localCache;

    public final ActionDispatcher5 dispatcher;
    public final Object lock = new Object();

    public final Mutex pendingRequests = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    public boolean started;

    public SyncController(final CoroutineScope repository,
            final RemoteSource remoteSource,
            final Dispatcher localCache,
            final ActionDispatcher5 dispatcher) {
        this.repository = repository;
        this.remoteSource = remoteSource;
        this.localCache = localCache;
        this.dispatcher = dispatcher;
    }
}
