/*
 * A CompletableFuture tied to a Retrofit Call, so cancelling the future can also cancel the
 * request.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import retrofit2.Call;

public final class CancellableFuture extends CompletableFuture {
    public final Call job;

    public CancellableFuture(Call job) {
        this.job = job;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The call is cancelled only when interruption is allowed; either way the future itself is
        // cancelled.
        if (mayInterruptIfRunning) {
            this.job.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
