/*
 * Marks a resource deleted on the server by uuid, type and server version.
 */
package com.fenlania.relax.data.network.sync

data class DeletedResource(
    val uuid: String,
    val type: String,
    val serverVersion: Int
)
