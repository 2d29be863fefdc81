package unnamed

import java.util.concurrent.CompletableFuture
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/*
 * The types that TaggedDelegate's kind 10 (the CompletableFuture body adapter that
 * CompletableFutureCallAdapterFactory builds) names; TaggedDelegate imports them as n10 and ps2.
 */

/** The future a call is adapted to: cancelling it with interruption cancels the call. */
class CallCancelFuture(private val call: Call<Any?>) : CompletableFuture<Any?>() {
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (mayInterruptIfRunning) {
            call.cancel()
        }
        return super.cancel(mayInterruptIfRunning)
    }
}

/** Completes the future with the body of a successful response, else with the failure. */
class BodyCallback(private val future: CompletableFuture<Any?>) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful) {
            future.complete(response.body())
        } else {
            future.completeExceptionally(HttpException(response))
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        future.completeExceptionally(t)
    }
}
