/*
 * Holds one sync response item: a type, a uuid and an optional server version.
 */
package com.fenlania.relax.data.network.sync

data class PostLocalUpdatedResponseItemData(
    val type: String?,
    val uuid: String?,
    val serverVersion: Int? = null,
)
