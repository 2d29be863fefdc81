// Kept out of the build (excluded-sources.txt): members of TaskAppUtils.kt, an R8-merged set of helpers, that nothing in
// the project calls by name; moved here unchanged so that TaskAppUtils.kt compiles without them (README names this file).
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.util.Log
import com.fenlania.relax.R
import com.fenlania.relax.domain.model.TaskLoopInfo
import com.fenlania.relax.domain.model.TaskNote
import com.fenlania.relax.domain.model.TaskQuantityInfo
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.domain.usecase.task.SaveTaskFormCommand
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.URI
import java.time.LocalDate
import java.time.format.DateTimeParseException
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.reflect.KProperty1

object TaskAppUtilsUncalled {

        fun formatTypeSignature(f: f14): String =
            (0 until f.d()).joinToString(
                ", ",
                prefix = f.b() + "(",
                postfix = ")",
                transform =
                    DescriptorElementFormatter(
                        13,
                        f,
                    ),
            )

        /**
         * Builds the flag-override gateway once and caches it in overridesCache. The cache is read
         * before and again inside the TaskAppUtils class lock, so concurrent first callers do the
         * work only once. A present or absent gateway is cached alike. When the file read throws,
         * the method exits before the cache is written, so the next call tries again.
         */
        fun loadHermeticOverrides(context: Context): MutationGateway {
            // The second read of overridesCache inside the lock catches a gateway that another
            // thread stored while this one waited.
            return overridesCache ?: synchronized(TaskAppUtils::class.java) {
                overridesCache ?: run {
                    val type = Build.TYPE
                    val tags =
                        Build.TAGS
                    val defaults = OverrideDefaults.config
                    // Overrides are read only on eng or userdebug builds whose tags contain
                    // dev-keys or test-keys. Any other build gets the absent gateway without
                    // touching the disk.
                    val remember =
                        if ((type == "eng" || type == "userdebug") && (tags.contains("dev-keys") || tags.contains("test-keys"))) {
                            // The directory is looked up in device-protected storage. A context
                            // that already is device-protected is used as it stands instead of
                            // creating another.
                            val previous =
                                if (!context.isDeviceProtectedStorage) {
                                    context.createDeviceProtectedStorageContext()
                                } else {
                                    context
                                }
                            // allowThreadDiskReads returns the thread's previous policy, which the
                            // finally block restores. The return value of allowThreadDiskWrites is
                            // dropped, because restoring that first saved policy undoes both
                            // relaxations.
                            val markDiskRead =
                                StrictMode.allowThreadDiskReads()
                            try {
                                StrictMode.allowThreadDiskWrites()
                                val hermeticOverridesFile =
                                    try {
                                        // getDir is called with mode 0. A RuntimeException from it
                                        // is logged and treated like a missing file, which leads
                                        // to the absent gateway.
                                        File(
                                            previous.getDir(
                                                "phenotype_hermetic",
                                                0,
                                            ),
                                            "overrides.txt",
                                        )
                                    } catch (e: RuntimeException) {
                                        Log.e("HermeticFileOverrides", "no data dir", e)
                                        null
                                    }
                                if (hermeticOverridesFile != null && hermeticOverridesFile.exists()) {
                                    try {
                                        BufferedReader(
                                            InputStreamReader(
                                                FileInputStream(hermeticOverridesFile),
                                            ),
                                        ).use { readFirstLine ->
                                            val value =
                                                OverrideMap<String, OverrideMap<String, String>>(0)
                                            // Caches decoded values by their encoded form.
                                            val hashMap =
                                                HashMap<String, String>()
                                            // Reads until readLine returns null at end of file.
                                            // The use block closes the reader even when parsing
                                            // throws.
                                            while (true) {
                                                val lineFromReader =
                                                    readFirstLine.readLine() ?: break
                                                // Each line is "<package> <flag> <value>", flag and value URI-encoded.
                                                val split =
                                                    lineFromReader.split(
                                                        " ",
                                                        limit = 3,
                                                    )
                                                // A malformed line is logged and skipped, and the
                                                // rest of the file is still read. With limit 3 the
                                                // value keeps any spaces: "pkg flag a b" splits into
                                                // "pkg", "flag" and "a b". The line "pkg flag" has
                                                // only two parts and is rejected.
                                                if (split.size != 3) {
                                                    Log.e(
                                                        "HermeticFileOverrides",
                                                        "Invalid: $lineFromReader",
                                                    )
                                                } else {
                                                    val separator = split[0]
                                                    val decode = Uri.decode(split[1])
                                                    // Values are looked up by their encoded form so
                                                    // repeated values decode once. A decoded value is
                                                    // cached only when it is under 1024 characters or is
                                                    // the same object as its input.
                                                    var decode2 = hashMap[split[2]]
                                                    if (decode2 == null) {
                                                        decode2 = Uri.decode(split[2])
                                                        if (decode2.length < 1024 || decode2 === split[2]) {
                                                            hashMap[split[2]] = decode2
                                                        }
                                                    }
                                                    // Builds the nested map: package name, then decoded
                                                    // flag name, then decoded value. The inner map for a
                                                    // package is created when that package's first line
                                                    // arrives.
                                                    var value2 = value.get(separator)
                                                    if (value2 == null) {
                                                        value2 = OverrideMap(0)
                                                        value.put(separator, value2)
                                                    }
                                                    value2.put(decode, decode2)
                                                }
                                            }
                                            Log.w(
                                                "HermeticFileOverrides",
                                                "Parsed $hermeticOverridesFile for Android package ${previous.packageName}",
                                            )
                                            // The parsed map is wrapped as a present gateway,
                                            // which becomes the value of the use block and of
                                            // remember.
                                            PresentMutationGateway(HermeticOverrides(value))
                                        }
                                    } catch (e: IOException) {
                                        // An IOException leaves as an unchecked RuntimeException.
                                        // The finally block still restores the StrictMode policy,
                                        // and nothing is cached.
                                        throw RuntimeException(e)
                                    }
                                } else {
                                    AbsentMutationGateway.instance
                                }
                            } finally {
                                StrictMode.setThreadPolicy(markDiskRead)
                            }
                        } else {
                            AbsentMutationGateway.instance
                        }
                    // Written while the class lock is held, so the next unlocked read in any
                    // caller sees the finished gateway.
                    overridesCache = remember
                    remember
                }
            }
        }

