/*
 * Result of a network call: a success carrying its value, or a failure carrying a NetworkFailure.
 */
package com.fenlania.relax.data.network

sealed interface NetworkResult<out T> {

    data class Success<T>(
        val value: T,
    ) : NetworkResult<T>

    data class Failure(
        val failure: NetworkFailure,
    ) : NetworkResult<Nothing> {
        /**
         * Prints only safeSummary instead of the data class's full field dump.
         */
        override fun toString(): String {
            return "NetworkResult.Failure(${failure.safeSummary})"
        }
    }
}
