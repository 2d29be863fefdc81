/*
 * Identifies one conflicting resource from an upload by its type and uuid.
 */
package com.fenlania.relax.data.network

data class PostLocalUpdatedResponseItemData(
    val type: String,
    val uuid: String,
)