        /**
         * CompletedResult is matched by type, whatever it holds. ExpiredResult and StoppedResult
         * are matched by equality. Any other effect is not terminal.
         */
        fun isTerminalState(effect: TimerEffect): Boolean =
            effect is CompletedResult || effect == ExpiredResult || effect == StoppedResult

        suspend fun checkSaveCommandMatches(
            command: SaveTaskFormCommand,
            userId: String,
            goalRepository: GoalRepository,
            taskRepository: TaskRepository,
        ): Boolean =
            when (command) {
                is SaveTaskFormCommand.Create -> {
                    // A goal that is missing gives a null userId here, which never equals the
                    // non-null userId, so the Create check fails.
                    val goal = goalRepository.fetchGoal(command.task.goalId)?.goal
                    // A Create passes only if the goal, the task, and its note, loop and quantity
                    // records all belong to userId. Those records must also point at the new
                    // task's id. Update commands go to validateUpdate instead.
                    goal?.userId == userId &&
                        command.task.userId == userId &&
                        matchesNote(command.note, userId, command.task.id) &&
                        matchesLoop(command.loopInfo, userId, command.task.id) &&
                        matchesQuantity(command.quantityInfo, userId, command.task.id)
                }

                is SaveTaskFormCommand.Update -> validateUpdate(command, userId, goalRepository, taskRepository)
            }

        /**
         * Runs the primary callback at most once per holder. The handled flag is tested and set
         * under the holder's monitor. dismissOnceCancel shares that flag, so whichever of the two
         * runs first wins and the other does nothing. The dialog is dismissed before the callback
         * is invoked.
         */
        fun dismissOnce(
            holder: BridgeCallbackHolder,
            dialog: SharedAlertDialog,
        ) {
            val dismiss = dialog::dismiss
            // Only the first dismissal runs the callback.
            val shouldRun =
                synchronized(holder) {
                    if (holder.handled) {
                        false
                    } else {
                        holder.handled = true
                        true
                    }
                }
            if (!shouldRun) {
                return
            }
            dismiss()
            holder.primaryCallback.invoke(holder.tag)
        }

