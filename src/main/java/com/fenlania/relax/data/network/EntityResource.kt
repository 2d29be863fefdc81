/*
 * One entity record exchanged by postLocalUpdated and the updated-since fetch: uuid, type, server
 * version, content.
 */
package com.fenlania.relax.data.network

data class EntityResource(
    val uuid: String,
    val type: String,
    val serverVersion: Int,
    val content: String
)
