/*
 * Links a Deferred to a ListenableFuture in both directions through CallbackToFutureAdapter. The
 * deferred's completion handler settles the completer, and the completer's cancellation listener
 * cancels the deferred.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;

/**
 * A coroutine's Deferred as a ListenableFuture: the future takes the deferred's value, failure or
 * cancellation, and cancelling the future cancels the deferred.
 */
public final class FutureAdapter {
    private FutureAdapter() {
    }

    public static ListenableFuture asListenableFuture(final Deferred deferred) {
        return CallbackToFutureAdapter.getFuture(completer -> {
            deferred.invokeOnCompletion(cause -> {
                // getCompleted is read only when cause is null, that is, after the deferred
                // finished with a value.
                if (cause == null) {
                    completer.set(deferred.getCompleted());
                } else if (cause instanceof CancellationException) {
                    completer.setCancelled();
                } else {
                    completer.setException(cause);
                }
                return Unit.INSTANCE;
            });
            // Runnable::run runs the listener directly on the thread that cancels the future.
            completer.addCancellationListener(() -> deferred.cancel((CancellationException) null), Runnable::run);
            // The returned string is the future's debug tag, seen in its toString.
            return "Deferred.asListenableFuture";
        });
    }
}
