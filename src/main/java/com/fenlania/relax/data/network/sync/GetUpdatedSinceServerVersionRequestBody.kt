/*
 * Request body holding one integer server version and no other fields.
 */
package com.fenlania.relax.data.network.sync

data class GetUpdatedSinceServerVersionRequestBody(
    val serverVersion: Int
)
