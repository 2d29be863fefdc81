// Kept out of the build (excluded-sources.txt): members of TaggedHolder.kt, an R8-merged class, that nothing in the
// project calls: RecyclerView's view-info store (pre/post layout records), Material's bottom-sheet window-insets listener,
// Crashlytics' settings fetch continuation, a resource-string lookup and a binding loader (the owner-epoch check went
// back to TaggedHolder.kt: the widget factories call it), and the quantity change's owner-epoch collection of its
// TaskQuantityManager form, which nothing builds. Moved here unchanged so that TaggedHolder.kt compiles without
// them (README names this file).
package unnamed

import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService
import com.google.android.gms.common.api.Status
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fenlania.relax.R
import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.port.session.SessionIdentity
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONException
import org.json.JSONObject

object TaggedHolderUncalled {
    /**
     * Gets bn's record from the PlaceholderList, or obtains one from the pool and stores it first,
     * so later calls for the same holder update one record. c becomes its post info, and bit 8
     * marks that post info is pending until popInfo(bn, 8) takes it.
     */
    fun addPostInfo(bn: RecyclerView.ViewHolder?, c: PositionLength?) {
        val map = this.primary as PlaceholderList
        var emitterId = map.get(bn) as PooledRecord?
        if (emitterId == null) {
            emitterId = PooledRecord.obtain()
            map.put(bn, emitterId)
        }
        emitterId.postInfo = c
        emitterId.flags = emitterId.flags or 8
    }

    fun loadBinding(): GoalItemBinding? {
        val loadedSettings = (this.primary as ProfileHolder).invoke()
        return loadedSettings as GoalItemBinding?
    }

    /**
     * Padding is rebuilt from the starting values kept in the MultiAttachListener, never from the
     * view's current padding, so repeated dispatches do not add up. For example, a start padding
     * of 16 with a left inset of 24 gives a left padding of 40 every time.
     */
    override fun onApplyInsets(v: View, insets: WindowInsetsCompat2): WindowInsetsCompat2 {
        val moveContext = this.primary as MoveContext
        val initialState = this.secondary as MultiAttachListener
        val startPadding: Int = initialState.start
        val endPadding: Int = initialState.end
        val initialBottomPadding: Int = initialState.bottom
        val allInsets = insets.impl
        val systemInsets = allInsets.getInsets(7)
        val gestureInsets = allInsets.getInsets(32)
        val behavior = moveContext.behavior as BottomSheetBehavior<*>
        val leftInset = systemInsets.left
        val topInset = systemInsets.top
        val rightInset = systemInsets.right
        // The top system inset goes into behavior.w on every dispatch, whatever the flags are.
        behavior.w = topInset
        val isLayoutRtlResult = AndroidUtils.isRtlLayout(v)
        var newBottomPadding = v.paddingBottom
        var newLeftPadding = v.paddingLeft
        var newRightPadding = v.paddingRight
        val paddingBottomEnabled = behavior.o
        // When behavior.o is set, the bottom inset is kept in behavior.v and added to the starting
        // bottom padding; otherwise the view keeps its current bottom padding.
        if (paddingBottomEnabled) {
            val bottomInset = insets.bottomInset()
            behavior.v = bottomInset
            newBottomPadding = bottomInset + initialBottomPadding
        }
        if (behavior.p) {
            // In a right-to-left layout the end padding sits on the left, so the starting values
            // swap sides before the insets are added.
            newLeftPadding = (if (isLayoutRtlResult) endPadding else startPadding) + leftInset
        }
        if (behavior.q) {
            newRightPadding = (if (isLayoutRtlResult) startPadding else endPadding) + rightInset
        }
        val lp = v.layoutParams as ViewGroup.MarginLayoutParams
        // A margin changes only when its flag (s, t or u) is set and its value differs.
        // layoutParams is reassigned, which requests a new layout, only if a margin changed.
        var layoutSpecsAreDirty = false
        if (behavior.s && lp.leftMargin != leftInset) {
            lp.leftMargin = leftInset
            layoutSpecsAreDirty = true
        }
        if (behavior.t && lp.rightMargin != rightInset) {
            lp.rightMargin = rightInset
            layoutSpecsAreDirty = true
        }
        if (behavior.u && lp.topMargin != topInset) {
            lp.topMargin = topInset
            layoutSpecsAreDirty = true
        }
        if (layoutSpecsAreDirty) {
            v.layoutParams = lp
        }
        v.setPadding(newLeftPadding, v.paddingTop, newRightPadding, newBottomPadding)
        val gestureInsetsEnabled = moveContext.gestureInsetsEnabled
        if (gestureInsetsEnabled) {
            behavior.m = gestureInsets.bottom
        }
        // behavior.J runs only when bottom padding or gesture insets are handled; the insets are
        // returned unconsumed on both paths.
        if (!paddingBottomEnabled && !gestureInsetsEnabled) {
            return insets
        }
        behavior.J()
        return insets
    }