        fun newSessionConfig(
            context: Context,
            component: AppComponent,
            onEffect: (Any?) -> Any?,
            onDisplay: (Any?, Any?) -> Any?,
        ): TimerSnapshot {
            // Wires the component's session store, task repository, preference store and
            // dispatchers into a TimerSnapshot. onDisplay and onEffect are wrapped as the display
            // host and the effects handler.
            return TimerSnapshot(
                component.sessionStore,
                component.taskRepository,
                component.preferenceStore,
                component.dispatcherProvider,
                DefaultTimeSource,
                TimerDisplayHost(1, onDisplay),
                TimerEffectsLambda(0, onEffect),
            )
        }

        /**
         * Validates a widget sync payload as a whole. Any failed check returns WidgetSyncInvalid
         * rather than a partial result. Only version 2 with a non-null lastId goes any further.
         */
        fun parseSyncPayload(
            version: Int?,
            lastId: Long?,
            entries: ArrayList<String>?,
            removedKeys: ArrayList<String>?,
            token: String?,
            sourceCode: Int?,
        ): WidgetSyncResult {
            val invalid: WidgetSyncResult = WidgetSyncInvalid
            if (version == null || version != 2 || lastId == null) {
                return invalid
            }
            // lastId must lie in 1 through Long.MAX_VALUE minus one. entries and removedKeys must
            // each be present and hold at most 32 items, and sourceCode must be present.
            if (lastId !in 1L..9223372036854775806L ||
                entries == null ||
                entries.size > 32 ||
                removedKeys == null ||
                removedKeys.size > 32 ||
                sourceCode == null
            ) {
                return invalid
            }
            // The source code must match one of the WidgetSource entries.
            val source = WidgetSource.entries.firstOrNull { it.code == sourceCode } ?: return invalid
            val items =
                entries.map { entry ->
                    // Fields are separated by the ASCII unit separator.
                    val fields = entry.split('\u001f')
                    val item: WidgetSyncItem? =
                        run parse@{
                            // Each entry needs exactly eight fields: id, key, action name, task
                            // UUID, date, target code, period key and period start.
                            if (fields.size != 8) {
                                return@parse null
                            }
                            // The id must parse as a Long of at least 1.
                            val id = fields[0].toLongOrNull()?.takeIf { it >= 1L } ?: return@parse null
                            val keyField = fields[1]
                            // An empty key field means the item has no key. A non-empty key must
                            // normalize, or the entry fails.
                            val key =
                                if (keyField.isEmpty()) {
                                    null
                                } else {
                                    KeyNormalizer.normalize(keyField) ?: return@parse null
                                }
                            val taskId =
                                try {
                                    UUID.fromString(fields[3])
                                } catch (e: IllegalArgumentException) {
                                    return@parse null
                                }
                            val date =
                                try {
                                    LocalDate.parse(fields[4])
                                } catch (e: DateTimeParseException) {
                                    return@parse null
                                }
                            val action: WidgetAction =
                                when (fields[2]) {
                                    "open_details" -> OpenDetailsAction(taskId, date)
                                    "add_quantity" -> AddQuantityAction(taskId, date)
                                    else -> return@parse null
                                }
                            val targetCode = fields[5].toIntOrNull(10) ?: return@parse null
                            // The target code must name a WidgetSource, and that source must be
                            // TASKS.
                            val target =
                                WidgetSource.entries
                                    .firstOrNull { it.code == targetCode }
                                    ?.takeIf { it == WidgetSource.TASKS }
                                    ?: return@parse null
                            val period = PeriodUnit.fromKey(fields[6]) ?: return@parse null
                            val periodStart =
                                try {
                                    LocalDate.parse(fields[7])
                                } catch (e: DateTimeParseException) {
                                    return@parse null
                                }
                            // The period must start on the entry's own date. For example, date 2
                            // with period start 1 rejects the entry.
                            if (periodStart != date) {
                                return@parse null
                            }
                            WidgetSyncItem(id, action, key, WidgetTarget(target, DatedPeriod(period, periodStart)))
                        }
                    // This return leaves parseSyncPayload itself, not just the map lambda, so one
                    // bad entry invalidates the whole payload.
                    item ?: return invalid
                }
            // Every item id must be below lastId. With lastId 5, ids 3 and 4 pass, while ids 3 and
            // 5 fail.
            if (items.any { it.id >= lastId }) {
                return invalid
            }
            // Ids must be strictly increasing.
            if (items.zipWithNext().any { (first, second) -> first.id >= second.id }) {
                return invalid
            }
            if (items.map { it.id }.distinct().size != items.size) {
                return invalid
            }
            val keys = items.mapNotNull { it.key }
            // Items that have a key must all have different keys. Items without a key are left out
            // of this check.
            if (keys.distinct().size != keys.size) {
                return invalid
            }
            // Every removed key must normalize, or the payload is invalid.
            val removed = removedKeys.map { KeyNormalizer.normalize(it) ?: return invalid }
            // Removed keys must be distinct and must not match any item key. Items keyed "a" with
            // "a" also removed fail. The token is normalized when the parsed result is built.
            if (removed.distinct().size == removed.size) {
                val keySet = keys.toSet()
                if (removed.any { it in keySet }) {
                    return invalid
                }
                return WidgetSyncParsed(WidgetSyncPayload(lastId, items, removed, source), KeyNormalizer.normalize(token))
            }
            return invalid
        }

