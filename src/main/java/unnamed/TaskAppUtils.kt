/*
 * Collects static helpers for a task and goal app: deep-link parsing into navigation envelopes,
 * goal-editor state building, owner checks on task records, confirmation dialogs, widget-config
 * key matching and a serial-descriptor hash. Goal-editor state flows from createDetailState or
 * withRecalculatedFlags into computeFlags. computeFlags decides whether a draft is dirty by
 * comparing it with a draft rebuilt from the snapshot. showDialog wraps a coordinator in a
 * BridgeCallbackHolder and hands off to showConfirmDialog, which sets text, buttons and listeners
 * before showing. parseDeepLink validates a URI, matches its path against router registrations and
 * maps the matched target to a route envelope.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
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
import com.fenlania.relax.feature.create_edit_goal.DateInfo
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

/**
 * Subclasses supply handlers for failures and for ViewTransitionManager events, while every helper
 * lives in the companion and is called without an instance.
 */
abstract class TaskAppUtils {
    abstract fun onFailure(throwable: Throwable)

    abstract fun onEvent(event: ViewTransitionManager)

    companion object {
        // Volatile, so a write on one thread is seen by reads on others; initialized and started
        // below are plain vars and get no such guarantee.
        @Volatile
        var overridesCache: MutationGateway? = null

        var initialized: Boolean = false

        var started: Boolean = false

        val firstTag: ByteArray =
            byteArrayOf('0'.code.toByte(), '1'.code.toByte(), '5'.code.toByte(), 0x00)

        val secondTag: ByteArray =
            byteArrayOf('0'.code.toByte(), '1'.code.toByte(), '0'.code.toByte(), 0x00)

        val thirdTag: ByteArray =
            byteArrayOf('0'.code.toByte(), '0'.code.toByte(), '9'.code.toByte(), 0x00)

        val fourthTag: ByteArray =
            byteArrayOf('0'.code.toByte(), '0'.code.toByte(), '5'.code.toByte(), 0x00)

        val fifthTag: ByteArray =
            byteArrayOf('0'.code.toByte(), '0'.code.toByte(), '1'.code.toByte(), 0x00)

        val sixthTag: ByteArray =
            byteArrayOf('0'.code.toByte(), '0'.code.toByte(), '1'.code.toByte(), 0x00)

        val seventhTag: ByteArray =
            byteArrayOf('0'.code.toByte(), '0'.code.toByte(), '2'.code.toByte(), 0x00)

        // Maps an index to its 1-based value, falling back to the first value.
        fun valueForIndex(index: Int): Int {
            // Worked cases: index 1 returns 2 and index 2 returns 3, while index 5 or -1 matches
            // nothing and returns 1, the same as index 0.
            for (value in intArrayOf(1, 2, 3)) {
                if (value - 1 == index) {
                    return value
                }
            }
            return 1
        }

        // True when the key equals the provider generation key or starts with any of the four
        // prefixes; the checks short-circuit left to right, so one match is enough.
        @JvmStatic
        fun matchesFilter(
            filterSchema: WidgetConfig,
            key: String,
        ): Boolean =
            key == filterSchema.providerGenerationKey ||
                key.startsWith(filterSchema.envelopePrefix) ||
                key.startsWith(filterSchema.widgetGenerationPrefix) ||
                key.startsWith(filterSchema.legacySelectionPrefix) ||
                key.startsWith(filterSchema.legacyOwnerPrefix)

        // Builds the five storage keys for widget i. The provider generation key does not depend
        // on i, so it appears in every widget's set, and equal keys collapse in the Set.
        @JvmStatic
        fun collectKeys(
            widgetConfigStorageDescriptor: WidgetConfig,
            i: Int,
        ): Set<String> =
            setOf(
                widgetConfigStorageDescriptor.providerGenerationKey,
                widgetConfigStorageDescriptor.envelopeKey(i),
                widgetConfigStorageDescriptor.widgetGenerationKey(i),
                widgetConfigStorageDescriptor.legacySelectionKey(i),
                widgetConfigStorageDescriptor.legacyOwnerKey(i),
            )

        // True only when previous equals stored, each non-null value among previous and updated
        // passes predicate, and both non-null values agree on key. Example: previous and stored
        // both null with a non-null updated means only updated is tested, and the null previous
        // then makes the key check pass.
        fun <T : Any> matchesByKey(
            previous: T?,
            updated: T?,
            stored: T?,
            predicate: (T) -> Boolean,
            key: KProperty1<T, *>,
        ): Boolean {
            if (previous == stored) {
                for (it in sequenceOf(
                    previous,
                    updated,
                ).filterNotNull()) {
                    if (!predicate(it)) {
                        return false
                    }
                }
                // A null on either side skips the property comparison and counts as a match.
                return (
                    previous ==
                        null ||
                        updated ==
                        null ||
                        key.get(
                            previous,
                        ) ==
                        key.get(
                            updated,
                        )
                )
            }
            return false
        }

        /** The editing state with its display recomputed from its current values. */
        @JvmStatic
        fun withRecalculatedFlags(state: EditingState): EditingState = EditingState.`copy$default`(
            state, null, null,
            computeFlags(state.launch, state.environment, state.savedDraft, state.draft, state.saveState, state.completed, state.pendingDiscard),
            null, null, null, false, 1007
        )

        @JvmStatic
        /**
         * The editor state for a goal that finished loading: its draft holds the snapshot's values,
         * with today to three months on when the goal has no dates (the draft computeFlags compares
         * against), and nothing is being saved yet.
         */
        fun createDetailState(launch: EditGoalLaunch, forms: EnvironmentConfig, snapshot: GoalSnapshot, generation: Long): EditingState {
            val day = forms.today
            // The range is enabled only when both snapshot dates exist. A goal with only a start
            // date gets that start, an end three months after today, and a disabled range.
            val draft = GoalEditorDraft(
                snapshot.title.orEmpty(),
                snapshot.description.orEmpty(),
                snapshot.themeColorArgb,
                DateInfo(snapshot.startDate != null && snapshot.endDate != null, snapshot.startDate ?: day, snapshot.endDate ?: day.plusMonths(3)),
            )
            // computeFlags gets the same Idle status, false submitting and null session draft that
            // the returned state stores, so its display agrees with the state's own fields.
            val display = computeFlags(launch, forms, snapshot, draft, GoalEditorSaveStatus.Idle, false, null)
            return EditingState(launch, forms, snapshot, draft, display, generation, GoalEditorSaveStatus.Idle, null, null, false)
        }

        // Derives every display flag from the launch kind, the environment, the draft, the save
        // status, the submitting flag and any session draft, without reading an earlier display.
        @JvmStatic
        fun computeFlags(
            source: LaunchSource,
            config: EnvironmentConfig,
            snapshot: GoalSnapshot?,
            draft: GoalEditorDraft,
            mode: GoalEditorSaveStatus,
            submitting: Boolean,
            sessionDraft: SessionDraft?,
        ): GoalEditorDisplayState {
            val day =
                config.today
            val dateSelection =
                draft.dateSelection
            // The display's dateValid: an enabled range is valid when it ends after it starts, as the
            // store's save requires.
            val showError =
                if (dateSelection.enabled) {
                    // An end equal to the start counts as invalid, since isAfter is strict.
                    dateSelection.endDate.isAfter(dateSelection.startDate)
                } else {
                    true
                }

            // Input is open only while the status is Idle and no submit is running; both the
            // date-section flag and the last flag depend on it.
            val inputMode =
                mode == GoalEditorSaveStatus.Idle && !submitting

            // A new goal gets EXCLUSIVE and an edit gets SHARED; any other LaunchSource subtype
            // reaching this throws NoWhenBranchMatchedException.
            val lockMode =
                when (source) {
                    is NewGoalLaunch -> LockMode.EXCLUSIVE
                    is EditGoalLaunch -> LockMode.SHARED
                    else -> throw NoWhenBranchMatchedException()
                }
            // The lock's readable and writable properties become the first two flags as they
            // stand.
            val accessibilityDataSensitive =
                lockMode.readable
            val importantForAutofill =
                lockMode.writable
            // The date section shows while input is open and either the lock is not readable or
            // the range is valid, so an invalid range under a readable lock hides it.
            val showDateRangeSection =
                inputMode && (
                    !accessibilityDataSensitive ||
                        showError
                )
            // Embedded environments get no section footer.
            val showSectionFooter =
                !config.embedded
            // The sixth flag is a dirty check. It holds only with a writable lock, a snapshot, and
            // a draft that differs from the one createDetailState builds from that snapshot, so an
            // untouched edit compares equal. The last flag needs open input and no session draft.
            return GoalEditorDisplayState(
                    accessibilityDataSensitive,
                    importantForAutofill,
                    showError,
                    showDateRangeSection,
                    showSectionFooter,
                    importantForAutofill &&
                        snapshot !=
                        null &&
                        draft !=
                        GoalEditorDraft(
                            snapshot.title.orEmpty(),
                            snapshot.description.orEmpty(),
                            snapshot.themeColorArgb,
                            DateInfo(
                                snapshot.startDate != null && snapshot.endDate != null,
                                snapshot.startDate ?: day,
                                snapshot.endDate ?: day.plusMonths(3),
                            ),
                        ),
                    inputMode &&
                        sessionDraft ==
                        null,
            )
        }

        // Combines the descriptor's serial name, the content hash of the snapshot array, the
        // element serial names and the element kinds with the usual 31 multiplier, so equal inputs
        // give equal results.
        fun computeHash(
            f: SerialDescriptor,
            snapshot: Array<SerialDescriptor>,
        ): Int {
            val hashCode =
                f.serialName.hashCode() * 31 +
                    Arrays.hashCode(
                        snapshot,
                    )
            var namesHashCode =
                1
            for (index in 0 until f.elementsCount) {
                namesHashCode =
                    (31 * namesHashCode) +
                    (f.getElementDescriptor(index).serialName?.hashCode() ?: 0)
            }
            var inlineHashCode =
                1
            // A second pass over the same elements hashes each element's kind instead of its name.
            for (index in 0 until f.elementsCount) {
                val annotation =
                    f.getElementDescriptor(index)
                        .kind
                inlineHashCode =
                    (31 * inlineHashCode) +
                    (annotation?.hashCode() ?: 0)
            }
            // Folds the parts in a fixed order. With zero elements both element parts stay 1,
            // giving (h * 31 + 1) * 31 + 1.
            return (hashCode * 31 + namesHashCode) * 31 + inlineHashCode
        }

        // A null loop info counts as a match; otherwise both the user id and the task id must
        // equal the given ones.
        fun matchesLoop(
            info: TaskLoopInfo?,
            userId: String,
            taskId: UUID,
        ): Boolean =
            if (info == null) {
                true
            } else {
                info.userId == userId &&
                    info.taskId ==
                    taskId
            }

        // Same rule as matchesLoop: let always yields a Boolean, so the elvis fallback of true
        // applies only to a null note.
        fun matchesNote(
            note: TaskNote?,
            userId: String,
            taskId: UUID,
        ): Boolean {
            return note?.let {
                note.userId == userId && note.taskId == taskId
            } ?: true
        }

        // Same rule for quantity info: null passes, otherwise the user id and task id must both
        // match.
        fun matchesQuantity(
            info: TaskQuantityInfo?,
            userId: String,
            taskId: UUID,
        ): Boolean =
            if (info == null) {
                true
            } else {
                info.userId == userId &&
                    info.taskId ==
                    taskId
            }

        // Swallows any Exception thrown by block, but rethrows CancellationException so coroutine
        // cancellation still propagates; Errors are not caught here.
        suspend fun runCatchingSuspend(block: suspend () -> Unit) {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (th: Exception) {
            }
        }

        // Fills the dialog for a deletion or completion prompt and binds each button to a
        // DialogActionLambda. It then attaches cancel and dismiss listeners that route to holder,
        // and shows the dialog last so text, buttons and listeners are all in place first.
        @JvmStatic
        fun showConfirmDialog(
            dialog: SharedAlertDialog,
            context: Context,
            state: ActionConfirmation,
            holder: BridgeCallbackHolder,
        ) {
            when (val prompt = state.prompt) {
                // A NoPreview prompt throws IllegalStateException, so callers must pass a delete or
                // done prompt.
                NoPreview -> error("A confirmation dialog requires a typed prompt")

                is DeletionPreview -> {
                    // Deletion builds its lambdas with indices 0 and 1; the completion branch
                    // below uses 2 and 3.
                    val confirm = DialogActionLambda(holder, dialog, 0)
                    val cancel = DialogActionLambda(holder, dialog, 1)
                    // A count of zero or below uses the singular title and description; a positive
                    // count switches both to the sub-task strings.
                    dialog.setTitleAndMessage(
                            if (prompt.count > 0) {
                                // count both selects the plural form and fills the count
                                // placeholder.
                                context.resources.getQuantityString(
                                    R.plurals.delete_task_with_sub_tasks_alert_title,
                                    prompt.count,
                                    prompt.title,
                                    prompt.count,
                                )
                            } else {
                                context.getString(
                                    R.string.delete_task_alert_title,
                                    prompt.title,
                                )
                            },
                            context.getString(
                                if (prompt.count > 0) {
                                    R.string.delete_task_with_sub_tasks_alert_desc
                                } else {
                                    R.string.delete_task_alert_desc
                                },
                            ),
                    )
                    dialog.setButton(
                        DialogInterface.BUTTON_POSITIVE,
                        context.getString(R.string.delete),
                        DialogClickListener(0, confirm),
                    )
                    // The delete button is drawn in the danger colour, while cancel stays blue.
                    dialog.setButtonTextColor(
                        DialogInterface.BUTTON_POSITIVE,
                        context.getColor(R.color.danger_text_color),
                    )
                    dialog.setButton(
                        DialogInterface.BUTTON_NEGATIVE,
                        context.getString(R.string.cancel),
                        DialogClickListener(1, cancel),
                    )
                    dialog.setButtonTextColor(
                        DialogInterface.BUTTON_NEGATIVE,
                        context.getColor(R.color.blue),
                    )
                }

                is ItemsPreview -> {
                    val confirm = DialogActionLambda(holder, dialog, 2)
                    val cancel = DialogActionLambda(holder, dialog, 3)
                    dialog.setTitleAndMessage(
                            context.getString(
                                if (prompt.count != 0) {
                                    R.string.done_task_with_sub_tasks_alert_title
                                } else {
                                    R.string.done_task_alert_title
                                },
                                prompt.title,
                            ),
                            context.getString(
                                if (prompt.count != 0) {
                                    R.string.done_task_with_sub_tasks_alert_desc
                                } else {
                                    R.string.done_task_alert_desc
                                },
                            ),
                    )
                    // Completion adds cancel before confirm and colours both buttons blue.
                    dialog.setButton(
                        DialogInterface.BUTTON_NEGATIVE,
                        context.getString(R.string.cancel),
                        DialogClickListener(2, cancel),
                    )
                    dialog.setButtonTextColor(
                        DialogInterface.BUTTON_NEGATIVE,
                        context.getColor(R.color.blue),
                    )
                    dialog.setButton(
                        DialogInterface.BUTTON_POSITIVE,
                        context.getString(R.string.confirm),
                        DialogClickListener(3, confirm),
                    )
                    dialog.setButtonTextColor(
                        DialogInterface.BUTTON_POSITIVE,
                        context.getColor(R.color.blue),
                    )
                }
            }
            // Both cancel and dismiss are handed to the same holder along with the dialog.
            dialog.setOnCancelListener(DialogCancelListener(holder, dialog))
            dialog.setOnDismissListener(DialogDismissListener(holder, 0, dialog))
            dialog.show()
        }

        // Creates a fresh SharedAlertDialog and a holder carrying the state and the coordinator's
        // confirm and cancel references, then delegates all setup to showConfirmDialog.
        @JvmStatic
        fun showDialog(
            context: Context,
            state: ActionConfirmation,
            coordinator: TaskActionCoordinator,
        ) {
            showConfirmDialog(
                dialog =
                    SharedAlertDialog(
                        context,
                    ),
                context =
                    context,
                state =
                    state,
                holder =
                    BridgeCallbackHolder(
                        state,
                        coordinator::confirm,
                        coordinator::cancel,
                    ),
            )
        }

        // Returns a RouteFailure for the first check that fails, or a ParseSuccess wrapping a
        // navigation envelope built from the matched target.
        fun parseDeepLink(url: String): ParseResult {
            val router = DeepLinks.ROUTER
            val typed =
                runCatching {
                    // A string that URI cannot parse becomes null here and later yields
                    // InvalidUrl.
                    URI(url)
                }.getOrNull()
            val matched: ParseResult =
                run route@{
                    if (typed == null) {
                        return@route RouteFailure(DeepLinkError.InvalidUrl)
                    }
                    // The checks run in a fixed order (scheme, user info, host, port, fragment,
                    // query, path), so a URL with several problems reports only the first. A
                    // relative URL has a null scheme, which fails this case-insensitive compare
                    // and gives InvalidScheme.
                    if (!typed.scheme.equals("https", ignoreCase = true)) {
                        return@route RouteFailure(DeepLinkError.InvalidScheme)
                    }
                    if (typed.rawUserInfo != null) {
                        return@route RouteFailure(DeepLinkError.UserInfoNotAllowed)
                    }
                    val host = typed.host
                    // The host is matched case-insensitively against router.hosts, and a URI with
                    // no parsed host fails here as well.
                    if (host == null || router.hosts.none { (it as String).equals(host, ignoreCase = true) }) {
                        return@route RouteFailure(DeepLinkError.InvalidHost)
                    }
                    // Any explicit port is rejected, even the default one; -1 means none was
                    // given.
                    if (typed.port != -1) {
                        return@route RouteFailure(DeepLinkError.PortNotAllowed)
                    }
                    if (typed.rawFragment != null) {
                        return@route RouteFailure(DeepLinkError.FragmentNotAllowed)
                    }
                    if (typed.rawQuery != null) {
                        return@route RouteFailure(DeepLinkError.QueryNotAllowed)
                    }
                    val pathSegments = DecompiledHelpers.parseDeepLinkPath(typed.rawPath ?: "") as List<String>
                    // Only CompiledRegistration entries for this host are tried, in registration
                    // order, and the first whose segments match decides the result.
                    for (route in router.registrations.asSequence().filterIsInstance<CompiledRegistration>().filter { it.host.equals(host, ignoreCase = true) }) {
                        // Literal segments must match exactly; parameter segments capture their value.
                        val parameters: MutableMap<String, String>? =
                            if (route.segments.size == pathSegments.size) {
                                val values = LinkedHashMap<String, String>()
                                var matches = true
                                // Example: the pattern [literal "goals", parameter id] against the
                                // path [goals, abc] yields {id=abc}, while the path [goal, abc]
                                // fails on the literal. Lengths are checked first, so zip never
                                // drops segments.
                                for ((pattern, segment) in route.segments.zip(pathSegments)) {
                                    when (pattern) {
                                        is LiteralSegment ->
                                            if (pattern.text != segment) {
                                                matches = false
                                                break
                                            }

                                        is ParameterKey -> values[pattern.name] = segment
                                    }
                                }
                                if (matches) values else null
                            } else {
                                null
                            }
                        if (parameters == null) {
                            continue
                        }
                        // A matched route whose createTarget returns null ends the search with
                        // InvalidPathParameter instead of trying later routes.
                        val value =
                            route.createTarget.invoke(parameters)
                                ?: return@route RouteFailure(DeepLinkError.InvalidPathParameter)
                        return@route ParseSuccess(value)
                    }
                    // Reached only when no registration for this host matched the path.
                    RouteFailure(DeepLinkError.UnknownPath)
                }
            // Failures pass through unchanged; a success is rewrapped with an envelope tagged
            // RouteSource.DeepLink.
            return when (matched) {
                is RouteFailure -> matched
                is ParseSuccess -> {
                    val request =
                        when (val target = matched.payload as DeepLinkTarget) {
                            HomeTarget ->
                                NavRoutes.mainRoute.buildEnvelope(MainRouteArgs(), RouteSource.DeepLink, null)

                            is GoalTarget ->
                                NavRoutes.goalDetailsRoute.buildEnvelope(GoalDetailsArgs(target.goalId), RouteSource.DeepLink, null)

                            is TimerTarget ->
                                NavigationGraph.timerRoute.spec.buildEnvelope(RouteEnvelope(RouteType.Start, target.targetId), RouteSource.DeepLink, null)
                        }
                    ParseSuccess(request)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
