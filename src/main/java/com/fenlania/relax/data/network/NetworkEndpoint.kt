/*
 * Describes one HTTP endpoint; retrofitPath defaults to path unless it is given explicitly.
 */
package com.fenlania.relax.data.network

data class NetworkEndpoint(
    val kotlinMethod: String,
    val httpMethod: NetworkHttpMethod,
    val path: String,
    val domain: NetworkDomain,
    val retryPolicy: NetworkRetryPolicy,
    val retrofitPath: String? = path,
)
