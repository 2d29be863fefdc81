/*
 * Turns sync endpoint calls into SyncResult values. Each entry point goes through
 * executeRequiredSyncNetworkCall, which runs executeNetworkCall with a required payload. It then
 * either transforms the payload or maps the failure. Downloads decode the raw body, convert items
 * to domain records and report a Converted stage to any ReadProgress in the coroutine context.
 * Uploads send the items and parse the receipt strictly. The receipt must then match the sent
 * items before success is returned.
 */
package com.fenlania.relax.data.network

import com.fenlania.relax.data.network.sync.DeletedResource
import com.fenlania.relax.data.network.sync.EntityResource
import com.fenlania.relax.data.network.sync.GetServerVersionResponseData
import com.fenlania.relax.data.network.sync.GetUpdatedSinceServerVersionRequestBody
import com.fenlania.relax.data.network.sync.PostLocalUpdatedResponseData

import java.util.UUID

import kotlin.coroutines.coroutineContext

import com.google.gson.Gson
import kotlinx.coroutines.yield
import okhttp3.ResponseBody
import unnamed.DeletedRecord
import unnamed.ReadProgress
import unnamed.ReadStage
import unnamed.RemoteDeltaReceiptPolicy
import unnamed.SyncDownloadResult
import unnamed.SyncEntityResource
import unnamed.SyncResult
import unnamed.SyncUploadConflict
import unnamed.SyncUploadReceipt
import unnamed.SyncUploadSuccess

internal suspend fun executeGetServerVersionSyncNetworkCall(
    call: suspend (NetworkAttemptContext) -> CMDResponse<GetServerVersionResponseData>
): SyncResult {
    // On success the result holds only the server version from the payload.
    return executeRequiredSyncNetworkCall(
        endpoint = NetworkEndpointCatalog.getServerVersion,
        call = call,
        transform = { data -> data.serverVersion }
    )
}

internal suspend fun executeGetRemoteChangesSyncNetworkCall(
    serverVersion: Int,
    call: suspend (NetworkAttemptContext, GetUpdatedSinceServerVersionRequestBody) -> ResponseBody
): SyncResult {
    // The request body carries just the caller's serverVersion, and decodeSyncDownload turns the
    // raw body into the response wrapper before the payload check.
    return executeRequiredSyncNetworkCall(
        endpoint = NetworkEndpointCatalog.getUpdatedSinceServerVersion,
        call = { context ->
            decodeSyncDownload(call(context, GetUpdatedSinceServerVersionRequestBody(serverVersion = serverVersion)))
        },
        transform = { data ->
            // Each item passes a suspension point while being converted.
            val result = SyncDownloadResult(
                accountServerVersion = data.accountServerVersion,
                data = data.data.map {
                    // yield throws if the coroutine was cancelled, so a large download can stop
                    // partway through converting.
                    yield()
                    it.toDomain()
                },
                deleted = data.deleted?.map {
                    yield()
                    it.toDomain()
                }
            )
            coroutineContext[ReadProgress]?.let { reporter ->
                reporter.onStage(ReadStage.Converted)
                // This runs only when the caller put a ReadProgress in the coroutine context.
                reporter.checkpoint()
            }
            result
        }
    )
}

internal suspend fun executePostLocalUpdatedSyncNetworkCall(
    items: List<SyncEntityResource>,
    call: suspend (NetworkAttemptContext, List<EntityResource>) -> CMDResponse<PostLocalUpdatedResponseData>
): SyncResult {
    // The payload passes through unchanged here, so the receipt is checked below only after the
    // network layer has accepted it.
    return when (
        val mappedResult = executeRequiredSyncNetworkCall(
            endpoint = NetworkEndpointCatalog.postLocalUpdated,
            call = { context -> call(context, items.map { it.toNetwork() }) },
            transform = { data -> data }
        )
    ) {
        is SyncResult.Success -> {
            // A missing field or malformed UUID rejects the whole receipt.
            runCatching {
                // A payload of another type throws here, and runCatching turns that into the same
                // receipt failure.
                val response = mappedResult.value as PostLocalUpdatedResponseData
                // Round-tripping through UUID gives the canonical lowercase form, so an upper-case
                // uuid from the server is normalised before matching.
                SyncUploadReceipt(
                    response.successVersion,
                    requireNotNull(response.conflict).map { item ->
                        SyncUploadConflict(
                            requireNotNull(item.type),
                            UUID.fromString(requireNotNull(item.uuid)).toString()
                        )
                    },
                    requireNotNull(response.success).map { item ->
                        SyncUploadSuccess(
                            requireNotNull(item.type),
                            UUID.fromString(requireNotNull(item.uuid)).toString(),
                            requireNotNull(item.serverVersion).toInt()
                        )
                    }
                )
            }.getOrNull()?.let { receipt ->
                if (RemoteDeltaReceiptPolicy.matches(items = items, receipt = receipt)) {
                    // Success requires the policy to accept the receipt against exactly the items
                    // that were sent.
                    SyncResult.Success(receipt)
                } else {
                    // A receipt that parses but does not match gets the same summary as one that
                    // fails to parse.
                    SyncResult.Failure("kind=protocol category=upload_receipt")
                }
            } ?: SyncResult.Failure("kind=protocol category=upload_receipt")
        }

        is SyncResult.Failure,
        is SyncResult.BusinessFailure -> mappedResult

        else -> error("Unreachable")
    }
}

/**
 * Counts UTF-8 bytes of the JSON form, so a non-ASCII character such as é adds two bytes, not one.
 */
internal fun SyncEntityResource.syncUploadItemBytes(): Int {
    return Gson().toJson(toNetwork()).toByteArray(Charsets.UTF_8).size
}

private suspend fun <Data, Domain> executeRequiredSyncNetworkCall(
    endpoint: NetworkEndpoint,
    call: suspend (NetworkAttemptContext) -> CMDResponse<Data>,
    transform: suspend (Data) -> Domain
): SyncResult {
    // transform runs only on success, and any exception it throws propagates instead of becoming a
    // Failure.
    return when (val result = executeNetworkCall(NetworkPayloadPolicy.Required(), endpoint, call = call)) {
        is NetworkResult.Success -> SyncResult.Success(transform(result.value))
        is NetworkResult.Failure -> result.failure.toSyncFailure()
    }
}

private fun SyncEntityResource.toNetwork(): EntityResource {
    // The domain version is sent in the network version slot.
    return EntityResource(uuid, type, version, content)
}

private fun EntityResource.toDomain(): SyncEntityResource {
    // On download the server's serverVersion becomes the domain version.
    return SyncEntityResource(uuid, type, serverVersion, content)
}

private fun DeletedResource.toDomain(): DeletedRecord {
    return DeletedRecord(uuid, type, serverVersion)
}

private fun NetworkFailure.toSyncFailure(): SyncResult {
    // Business failures keep the server's raw code and message, and every other failure is reduced
    // to its safeSummary.
    return when (this) {
        is NetworkFailure.Business -> SyncResult.BusinessFailure(
            code = rawCode,
            serverMessage = rawServerMessage
        )
        else -> SyncResult.Failure(safeSummary)
    }
}