        fun createEditorState(
            source: WritableSource,
            config: EnvironmentConfig,
            snapshot: GoalSnapshot,
            requestId: Long,
        ): GoalEditorState {
            // With no stored dates, the draft runs from today to three months later, and its third
            // flag is false. That flag is true only when both dates were stored.
            val day = config.today
            val endDate = snapshot.endDate
            val startDate = snapshot.startDate
            val draft =
                GoalEditorDraft(
                    snapshot.title.orEmpty(),
                    snapshot.description.orEmpty(),
                    snapshot.colorIndex,
                    DateSelection(
                        startDate ?: day,
                        endDate ?: day.plusMonths(3),
                        startDate != null && endDate != null,
                    ),
                )
            val mode = FlagsDefault
            // The initial flags are computed as not submitting and with no session draft.
            val flags = computeFlags(source, config, snapshot, draft, mode, false, null)
            return GoalEditorState(source, config, snapshot, draft, flags, requestId, mode, null, null, false)
        }

        /**
         * Follows the a field through nested g14 values until it reaches an sy, which it returns.
         * Anything else returns null.
         */
        fun unwrapSource(f: f14): sy? {
            if (f is sy) {
                return f
            }
            if (f is g14) {
                return unwrapSource(f.a)
            }
            return null
        }

        /**
         * Recomputes only the flags from the state's current fields, including submitting and
         * sessionDraft. Every other field is carried over by copy.
         */
        fun refreshFlags(state: GoalEditorState): GoalEditorState =
            state.copy(
                flags =
                    computeFlags(
                        state.source,
                        state.config,
                        state.snapshot,
                        state.draft,
                        state.mode,
                        state.submitting,
                        state.sessionDraft,
                    ),
            )

        /**
         * Same once-only guard as dismissOnce, on the same handled flag. Here the secondary
         * callback runs.
         */
        fun dismissOnceCancel(
            holder: BridgeCallbackHolder,
            dialog: SharedAlertDialog,
        ) {
            val dismiss = dialog::dismiss
            // Only the first dismissal runs the callback.
            val shouldRun =
                synchronized(holder) {
                    if (holder.handled) {
                        false
                    } else {
                        holder.handled = true
                        true
                    }
                }
            if (!shouldRun) {
                return
            }
            dismiss()
            holder.secondaryCallback.invoke(holder.tag)
        }

        fun runWithSession(
            identity: SessionIdentity,
            timerStore: TimerStore,
            releaseHelper: ReleaseHelper,
            completion: CountdownCompletionLambda,
            continuation: SuspendFunctionBase,
        ): Any? {
            // Builds the owner key from the session's user id and epoch. The block then runs under
            // timerStore's lock, and whatever withLock returns is passed back.
            val userId = identity.getUserId()
            val epoch =
                identity.getEpoch()
            val owner =
                OwnerIdentity(
                    userId,
                    epoch,
                )
            val block =
                MultiCaseSuspendLambda(
                    releaseHelper,
                    owner,
                    completion,
                    null,
                    12,
                )
            return timerStore.withLock(block, continuation)
        }

        /**
         * Every TaskCreateOutcome case has its own result. Only a created outcome carries data,
         * the new task id.
         */
        fun mapResult(outcome: TaskCreateOutcome): SaveTaskFormResult =
            when (outcome) {
                is CreatedTaskOutcome ->
                    SaveTaskFormResultCreated(
                        taskId =
                            outcome.taskId,
                    )

                CompletedOutcome -> SaveTaskFormResultCompleted

                NoChangeResult -> SaveTaskFormResultNoChange
            }

