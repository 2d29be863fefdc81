/*
 * Server reply to a resource upload: a nullable accepted version plus the conflicting items.
 */
package com.fenlania.relax.data.network

data class PostLocalUpdatedResponseData(
    val successVersion: Int?,
    val conflict: List<PostLocalUpdatedResponseItemData>
)
