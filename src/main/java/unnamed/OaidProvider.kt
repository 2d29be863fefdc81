/*
 * Requests the device OAID through the MSA SDK, with one overall time limit. The first call in the
 * process loads the native library, installs the certificate and sets the SDK timeout, all under a
 * shared lock. Each step is then skipped once its volatile flag is set. The SDK result comes back
 * through CompletionCallback, either from the listener or straight away with null. The suspended
 * request resumes from that callback.
 */
package unnamed

import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class OaidProvider(ctx: Context) {
    /**
     * Holds the application context, so the provider does not keep an activity alive.
     */
    private val context: Context = ctx.applicationContext

    suspend fun requestOaid(): String? = try {
        // The limit is 5000 + 500 = 5500 ms, just past the SDK's own 5000 ms timeout, so the SDK
        // can report first. Expiry yields null.
        withTimeoutOrNull(OAID_TIMEOUT_MS + OAID_TIMEOUT_BUFFER_MS) {
            launchSdk()
        }
    } catch (e: CancellationException) {
        // Rethrown so the caller's cancellation propagates instead of being turned into a null
        // OAID.
        throw e
    } catch (t: Throwable) {
        AppLog.logWarning("MsaOaidManager - OAID request setup failed: ${t.javaClass.simpleName}")
        null
    }

    private suspend fun launchSdk(): String? = suspendCancellableCoroutine { cont ->
        val cr = CompletionCallback(java.util.concurrent.atomic.AtomicBoolean(false), cont)
        initSdk(this, cr)
    }

    companion object {
        private const val OAID_TIMEOUT_MS = 5000L
        private const val OAID_TIMEOUT_BUFFER_MS = 500L
        private const val CERT_ASSET = "com.fenlania.relax.cert.pem"

        @Volatile private var libraryLoaded = false
        @Volatile private var certificateReady = false
        @Volatile private var timeoutApplied = false
        private val lock = Any()

        @JvmStatic
        fun initSdk(provider: OaidProvider, cr: CompletionCallback) {
            // The result is true only when the library, certificate and timeout are all in place.
            // Any exception is logged and gives false. A failed certificate leaves its flag false,
            // so the next request tries it again.
            val shouldInit = synchronized(lock) {
                runCatching {
                    if (!libraryLoaded) {
                        System.loadLibrary("msaoaidsec")
                        libraryLoaded = true
                    }
                    if (!certificateReady) {
                        val cert = provider.context.assets.open(CERT_ASSET).bufferedReader()
                            .useLines { it.joinToString("\n", postfix = "\n") }
                        certificateReady = MdidSdkHelper.InitCert(provider.context, cert)
                    }
                    if (!certificateReady) {
                        AppLog.logWarning("MsaOaidManager - certificate initialization failed")
                        return@runCatching false
                    }
                    if (!timeoutApplied) {
                        MdidSdkHelper.setGlobalTimeout(OAID_TIMEOUT_MS)
                        timeoutApplied = true
                    }
                    true
                }.getOrElse { error ->
                    AppLog.logWarning("MsaOaidManager - SDK initialization failed: ${error.javaClass.simpleName}")
                    false
                }
            }
            if (!shouldInit) {
                // Completes with null at once, so the caller does not wait for the timeout.
                cr.invoke(null)
                return
            }
            val callback = IIdentifierListener { idSupplier ->
                cr.invoke(idSupplier?.oaid)
            }
            val result = MdidSdkHelper.InitSdk(
                provider.context,
                false,
                true,
                false,
                false,
                callback,
            )
            // For the first two codes the listener is left to deliver the result. The next five
            // complete with null now. Any other code is only logged, and the request then ends at
            // the timeout.
            when (result) {
                1008610,
                1008614 -> Unit
                1008611,
                1008612,
                1008613,
                1008615,
                1008616 -> {
                    AppLog.logWarning("MsaOaidManager - SDK initialization failed with code $result")
                    cr.invoke(null)
                }
                else -> {
                    AppLog.logWarning("MsaOaidManager - SDK returned unknown code $result")
                }
            }
        }
    }
}
