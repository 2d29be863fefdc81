/*
 * Carries one synced resource: its uuid, type, server version and string content.
 */
package com.fenlania.relax.data.network.sync

data class EntityResource(
    val uuid: String,
    val type: String,
    val serverVersion: Int, //版本号
    val content: String
)
