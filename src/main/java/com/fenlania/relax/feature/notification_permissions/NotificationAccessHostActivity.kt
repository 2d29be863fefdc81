/*
 * Turns a notification intent into either the notification permission prompt or the notification
 * settings screen. onCreate parses the intent extras into a NotificationAccessRequest and checks
 * the shared tracker's active token. On the first start, a coroutine waits for the host to resume
 * before the click deadline and then claims the dispatch. A claimed dispatch picks an action from
 * the current permission state and launches one of two result launchers; their callbacks, back
 * presses and lost races all end in completeFlow, which cancels the state, releases the token and
 * hands refresh and replay to the completion coordinator. The dispatched and native-request flags
 * survive recreation through the saved state.
 */
package com.fenlania.relax.feature.notification_permissions

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import java.util.UUID
import unnamed.AccessStatus
import unnamed.SettingsDestination
import unnamed.NotificationSettingsState
import unnamed.OperationRequest
import unnamed.NotificationAccessRequest
import unnamed.RepeatKind
import unnamed.NavigationTarget
import unnamed.RetryPolicy2
import unnamed.RouteActivity
import unnamed.ForegroundEntryPoint
import unnamed.AndroidUtils
import unnamed.DecompiledHelpers
import unnamed.settingsIntent

/**
 * Host activity for a pending notification action. Once the click is confirmed before its
 * deadline, it requests the notification permission or opens the notification settings.
 */
class NotificationAccessHostActivity : RouteActivity(false) {

    /**
     * Resolved on first access by casting the application context, so the application class must
     * implement ForegroundEntryPoint or the cast throws.
     */
    val viewModel: OperationRequest by lazy {
        (applicationContext as ForegroundEntryPoint).operationRequest()
    }

    /**
     * Set only in onCreate from a parsed intent; while it is null, completeFlow returns at once
     * and finish releases nothing.
     */
    var pendingRequest: NotificationAccessRequest? = null

