/*
 * Response data holding a single integer server version and nothing else.
 */
package com.fenlania.relax.data.network.sync

data class GetServerVersionResponseData(
    val serverVersion: Int
)
