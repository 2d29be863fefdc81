/*
 * Receives the outcome of a load for FlagUpdateListenerHolder. An error is passed to the holder's
 * PendingStore. An event builds the holder's EmojiRepository and then hands all queued entries of
 * the store to a posted callback.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class SubscriptionReceiver extends TaskAppUtils {
    public SubscriptionReceiver(FlagUpdateListenerHolder host) {
        this.holder = host;
    }

    @Override
    public final void handleError(Throwable t) {
        ((PendingStore) this.holder.store).fail(t);
    }

    @Override
    public final void handleEvent(ViewTransitionManager manager) {
        FlagUpdateListenerHolder host = this.holder;
        host.event = manager;
        // API 34 and later take the emoji consistency source from EmojiCompatSource; older
        // releases load it through SearchRouteHelpers.
        host.repository = new EmojiRepository((ViewTransitionManager) host.event, ((PendingStore) host.store).dataSource, ((PendingStore) host.store).options, Build.VERSION.SDK_INT >= 34 ? EmojiCompatSource.create() : SearchRouteHelpers.loadEmojiConsistencySet());
        PendingStore store = (PendingStore) host.store;
        ArrayList list = new ArrayList<>();
        ((ReadWriteLock) store.lock).writeLock().lock();
        try {
            store.state = 1;
            list.addAll(store.pending);
            store.pending.clear();
        } finally {
            ((ReadWriteLock) store.lock).writeLock().unlock();
        }
        store.handler.post(new ErrorCallbackRunnable(list, store.state, null));
    }

    public final FlagUpdateListenerHolder holder;
}