    /**
     * Saved across recreation and passed as launchedSettings on a back press.
     */
    var nativeRequestSent = false
    /**
     * Read by the start observer, finish and completeFlow; its flags decide whether a dispatch may
     * run and whether finish is ignored.
     */
    private var dispatchState: RetryPolicy2? = null
    /**
     * Not saved, so each new instance may start the wait-and-claim coroutine once.
     */
    private var settleStarted = false

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // The grant result is ignored: granted or denied, the flow ends with hostFinished true and
        // no settings launch.
        completeFlow(true, false)
    }
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Any result code ends the flow with both flags true, so completeFlow replays no command.
        completeFlow(true, true)
    }

    fun usesEdgeToEdge(): Boolean = false

    fun tracksScreenView(): Boolean = false

    // Waits for the click (the host resumed) within the deadline, then claims the dispatch.
    // Returns true only when this request should be dispatched now.
    private suspend fun waitAndClaimDispatch(
        rx: NotificationAccessRequest,
        sx: RetryPolicy2
    ): Boolean {
        // Example: a deadline of 5000 at elapsed time 4200 leaves 800 ms to wait, while a passed
        // deadline gives up at once.
        val remainingMs = rx.clickDeadline - SystemClock.elapsedRealtime()
        if (remainingMs <= 0L) {
            return false
        }
        // If the timeout fires before RESUMED, the block yields null and clickWon is false.
        val clickWon = withTimeoutOrNull(remainingMs) {
            lifecycle.withResumed { }
            true
        } == true
        // Every command waits for RESUMED within the deadline, and the host must still be resumed
        // at this point.
        val ownerActive = lifecycle.currentState >= Lifecycle.State.RESUMED &&
            !isFinishing
        var claimed = false
        // A request with no owner matches only when currentSession() also returns null.
        if (clickWon && ownerActive &&
            viewModel.request.currentSession() == rx.owner
        ) {
            val now = SystemClock.elapsedRealtime()
            // The deadline is checked again because time passed during the wait, and a cancelled
            // state from completeFlow blocks the claim.
            if (!sx.claimed && !sx.dispatched && !sx.cancelled && now < rx.clickDeadline) {
                // Setting this makes onStart skip later launches and makes finish a no-op until
                // completeFlow cancels.
                sx.dispatched = true
                claimed = true
            }
        }
        return claimed
    }

    private fun requestNotificationAccess() {
        val uiState = viewModel.request.stateView.value
        val permissions = uiState.permission
        val sdkInt = Build.VERSION.SDK_INT
        // The two TIRAMISU checks limit the runtime permission to API 33 and later, where
        // POST_NOTIFICATIONS exists.
        val action = DecompiledHelpers.resolveNotificationAction(
            NotificationSettingsState(
                permissions.resolution,
                AccessStatus.Allowed,
                true,
                sdkInt >= Build.VERSION_CODES.TIRAMISU,
                permissions.notificationsEnabled,
                sdkInt >= Build.VERSION_CODES.TIRAMISU && AndroidUtils.hasNotificationPermission(this),
                uiState.progress,
                NavigationTarget.Settings,
                false,
                false
            )
        )
        // Ordinal 2 asks for the runtime permission, ordinal 3 opens the settings screen.
        when (action.ordinal) {
            2 -> {
                // Set before launching so that a back press during the prompt reports it through
                // completeFlow.
                nativeRequestSent = true
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            }
            // settingsIntent suspends, so runBlocking waits for it here; a null intent ends the
            // flow as a settings launch.
            3 -> launchSettings(runBlocking { viewModel.callback.settingsIntent() })
            else -> completeFlow(hostFinished = false, launchedSettings = false)
        }
    }

    override fun finish() {
        val currentSession = dispatchState
        // While a claimed dispatch is not cancelled, finish calls are ignored so the host stays up
        // for the prompt or the settings screen.
        if (currentSession != null && !currentSession.cancelled && currentSession.dispatched) {
            return
        }
        pendingRequest?.let {
            // Every other finish releases this correlation's token before closing.
            viewModel.request.tracker.release(it.correlation)
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rawPendingIntent = intent
        // runCatching turns the exception from a non-UUID id into a null result, the same as a
        // missing extra.
        val result = runCatching {
            parsePendingRequest(rawPendingIntent)
        }
        result.getOrNull()?.let { request ->
            pendingRequest = request
            // On a fresh launch savedInstanceState is null, so this flag is false and dispatched
            // is null.
            nativeRequestSent = savedInstanceState?.getBoolean("notificationNativeRequest") == true
            val dispatched = savedInstanceState?.getBoolean("notificationDispatched")
            val pendingSession = RetryPolicy2(dispatched)
            dispatchState = pendingSession
            val tracker = viewModel.request.tracker
            // A restored true takes the token; a fresh launch (null) and a restored false both
            // require the tracker to already hold this correlation.
            val canContinue = if (dispatched == true) {
                // A restored dispatch takes the tracker over unless another request holds it.
                synchronized(tracker) {
                    val active = tracker.activeToken
                    if (active != null && active != request.correlation) {
                        false
                    } else {
                        tracker.activeToken = request.correlation
                        true
                    }
                }
            } else {
                synchronized(tracker) {
                    tracker.activeToken == request.correlation
                }
            }
            if (!canContinue) {
                // super.finish skips the override, so no token held by another request is
                // released.
                super.finish()
                return
            }
            if (dispatched == false) {
                // The overridden finish is used here so that its token release applies.
                finish()
                return
            }
            // hostFinished is false here, so completeFlow replays the command exactly when the
            // permission prompt was sent.
            onBackPressedDispatcher.addCallback(this) {
                completeFlow(false, nativeRequestSent)
            }
            lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onStart(owner: LifecycleOwner) {
                        val sessionState = dispatchState
                        // onStart runs on every return to the foreground; these checks leave a
                        // claimed, already started or finishing host alone.
                        if (sessionState == null || sessionState.dispatched || settleStarted || isFinishing) {
                            return
                        }
                        settleStarted = true
                        lifecycleScope.launch {
                            val current = pendingRequest ?: return@launch
                            if (waitAndClaimDispatch(current, sessionState)) {
                                requestNotificationAccess()
                            } else {
                                // A lost race (deadline passed, host not resumed, session changed
                                // or state already flagged) ends the flow without a settings
                                // launch.
                                completeFlow(hostFinished = false, launchedSettings = false)
                            }
                        }
                    }
                }
            )
        } ?: run {
            super.finish()
        }
    }

    private fun parsePendingRequest(intent: Intent): NotificationAccessRequest? {
        val correlationId =
            intent.getStringExtra("notificationCorrelation")
                ?: return null
        // Throws for ids that are not UUIDs; the caller treats that as no request.
        UUID.fromString(correlationId)
        val command = intent.getStringExtra("notificationCommand")
            ?.let { raw -> SettingsDestination.entries.find { it.name == raw } }
            ?: return null
        val channelKey =
            intent.getStringExtra("notificationCategory")
                ?.let { raw -> RepeatKind.entries.find { it.name == raw } }
        // Channel settings need a known category and every other command must have none; an
        // unknown category name counts as none.
        if (command == SettingsDestination.ChannelSettings != (channelKey != null)) {
            return null
        }
        val ownerUserId = intent.getStringExtra("notificationOwner")
        val ownerEpoch = intent.getLongExtra(
            "notificationOwnerEpoch",
            -1L
        )
        // An owner id must be non-blank and have an epoch of 0 or more; without an owner id the
        // epoch is ignored and owner stays null.
        if (ownerUserId != null && (ownerUserId.isBlank() || ownerEpoch < 0L)) {
            return null
        }
        val deadline = intent.getLongExtra(
            "notificationClickDeadline",
            -1L
        )
        // The deadline is later compared with SystemClock.elapsedRealtime, and -1 marks it as
        // missing.
        return if (deadline < 0L) {
            null
        } else {
            NotificationAccessRequest(
                correlation = correlationId,
                command = command,
                category = channelKey,
                owner = ownerUserId?.let { SessionIdentity(it, ownerEpoch) },
                clickDeadline = deadline,
            )
        }
    }

    fun completeFlow(hostFinished: Boolean, launchedSettings: Boolean) {
        val rx = pendingRequest ?: return
        // Cancelling makes later finish calls proceed and stops a pending claim in
        // waitAndClaimDispatch.
        dispatchState?.cancelled = true
        viewModel.request.tracker.release(rx.correlation)
        val coordinator = viewModel.request
        // Example: (false, true) replays rx.command, while (true, true) or any call with
        // launchedSettings false replays null.
        val resumeCommand = if (!launchedSettings || hostFinished) null else rx.command
        val completion = coordinator.completion
        // UNDISPATCHED starts settle in this thread before super.finish runs, passing the refresh
        // and the replay as lambdas.
        completion.scope.launch(start = CoroutineStart.UNDISPATCHED) {
            completion.settle(
                hostFinished,
                launchedSettings,
                { coordinator.refreshPermissions() },
                { coordinator.replayCommand(resumeCommand) }
            )
        }
        // super.finish skips the override's dispatch check and a second release.
        super.finish()
    }

    private fun launchSettings(intent: Intent?) {
        if (intent != null) {
            settingsLauncher.launch(intent)
        } else {
            completeFlow(hostFinished = false, launchedSettings = true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saving false when no state exists sends a recreated host down the restored-false path,
        // where it closes.
        outState.putBoolean("notificationDispatched", dispatchState?.dispatched == true)
        outState.putBoolean("notificationNativeRequest", nativeRequestSent)
        super.onSaveInstanceState(outState)
    }

    companion object {
        /** Read by ActionDispatcher before it asks the application for the request, which loads this class first; the value is not used. */
        @JvmField
        val INITIAL_STATE2 = 0
    }
}
