/*
 * Carries a caller-supplied suspending millisecond delay and a millisecond jitter function.
 */
package com.fenlania.relax.data.network

class NetworkRetryRuntime(
    val delayMillis: suspend (Long) -> Unit,
    val fullJitterMillis: (Long) -> Long,
)
