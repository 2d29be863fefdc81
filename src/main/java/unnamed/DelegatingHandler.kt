/*
 * Holds one untyped value in stubBinding and implements many unrelated callback and builder
 * interfaces over it, each method casting that value to the type it needs. The constructor that
 * was used decides which methods can run; calling any other method fails its cast with
 * ClassCastException. Most methods only read the wrapped value or forward to it. mergeState is
 * different: it replaces stubBinding with a new snapshot, so later calls see the merged result.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.arch.core.util.Function
import androidx.core.view.ContentInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.util.Pools
import com.airbnb.lottie.network.FileExtension
import com.google.firebase.analytics.connector.AnalyticsConnector
import java.util.concurrent.CompletableFuture
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

import com.fenlania.relax.feature.completed_goals.CompletedGoalsActivity

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import javax.inject.Provider
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DelegatingHandler : MenuPresenter.Callback, Callback<Any?>, ContentInfoBuilderCompat, Function<Any?, Any?>,
    AnalyticsEventListener, Provider<Any?>, Flow<Any?> {

    /**
     * The single value that every method casts. It is set by a constructor and reassigned after
     * construction only by mergeState.
     */
    @JvmField
    var stubBinding: Any? = null

    /**
     * kind 2 builds a bridge back to this object, 7 builds a pool of capacity 14, and 26 builds
     * three retention rules. Any other value, including 0 or a negative number, builds the
     * composite message-info factory.
     */
    constructor(kind: Int) {
        when (kind) {
            2 -> stubBinding = NodeProviderBridge(this)
            7 -> stubBinding = Pools.SimplePool<Any>(14)
            26 -> {
                val rules = listOf(
                    RetentionRule(256, 2592000000L, "UNKNOWN_TYPE"),
                    RetentionRule(256, 2592000000L, "UNKNOWN_TOMBSTONE"),
                    RetentionRule(1024, 604800000L, "MISSING_PARENT")
                ).toList()
                stubBinding = rules
                // Every rule must have its own type
                require(rules.map { it.type }.distinct().size == rules.size)
            }
            else -> {
                var factory: MessageInfoFactory
                // If the class is missing, getInstance is absent, or the result is not a
                // MessageInfoFactory, the catch falls back to DEFAULT_FACTORY.
                try {
                    factory = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance").invoke(null) as MessageInfoFactory
                } catch (e: Exception) {
                    factory = DEFAULT_FACTORY
                }
                val composite = CompositeMessageInfoFactory()
                // GENERATED goes first, ahead of the reflected or default factory.
                composite.factories = arrayOf<MessageInfoFactory>(InfoFactory.GENERATED, factory)
                stubBinding = composite
            }
        }
    }

    /**
     * The same target is stored in all three fields, so callers reading delegate or root see the
     * same object.
     */
    constructor(target: Any?) {
        stubBinding = target
        delegate = target
        root = target
    }

    /**
     * ContentInfo.Builder is a platform class added in API 31, so this constructor needs that API
     * level. The build and set methods below rely on it.
     */
    constructor(data: ClipData, source: Int) {
        stubBinding = ContentInfo.Builder(data, source)
    }

    constructor()

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        (stubBinding as AppCompatDelegateHost).closeActionMenu(menu)
    }

    /**
     * The input is ignored. An attached state's snapshot takes priority; without one, the owner's
     * current snapshot is used.
     */
    override fun apply(input: Any?): Any? {
        val owner: NodeOwner = stubBinding as NodeOwnerImpl
        val attached = owner.attachedState
        if (attached != null) {
            return attached.snapshot.value
        }
        return owner.currentSnapshot().value
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (stubBinding as CompletableFuture<Any?>).completeExceptionally(t)
    }

    override fun build(): ContentInfoCompat {
        return ContentInfoCompat.toContentInfoCompat((stubBinding as ContentInfo.Builder).build())
    }

    override fun setLinkUri(uri: Uri?) {
        (stubBinding as ContentInfo.Builder).setLinkUri(uri)
    }

    override fun setFlags(flags: Int) {
        (stubBinding as ContentInfo.Builder).setFlags(flags)
    }

    /** Merges [update] into the current snapshot and reports whether any of its values conflicted. */
    fun mergeState(update: ConsentSnapshot): Boolean {
        val settings = update.settings
        val secondary = update.secondaryFlag
        val mode = update.mode
        val current = stubBinding as ConsentSnapshot
        val currentMode = current.mode
        val unknownMode = ModeState.Unknown
        val modeConflict = currentMode != unknownMode && mode != unknownMode && mode != currentMode
        val currentSecondary = current.secondaryFlag
        val flagConflict = currentSecondary != null && secondary != null && secondary != currentSecondary
        val unknownValue = SettingValue.Unknown
        var settingConflict = false
        for ((key, value) in settings) {
            val existing = (stubBinding as ConsentSnapshot).settings[key]
            if (existing != null && existing != unknownValue && value != unknownValue && value != existing) {
                settingConflict = true
                // Only the first conflicting setting matters, so the scan stops there.
                break
            }
        }
        val base = stubBinding as ConsentSnapshot
        // An Unknown mode maps to null and falls back to the current mode, so an Unknown update
        // never clears a known mode.
        val newMode = (if (mode == unknownMode) null else mode) ?: base.mode
        val known = settings.filterValues { it != unknownValue }
        // LinkedHashMap keeps the existing key order. putAll replaces existing keys in place and
        // appends new ones. Keys absent from the update keep their old values.
        val merged = LinkedHashMap(base.settings)
        merged.putAll(known)
        val newSecondary = secondary ?: (stubBinding as ConsentSnapshot).secondaryFlag
        stubBinding = ConsentSnapshot(newMode, merged, base.primaryFlag, newSecondary)
        return modeConflict || settingConflict || flagConflict
    }

    /**
     * Logging is skipped if "clx" or "_ae" is in the blocked lists, or if the bundle holds any
     * blocked parameter key. Otherwise "_r" is written into the caller's bundle itself before
     * logging.
     */
    override fun onEvent(bundle: Bundle) {
        val connector = stubBinding as AnalyticsConnector
        if (!EventFilters.blockedOrigins.contains("clx") && !EventFilters.blockedEvents.contains("_ae")) {
            val params = EventFilters.blockedParams
            for (i in 0 until params.count) {
                if (bundle.containsKey(params.get(i) as String)) {
                    return
                }
            }
            bundle.putLong("_r", 1L)
            connector.logEvent("clx", "_ae", bundle)
        }
    }

    /**
     * The package name comes from the Context produced by the wrapped provider. The trailing
     * return null is reached only if throwNullPointer returns normally.
     */
    override fun get(): Any? {
        val packageName = ((stubBinding as Provider<*>).get() as Context).packageName
        if (packageName != null) {
            return packageName
        }
        CoroutineErrors.throwNullPointer("Cannot return null from a non-@Nullable @Provides method")
        return null
    }

    fun nodeInfoFor(virtualViewId: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    /**
     * The cast to WorkOutcome is inside the try. A block returning another type is therefore
     * handled like a thrown Exception: it goes to the handler in stubBinding and yields
     * FailedOutcome. Throwables that are not Exceptions propagate.
     */
    fun runGuarded(block: () -> Any?): WorkOutcome {
        try {
            return block() as WorkOutcome
        } catch (e: Exception) {
            (stubBinding as (Exception) -> Any?).invoke(e)
            return FailedOutcome()
        }
    }

    fun focusedNodeFor(focus: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    /**
     * Removal detaches the item; otherwise it is attached under its key.
     */
    fun onGoalRowChanged(item: GoalRowItem, removed: Boolean) {
        val registry = (stubBinding as GoalListScreen).rowRegistry
        if (removed) {
            registry.detach(item)
            return
        }
        registry.attach(item.key(), item)
    }

    /** A goals-tab card's swipe released open or closed (SwipeActionCallback): one card stays open. */
    fun onSwipeComplete(card: GoalCardContext, open: Boolean) {
        val cards = (stubBinding as GoalsFragment).goalsRefreshTrigger
        if (open) cards.open(card) else cards.remove(card)
    }

    /**
     * The collector is wrapped with the caller's coroutine context before the stored block runs.
     * The finally block releases the intercepted state even on an exception or cancellation.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val safeCollector = ContextCheckingCollector(collector, coroutineContext)
        try {
            (stubBinding as suspend ContextCheckingCollector.() -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Any 2xx response completes the future with its body, which may be null. Other codes complete
     * it exceptionally with an HttpException that carries the response.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val successful = response.raw().isSuccessful
        val future = stubBinding as CompletableFuture<Any?>
        if (successful) {
            future.complete(response.body())
            return
        }
        future.completeExceptionally(HttpException(response))
    }

    fun onCompletedRowChanged(item: CompletedGoalRowItem, removed: Boolean) {
        val registry = (stubBinding as CompletedGoalsActivity).rowRegistry
        if (removed) {
            registry.detach(item)
            return
        }
        registry.attach(item.key(), item)
    }

    /**
     * A plain file already at this path is deleted so the directory can be created. The result of
     * mkdirs is not checked.
     */
    fun cacheDir(): File {
        val source = stubBinding as Context
        val file = File(source.cacheDir, "lottie_network_cache")
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    fun performNodeAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val callback = (stubBinding as AppCompatDelegateHost).window.callback
        // Forwards the menu with feature id 108. Returns true even when the window has no
        // callback.
        callback?.onMenuOpened(108, menu)
        return true
    }

    override fun setExtras(extras: Bundle?) {
        (stubBinding as ContentInfo.Builder).setExtras(extras)
    }

    /** Copies [stream] into a temporary cache file for [url] and closes the stream. */
    @Throws(IOException::class)
    fun writeTempFile(url: String, stream: InputStream, extension: FileExtension): File {
        // The temp name comes from cacheFileName with isTemp true. The file is created inside
        // cacheDir(), which also makes sure the directory exists.
        val fileName = cacheFileName(url, extension, true)
        val file = File(cacheDir(), fileName)
        // The outer finally closes the input stream even if the file cannot be opened. The inner
        // finally closes the output even if a write fails.
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    companion object {
        /**
         * Fallback factory for the kind constructor, created once with the companion.
         */
        @JvmField
        val DEFAULT_FACTORY = InfoFactory(1)

        @JvmStatic
        fun cacheFileName(url: String, extension: FileExtension, isTemp: Boolean): String {
            val builder = StringBuilder("lottie_cache_").append(url.replace(Regex("\\W+"), ""))
            val suffix = extension.extension
            return builder.append(if (isTemp) ".temp" + suffix else suffix).toString()
        }
    }

    /*
     * The wrapped object under the names the Java sites read it by (the target constructor sets
     * both): Presenter's quantity log editor store and the time log screen's calendar header layout.
     */
    @JvmField
    var delegate: Any? = null

    @JvmField
    var root: Any? = null
}
