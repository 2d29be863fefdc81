/*
 * Holds two untyped slots whose meaning is set by an integer kind, and routes each method to the
 * role that kind implies. Roles include timer state persistence through a session identity, widget
 * session checks against a published owner and a stored epoch, listener maps, flow forwarding,
 * chunked stream reads and a log uploader. A constructor fills [primary] and [secondary] with
 * matching objects, and the methods cast them back. Calling a method meant for another kind fails
 * at that cast. The companion adds helpers that read or rewrite a holder's slots directly.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService
import com.alipay.sdk.m.l0.b as LogUploader
import unnamed.ClockValuePair as PairCallback
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fenlania.relax.R
import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.port.session.SessionIdentity
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ExecutionException
import unnamed.BackgroundTaskBlock as ContextTask
import unnamed.DispatcherSource as DispatcherHolder
import unnamed.TimerStoreOwner as SessionSyncer
import unnamed.TimerStoreOwner as TimerSnapshot
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import com.google.android.gms.common.internal.Preconditions
import javax.inject.Provider
import unnamed.SessionAdmission as WidgetRefresher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Multi-purpose holder; what [primary] and [secondary] hold and which members apply depends on [kind].
 */
class TaggedHolder : ChunkReader, SuspendRunner, Provider<Any>, Flow2, TimerStatePort {

    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * Builds the slot contents from the kind alone; any kind not listed gets two fresh atomic
     * counters.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 9 pairs a plain object, usable as a lock, with a map that keeps insertion
            // order.
            9 -> {
                this.primary = Any()
                this.secondary = LinkedHashMap<Any?, Any?>()
            }
            12 -> {
                SyncDiagnostics.currentContext
                this.primary = SyncDiagnostics.generateProcessId()
            }
            20 -> {
                this.primary = androidx.collection.SimpleArrayMap<Any?, Any?>(0)
                this.secondary = LongSparseArrayMap()
            }
            // Kind 27 holds two listener maps for notifyListeners. Keys are held weakly, so a
            // listener dropped elsewhere can vanish from the map, and each map is wrapped for
            // synchronized access.
            27 -> {
                this.primary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                this.secondary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
            else -> {
                this.primary = AtomicInteger()
                this.secondary = AtomicInteger()
            }
        }
    }

    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.primary = first
        this.secondary = second
    }

    /**
     * The Boolean only tells this overload apart from the three-argument one; slots are assigned
     * just as in that one.
     */
    constructor(second: Any?, first: Any?, kind: Int, swapped: Boolean) {
        this.kind = kind
        this.secondary = second
        this.primary = first
    }

    /**
     * Kind 10: secondary holds the package that owns a known Play services string, so
     * getStringResource looks names up in that package.
     */
    constructor(context: Context) {
        this.kind = 10
        Preconditions.checkNotNull(context)
        val r = context.resources
        this.primary = r
        this.secondary = r.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
    }

    constructor(owner: Any?) {
        this.kind = 1
        this.secondary = owner
        this.primary = ArrayList<String>()
    }

    constructor(manager: TaskQuantityManager, port: TaskQuantityPort) {
        this.kind = 13
        this.primary = manager
        this.secondary = port
    }

    constructor(store: WidgetOwnerContainer, intent: Intent) {
        this.kind = 22
        this.primary = store
        // Reads the owner epoch from the launch intent. A missing extra gives -1, and any negative
        // value counts as absent.
        val epoch = intent.getLongExtra("widget_collection_epoch", -1L)
        val validEpoch: Long? = if (epoch < 0L) null else epoch
        var owner: OwnerEpoch? = null
        if (validEpoch != null) {
            // An owner is recorded only when both a non-negative epoch and a non-blank owner name
            // are present; otherwise it stays null.
            var ownerName = intent.getStringExtra("widget_collection_owner")
            if (ownerName != null) {
                if (ownerName.isBlank()) {
                    ownerName = null
                }
                if (ownerName != null) {
                    owner = OwnerEpoch(ownerName, validEpoch)
                }
            }
        }
        // A null owner makes isCurrentSession always false for this holder.
        this.secondary = owner
        this.ownerSnapshot = owner?.let { SessionOwnerEpochSnapshot(it.ownerUserId, it.epoch) }
    }

    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    constructor(source: ChoiceSource?) {
        this.kind = 3
        this.secondary = source
    }

    constructor(first: SuspendAction?, second: SuspendAction) {
        this.kind = 16
        this.primary = first
        this.secondary = second
    }

    /**
     * Reads up to length bytes into the primary byte array at the offset kept in the IntArray's
     * first cell, then advances that offset. For example, with offset 10 and length 100, a stream
     * that yields 60 bytes and then end-of-stream moves the offset to 70. The stream is closed
     * even when read throws.
     */
    @Throws(IOException::class)
    override fun readChunk(f: InputStream, length: Int) {
        val bufferInt: IntArray = this.secondary as IntArray
        try {
            var read = 0
            while (read < length) {
                // Each pass asks only for the bytes still missing, so the loop stops once length
                // bytes are read or the stream ends early.
                val n = f.read(this.primary as ByteArray, bufferInt[0] + read, length - read)
                if (n < 0) break
                read += n
            }
            bufferInt[0] = bufferInt[0] + read
        } finally {
            f.close()
        }
    }

    /**
     * Runs the stored background task on the holder's dispatcher and suspends until it finishes.
     */
    override suspend fun execute() {
        withContext(
            (this.primary as DispatcherHolder).dispatcher,
            ContextTask(this.secondary as BackgroundTask, null, 5)
        )
    }

    override fun clear(): CommitOutcome2 {
        return when (this.kind) {
            // Kind 17's identity may be null. A null identity skips the store, and result == true
            // turns that null into a failed outcome.
            17 -> {
                val target = this.primary as TimerViewModel
                val identity = this.secondary as SessionIdentity?
                val result = if (identity != null) target.timerStore.clearActiveState(identity) else null
                val success = result == true
                OutcomeFactory.wrap(success)
            }
            // Kinds 15 and the default reach the same persistence store through the owner's store
            // field, with a non-null identity.
            15 -> {
                val target = this.primary as TimerSnapshot
                val identity = this.secondary as SessionIdentity
                val result = (target.store as TimerPersistence).clearActiveState(identity)
                OutcomeFactory.wrap(result)
            }
            else -> {
                val target = this.primary as SessionSyncer
                val identity = this.secondary as SessionIdentity
                val result = (target.store as TimerPersistence).clearActiveState(identity)
                OutcomeFactory.wrap(result)
            }
        }
    }

    /**
     * Saves under the holder's session identity, with the same routing by kind as clear. For kind
     * 17 without an identity, nothing is written and a failed outcome comes back.
     */
    override fun saveState(item: TimerState): CommitOutcome2 {
        return when (this.kind) {
            17 -> {
                val target = this.primary as TimerViewModel
                val identity = this.secondary as SessionIdentity?
                val result = if (identity != null) target.timerStore.saveTimerState(item, identity) else null
                val success = result == true
                OutcomeFactory.wrap(success)
            }

            15 -> {
                val target = this.primary as TimerSnapshot
                val identity = this.secondary as SessionIdentity
                val result = (target.store as TimerPersistence).saveTimerState(item, identity)
                OutcomeFactory.wrap(result)
            }

            else -> {
                val target = this.primary as SessionSyncer
                val identity = this.secondary as SessionIdentity
                val result = (target.store as TimerPersistence).saveTimerState(item, identity)
                OutcomeFactory.wrap(result)
            }
        }
    }

    /**
     * Returns null for kind 17 when no identity is set, and otherwise whatever the store holds for
     * the identity.
     */
    override fun loadState(): TimerState? {
        return when (this.kind) {
            15 -> {
                val target = this.primary as TimerSnapshot
                val identity = this.secondary as SessionIdentity
                (target.store as TimerPersistence).loadTimerState(identity)
            }

            17 -> {
                val target = this.primary as TimerViewModel
                val identity = this.secondary as SessionIdentity?
                if (identity != null) target.timerStore.loadTimerState(identity) else null
            }

            else -> {
                val target = this.primary as SessionSyncer
                val identity = this.secondary as SessionIdentity
                (target.store as TimerPersistence).loadTimerState(identity)
            }
        }
    }

    /**
     * Sends one JSON reply with the stored random value. With org.json, putting a null value
     * removes the key, so a null pre or pre2 leaves out "code" or "status". If building the JSON
     * throws, the exception is caught and the listener is never called.
     */
    fun sendResult(success: Boolean, pre: JSONObject?, pre2: String?) {
        try {
            val request = this.primary as InitLoadMonitor
            val response = JSONObject()
            response.put("success", success)
            response.put("random", this.secondary as String?)
            response.put("code", pre)
            response.put("status", pre2)
            request.onResult(response)
        } catch (e: JSONException) {
        }
    }

    /**
     * Each call asks both sources anew and pairs the clock with the value.
     */
    override fun get(): Any {
        val clock = (this.primary as ValueSource<Clock2>).get()
        val value = (this.secondary as ValueSource<EmptyObject>).get()
        return PairCallback(clock, value)
    }

    /**
     * Adds one "name=value" entry for the kind-1 toString. A null value shows as "null".
     */
    fun addField(pre: String, pre2: Any?) {
        (this.primary as ArrayList<String>).add(pre + "=" + pre2.toString())
    }

    fun hostContext(): Context {
        val holder = this.secondary as ProfileHolder
        return holder.host.requireContext()
    }

    /**
     * getIdentifier returns 0 when no string by that name exists in the stored package, so the
     * method returns null there rather than letting getString throw.
     */
    fun getStringResource(pre: String): String? {
        val request = this.secondary as String?
        val callback = this.primary as Resources
        val resourcesID: Int = callback.getIdentifier(pre, "string", request)
        if (resourcesID == 0) {
            return null
        }
        return callback.getString(resourcesID)
    }

    /**
     * Kind 11 forwards a shared source through a forwarding collector. Every other kind maps each
     * value of the wrapped flow with the stored mapper before it reaches the collector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (this.kind == 11) {
            (this.primary as SharedSource).collectInto(
                ForwardingCollector(collector, this.secondary as ValueSupplier, 1)
            )
            return
        }
        (this.primary as Flow2).collect(
            MappingCollector(collector, this.secondary as ValueMapper, 2)
        )
    }

    /**
     * True only when three things name the same owner and epoch: the owner this holder expects,
     * the session publisher's current owner, and the epoch stored for widget refresh. Suppose the
     * stored epoch still names the previous owner after a sign-in; the publisher and the expected
     * owner match, but the stored state does not, so the result is false.
     */
    fun isCurrentSession(): Boolean {
        val dispatcher = this.primary as WidgetOwnerContainer
        val expectedIdentity = this.secondary as OwnerEpoch?
        if (expectedIdentity != null) {
            // The session publisher's owner flow is taken in the stored owner's form, so the two
            // compare equal when they name the same owner and epoch.
            val currentIdentityState = (dispatcher.ownerSource.sessions as SessionPublisher).ownerFlow.value.toOwnerState()
            if (ObjectEquality.equalsNullSafe(currentIdentityState, OwnerPresent(expectedIdentity))) {
                val holder = dispatcher.contextHolder
                WidgetRefreshEpoch.epochStore
                val context = holder.context
                val storedIdentity = WidgetRefreshEpoch.loadEpochStore(context)
                // A missing stored epoch becomes the absent state, so it can match a publisher
                // that also reports no owner. That case never arises here, because the expected
                // owner is present.
                val storedState = if (storedIdentity != null) OwnerPresent(storedIdentity) else OwnerAbsent.INSTANCE
                if (storedState == currentIdentityState) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Checks the session both before and after the block. The block has already run when the
     * second check fails, but a result computed across an owner change is dropped and null is
     * returned instead.
     */
    fun runIfValid(dc: () -> Any?): Any? {
        if (!isCurrentSession()) {
            return null
        }

        val result = dc.invoke()

        return if (isCurrentSession()) {
            result
        } else {
            null
        }
    }

    /**
     * Runs the before step first, then requires both the admission check and the active identity
     * to match the given identity. The method returns false, not null, when either check fails, so
     * callers see a Boolean or the block's own result.
     */
    suspend fun runForSession(
        sessionIdentity: SessionIdentity?,
        before: SuspendStep<*>,
        block: SessionAction,
    ): Any? {
        val m = this.primary as WidgetRefresher
        val activeId = this.secondary as IdentityProvider
        before.invoke()
        val allowed = m.invoke(sessionIdentity) as Boolean
        if (!allowed || !ObjectEquality.equalsNullSafe(activeId.invoke(), sessionIdentity)) {
            return false
        }
        return block.invoke()
    }

    override fun toString(): String {
        return when (this.kind) {
            // Prints the owner's simple class name and the recorded fields. Fields added as a=1
            // and b=2 give "Owner{a=1, b=2}".
            1 -> {
                val result = StringBuilder(100)
                result.append(this.secondary!!::class.java.getSimpleName()).append('{')
                val size = (this.primary as ArrayList<String>).size
                for (s in 0 until size) {
                    result.append((this.primary as ArrayList<String>)[s])
                    if (s < size - 1) {
                        result.append(", ")
                    }
                }
                result.append('}').toString()
            }

            // Lists the nine choice values in brackets and then the holder itself. With no holder
            // it prints "[ ] null".
            3 -> {
                val header = this.primary as ChoiceHolder?
                var s = "[ "
                if (header != null) {
                    for (b3 in 0 until 9) {
                        s = s + (this.primary as ChoiceHolder).values[b3] + " "
                    }
                }
                s + "] " + (this.primary as ChoiceHolder?)
            }

            else -> super.toString()
        }
    }

    /**
     * Each map is copied under its own lock, so the loops run without holding either lock. An
     * entry's Boolean value decides whether it also fires on failure: on success every entry
     * qualifies, and on failure only entries whose value is true do.
     */
    fun notifyListeners(success: Boolean, error: Status) {
        val eventListeners = synchronized(this.primary as Map<*, *>) {
            HashMap<Any?, Any?>(this.primary as Map<*, *>)
        }
        val resultListeners = synchronized(this.secondary as Map<*, *>) {
            HashMap<Any?, Any?>(this.secondary as Map<*, *>)
        }
        for (eventListener in eventListeners.entries) {
            if (!success && !(eventListener.value as Boolean)) {
                continue
            }
            checkNotNull(eventListener.key)
            Logger2.fail()
            return
        }
        // Each qualifying result listener gets the Status wrapped in an ApiException.
        // trySetException leaves an already completed task unchanged rather than throwing.
        for (resultListener in resultListeners.entries) {
            if (!success && !(resultListener.value as Boolean)) {
                continue
            }
            (resultListener.key as TaskCompletionSource<Any?>).trySetException(ApiException(error))
        }
    }

    companion object {
        /** Uploads the newest finished log file and deletes finished logs; that one is kept if the upload fails. */
        @JvmStatic
        fun uploadLogs(i3: TaggedHolder) {
            // Locks the holder, so two uploads on the same holder cannot delete files at the same
            // time.
            synchronized(i3) {
                val fileList = i3.primary as File?
                if (fileList != null) {
                    if (fileList.exists() &&
                        (i3.primary as File).isDirectory &&
                        (i3.primary as File).list().size != 0
                    ) {
                        val listFiles = ArrayList<String>()
                        val names = (i3.primary as File).list()
                        var currentIndexStamp = 0
                        for (name in names) {
                            listFiles.add(name)
                        }
                        Collections.sort(listFiles)
                        // Names sort in date order, so the last one is the newest. If it is
                        // today's file, it is still in use: the one before it is uploaded, and
                        // today's file is left out of the delete range.
                        var currentIndexNowDate = listFiles[listFiles.size - 1]
                        // Files at indexes 0 up to currentIndexEnd are deleted. With files A, B
                        // and today's file, B is uploaded and end becomes 2. A successful upload
                        // deletes A and B; a failed one lowers end to 1, so only A goes and B can
                        // be retried.
                        var currentIndexEnd = listFiles.size
                        val currentIndexDate =
                            SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().time) + ".log"
                        if (currentIndexNowDate == currentIndexDate) {
                            // A lone file for today leaves nothing finished to upload, so nothing
                            // is sent or deleted.
                            if (listFiles.size < 2) {
                                return
                            }
                            currentIndexNowDate = listFiles[listFiles.size - 2]
                            currentIndexEnd--
                        }
                        val strRd = readFileText(
                            (i3.primary as File).absolutePath,
                            currentIndexNowDate
                        )
                        val jsonObj = JSONObject()
                        // The log text goes into a small JSON object. If that fails, the empty
                        // result counts as blank and the upload is skipped, which in turn counts
                        // as a failure.
                        val strLogInfo = try {
                            jsonObj.put("type", "id")
                            jsonObj.put("error", strRd)
                            jsonObj.toString()
                        } catch (e1: Exception) {
                            ""
                        }
                        i3.secondary as LogUploader
                        val dispatcher = LogUploader.b as com.alipay.sdk.m.i0.c
                        var currentIndexUpdate = false
                        if (!Dispatch.isBlank(strLogInfo)) {
                            val service = dispatcher.b as BugTrackMessageService?
                            if (service != null) {
                                // A throwing service call becomes a null result, which counts as a
                                // failed upload.
                                val result: String? = try {
                                    service.logCollect(com.alipay.sdk.m.d0.a.f(strLogInfo))
                                } catch (e: Throwable) {
                                    null
                                }
                                if (!Dispatch.isBlank(result)) {
                                    // Only a reply whose success flag is true marks the upload as
                                    // done.
                                    currentIndexUpdate = JSONObject(result).get("success") as Boolean
                                }
                            }
                        }
                        if (!currentIndexUpdate) {
                            currentIndexEnd--
                        }
                        while (currentIndexStamp < currentIndexEnd) {
                            File(i3.primary as File, listFiles[currentIndexStamp]).delete()
                            currentIndexStamp++
                        }
                    }
                }
            }
        }

        /**
         * Clears primary when it equals the target, stores next as the new secondary, and chooses
         * how to show the change. Unchanged when the old and new values are equal; Animate only
         * when a previous value existed and the target matched; otherwise Snap. For example, with
         * primary X, target X and old A changed to B, primary becomes null and Animate is
         * returned.
         */
        @JvmStatic
        fun resolveChange(
            holder: TaggedHolder,
            target: Any,
            next: Any?,
        ): AnimationKind {
            val z = ObjectEquality.equalsNullSafe(holder.primary, target)
            if (z) {
                holder.primary = null
            }
            val old = holder.secondary
            holder.secondary = next
            if (ObjectEquality.equalsNullSafe(old, next)) {
                return AnimationKind.Unchanged
            }
            return if (old != null && z) {
                AnimationKind.Animate
            } else {
                AnimationKind.Snap
            }
        }

        /**
         * GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
         */
        @JvmStatic
        fun visibilityFor(p3: Boolean): Int {
            return if (p3) View.VISIBLE else View.GONE
        }
    }

    /** The widget collection role's expected owner (kind 22) in the session's snapshot form, as the widget factory reads it. */
    @JvmField
    var ownerSnapshot: SessionOwnerEpochSnapshot? = null
}
