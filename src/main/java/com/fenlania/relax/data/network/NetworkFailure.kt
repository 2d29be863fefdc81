/*
 * Models network call failures as a closed set of cases, each exposing safeSummary, a short
 * key=value string built from the failure kind plus a status code or category. Unauthorized and
 * Kicked are singletons fixed at 401 and 499. Http carries any status code. Transport, Protocol
 * and Capacity render their category through summaryValue.
 */
package com.fenlania.relax.data.network

sealed interface NetworkFailure {
    val safeSummary: String

    data object Unauthorized : NetworkFailure {
        const val statusCode: Int = 401
        override val safeSummary: String = "kind=unauthorized status=401"
        override fun toString(): String = "Unauthorized"
    }

    data object Kicked : NetworkFailure {
        const val statusCode: Int = 499
        override val safeSummary: String = "kind=kicked status=499"
        override fun toString(): String = "Kicked"
    }

    data class Http(val statusCode: Int) : NetworkFailure {
        override val safeSummary: String = "kind=http status=$statusCode"
    }

    data class Transport(val category: NetworkTransportCategory) : NetworkFailure {
        override val safeSummary: String = "kind=transport category=${category.summaryValue}"
    }

    data class Protocol(val category: NetworkProtocolCategory) : NetworkFailure {
        override val safeSummary: String = "kind=protocol category=${category.summaryValue}"
    }

    data class Capacity(val category: NetworkCapacityCategory) : NetworkFailure {
        override val safeSummary: String = "kind=capacity category=${category.summaryValue}"
    }

    data class Business(
        val rawCode: String,
        val rawServerMessage: String?,
    ) : NetworkFailure {
        override val safeSummary: String = "kind=business rawCode=$rawCode"
        /**
         * Returns safeSummary instead of the data-class default, which would print
         * rawServerMessage along with the other properties.
         */
        override fun toString(): String = safeSummary
    }
}
