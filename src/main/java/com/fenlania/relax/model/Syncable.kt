/*
 * Contract for a locally stored entity type in sync: it names its type, lists local changes,
 * applies remote JSON and marks versions synchronized.
 */
package com.fenlania.relax.model

import com.fenlania.relax.data.network.EntityResource

interface Syncable {
    val entityResourceType: String

    suspend fun markAsSynchronizedBeforeVersion(userId: String, clientVersion: Int, serverVersion: Int)

    suspend fun getLocalModified(userId: String): List<EntityResource>

    suspend fun applyRemoteEntityFromJSONString(userId: String, contentString: String, serverVersion: Int)
}
