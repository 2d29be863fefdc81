/*
 * Decodes a sync download response body into a CMDResponse on the IO dispatcher, streaming the
 * JSON rather than buffering it. One checkpoint lambda is passed both to the reader wrapper around
 * the body's character stream and to the payload adapter, which also gets the resource limit. A
 * guard coroutine closes the body if the decode is cancelled. After parsing, trailing content is
 * rejected and two stages are reported to any ReadProgress in the context.
 */
package com.fenlania.relax.data.network

import com.google.gson.reflect.TypeToken
import com.fenlania.relax.data.network.sync.GetUpdatedSinceServerVersionResponseData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import unnamed.ReadProgress
import unnamed.ReadStage

private const val MAX_KEY_LENGTH = 128

private val RESPONSE_TYPE =
    object : TypeToken<CMDResponse<GetUpdatedSinceServerVersionResponseData>>() {}

internal suspend fun decodeSyncDownload(
    body: ResponseBody,
    limits: SyncDownloadLimits = SyncDownloadLimits(),
): CMDResponse<GetUpdatedSinceServerVersionResponseData> =
    withContext(Dispatchers.IO) {
        // The context is captured here so the checkpoint lambda, which runs from plain blocking
        // reads, can still check this coroutine's job and its ReadProgress.
        val context = coroutineContext
        // 解析过程中的检查点：协程已取消时抛出异常，并检查超时
        val checkActive: () -> Unit = { checkDecodeActive(context) }
        coroutineScope {
            // 协程被取消时关闭原始响应体
            val guard = launch(start = CoroutineStart.UNDISPATCHED) {
                try {
                    awaitCancellation()
                } finally {
                    body.close() // 关闭原始 ResponseBody
                }
            }
            try {
                body.use {
                    val gson = GsonBuilder()
                        .registerTypeAdapter(
                            GetUpdatedSinceServerVersionResponseData::class.java,
                            SyncDownloadPayloadAdapter(limits.resources, checkActive).nullSafe(),
                        ).create()
                    JsonReader(CancellationCheckingReader(body.charStream(), checkActive)).use { reader ->
                        val response = gson.getAdapter(RESPONSE_TYPE).read(reader)
                            ?: throw JsonParseException("Missing sync response")
                        // The body must hold exactly one JSON value, so a second object after the
                        // response fails the decode.
                        if (reader.peek() != JsonToken.END_DOCUMENT) {
                            throw JsonParseException("Trailing sync response")
                        }
                        // A cancellation that arrives after the last read still throws here
                        // instead of returning a response.
                        context.ensureActive()
                        context[ReadProgress]?.apply {
                            onStage(ReadStage.BodyComplete)
                            checkpoint()
                        }
                        context[ReadProgress]?.apply {
                            onStage(ReadStage.Decoded)
                            checkpoint()
                        }
                        response
                    }
                }
            } finally {
                // Cancelling the guard lets coroutineScope finish, and its finally closes the body
                // again after use has closed it.
                guard.cancel()
            }
        }
    }

/** The decoder's checkpoint (NetworkProviderTask's default kind): throws once [context] is cancelled, and lets its read progress check the time limit. */
internal fun checkDecodeActive(context: CoroutineContext) {
    context.ensureActive()
    context[ReadProgress]?.checkpoint()
}