    /** Takes the pre (4) or post (8) info of [bn] and recycles its record once neither is left. */
    fun popInfo(bn: RecyclerView.ViewHolder?, i: Int): PositionLength? = (this.primary as PlaceholderList).let {
        // Null comes back when bn has no record or its record lacks the requested bit; otherwise
        // the bit is cleared before the info is read.
        val index = it.indexOfKey(bn)
        if (index < 0) {
            null
        } else {
            val record = it.valueAt(index) as PooledRecord?
            if (record != null && (record.flags and i) != 0) {
                record.flags = record.flags and i.inv()
                val r5: PositionLength?
                if (i == 4) {
                    r5 = record.preInfo
                } else {
                    // A flag other than 4 or 8 is reported through Logger2.illegalArgument and
                    // gives null.
                    if (i != 8) {
                        Logger2.illegalArgument("Must provide flag PRE or POST")
                        return null
                    }
                    r5 = record.postInfo
                }
                // 0xC covers both 4 and 8, so the record is dropped only when neither info is
                // pending. With flags 12, popping 4 leaves 8 and keeps the record. Popping 8 then
                // leaves 0, and the record is removed from the map, emptied and released to the
                // pool.
                if ((record.flags and 0xC) == 0) {
                    it.removeAt(index)
                    record.flags = 0
                    record.preInfo = null
                    record.postInfo = null
                    PooledRecord.pool.release(record)
                }
                r5
            } else null
        }
    }

    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun onSuccess(xVar: Any?): CompletionState2 {
        val settingsHolder = this.secondary as SettingsHolder
        val submitted = (this.primary as NetworkHolder).executorHolder as Executor2

        // get blocks until the CallableTask (kind 3) on the executor's service yields the settings
        // JSON. When that is null, nothing is parsed, cached or published, and only a completed
        // null result is returned.
        val loadedSettings = submitted.service.submit(CallableTask(3, this)).get() as JSONObject?

        var writer: FileWriter? = null
        if (loadedSettings != null) {
            val settingsData = (settingsHolder.parser as DeviceInfoHandler).parse(loadedSettings)
            val cache = settingsHolder.cache as SettingsCache
            val expiresAt = settingsData.expiresAt
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            // expires_at from the parsed settings is put into the JSON before it is written, so
            // the cache file carries it. A write failure is only logged, and the writer goes
            // through closeOrLog in finally.
            try {
                loadedSettings.put("expires_at", expiresAt)
                writer = FileWriter(cache.file as File)
                writer.write(loadedSettings.toString())
                writer.flush()
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
            } finally {
                CloseUtils.closeOrLog(writer, "Failed to close settings writer.")
            }
            SettingsHolder.logSettings(loadedSettings, "Loaded settings: ")
            // The instance id is saved with apply, which writes in the background. After that, the
            // parsed settings become current and the pending result is completed with them.
            val instanceIdentifier = (settingsHolder.settings as Settings).instanceId
            val editor = (settingsHolder.context as Context).getSharedPreferences(
                "com.google.firebase.crashlytics",
                Context.MODE_PRIVATE
            ).edit()
            editor.putString("existing_instance_identifier", instanceIdentifier)
            editor.apply()
            (settingsHolder.currentSettings as AtomicReference<Any?>).set(settingsData)
            ((settingsHolder.pendingResult as AtomicReference<*>).get() as ResultSource).setResult(settingsData)
        }
        return CommonUtils5.forResult(null)
    }

    fun clearPendingFlag(bn: RecyclerView.ViewHolder?) {
        // Clears only bit 1 of bn's record, leaving the pre and post bits, and does nothing when
        // bn has no record.
        val record = (this.primary as PlaceholderList).get(bn) as PooledRecord? ?: return
        record.flags = record.flags and 1.inv()
    }

    fun removeHolder(bn: RecyclerView.ViewHolder?) {
        val map = this.secondary as LongSparseArrayMap
        // Scans from the last slot for the first value equal to bn and marks only that slot
        // DELETED with garbage set, leaving compaction to the map instead of shifting entries now.
        var index = map.size() - 1
        while (index >= 0) {
            if (bn != map.valueAt(index)) {
                index--
            } else {
                val values = map.values
                if (values[index] !== AndroidUtils.DELETED) {
                    values[index] = AndroidUtils.DELETED
                    map.garbage = true
                }
                break
            }
        }
        // The record is then removed and recycled whatever its flags, unlike popInfo, which keeps
        // a record while a bit is pending.
        val record = (this.primary as PlaceholderList).remove(bn) as PooledRecord?
        if (record != null) {
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            PooledRecord.pool.release(record)
        }
    }

    suspend fun collectEpochs(action: ChangeRequest): SessionOwnerEpochSnapshot {
        val taskCardKeys = action.delta.quantities.keys
        // Only a non-empty key set starts a QuantityUpdateTask on the worker's runner.
        if (!taskCardKeys.isEmpty()) {
            val worker: TaskQuantityManager = this.primary as TaskQuantityManager
            worker.runner.runTask(QuantityUpdateTask(taskCardKeys, worker, null, 1))
        }

        val ownerScopes = action.delta.ownerIds
        val ownerEpochs = ArrayList<UUID>()
        // Each owner id, cast to UUID, is reconciled through the TaskQuantityPort for the action's
        // date, and only non-null epochs are kept for the snapshot.
        for (ownerScopeId in ownerScopes) {
            val r3 = (this.secondary as TaskQuantityPort).reconcileCompletion(ownerScopeId as UUID, action.date)
            if (r3 != null) {
                ownerEpochs.add(r3)
            }
        }
        return SessionOwnerEpochSnapshot(null, CollectionsHelper.toSet(ownerEpochs), null, 5)
    }
}