        suspend fun cascadeDelete(
            state: TimerState,
            settingsProvider: SettingsProvider,
            ioDispatcher: IoDispatcher3,
        ) {
            // Cleanup runs in a fixed order: the goal id when set, then the task id when set, then
            // each id in cleanupIds. Each step goes through runCatchingSuspend.
            state.cleanupGoalId?.let {
                runCatchingSuspend(CleanupByIdLambda(settingsProvider, it, null, 0))
            }
            state.cleanupTaskId?.let {
                runCatchingSuspend(CleanupByIdLambda(settingsProvider, it, null, 1))
            }
            for (id in state.cleanupIds) {
                runCatchingSuspend(SessionCleanupLambda(ioDispatcher, id, null, 19))
            }
        }

    // Called only by SaveTaskFormHandler / SaveTaskFormContinuation2, which stay out of the build.
        suspend fun resolveState(
            transaction: TransactionResult<*>,
            settingsProvider: SettingsProvider,
            ioDispatcher: IoDispatcher3,
        ): SaveTaskFormResult =
            when (transaction) {
                is TransactionApplied -> {
                    // Cleanup runs before the result is mapped, and only for an applied
                    // transaction that asks for it.
                    if (transaction.needsCleanup) {
                        cascadeDelete(transaction.value as TimerState, settingsProvider, ioDispatcher)
                    }
                    mapResult((transaction.value as TimerState).outcome)
                }

                is TransactionSkipped -> {
                    val state = transaction.value as TimerState
                    // A skipped transaction whose state is already saved is reported as a
                    // duplicate. Otherwise its outcome is mapped as if it had been applied.
                    if (state.alreadySaved) {
                        SaveTaskFormResultDuplicate
                    } else {
                        mapResult(state.outcome)
                    }
                }

                TransactionConflict -> SaveTaskFormResultConflict

                TransactionNotFound -> SaveTaskFormResultNotFound

                TransactionForbidden -> SaveTaskFormResultForbidden
            }

        suspend fun validateUpdate(
            update: SaveTaskFormCommand.Update,
            userId: String,
            goalRepository: GoalRepository,
            taskRepository: TaskRepository,
        ): Boolean {
            // An Update needs the stored previous task. When existsById gives null, the check
            // fails before anything else is read.
            val details = taskRepository.existsById(update.previousTask.id) ?: return false
            val goal = goalRepository.fetchGoal(update.task.goalId)?.goal
            val taskId = update.task.id
            val quantityInfo = details.quantityInfo
            val loopInfo = details.loopInfo
            val note = details.note
            val schedule = details.schedule
            // Every record attached to the stored task must belong to the same user and task.
            val ownsRelated =
                matchesNote(note, userId, taskId) &&
                    matchesLoop(loopInfo, userId, taskId) &&
                    matchesQuantity(quantityInfo, userId, taskId) &&
                    (schedule == null || schedule.userId == userId && schedule.taskId == taskId) &&
                    details.scheduleEntries.all { it.schedule.userId == userId && it.schedule.taskId == taskId } &&
                    details.subTasks.all { it.task.userId == userId }
            // listOf evaluates every condition before all is applied, so the matchesByKey checks
            // run even when an earlier check already failed. The stored task must equal
            // previousTask, and the id must not change. Every party involved must belong to
            // userId.
            return listOf(
                details.task == update.previousTask,
                details.task.userId == userId,
                goal?.userId == userId,
                update.previousTask.userId == userId,
                taskId == update.previousTask.id,
                update.task.userId == userId,
                ownsRelated,
                update.noteChange.let {
                    // A null change means that part is left unchanged and passes. Otherwise
                    // matchesByKey compares the previous and updated values with the stored record
                    // by id and checks ownership.
                    it == null ||
                        matchesByKey(it.previous, it.updated, note, { candidate -> matchesNote(candidate, userId, taskId) }, TaskNote::id)
                },
                update.loopInfoChange.let {
                    it == null ||
                        matchesByKey(it.previous, it.updated, loopInfo, { candidate -> matchesLoop(candidate, userId, taskId) }, TaskLoopInfo::id)
                },
                update.quantityInfoChange.let {
                    it == null ||
                        matchesByKey(it.previous, it.updated, quantityInfo, { candidate -> matchesQuantity(candidate, userId, taskId) }, TaskQuantityInfo::id)
                },
            ).all { it }
        }
}
