/*
 * Drives a notification-access panel. It observes the host lifecycle, derives a NotificationAction
 * from the gate state and renders it, and turns clicks into a status check, a retry, a settings
 * request or the fallback. The pending flags and stateVersion are shared with the coroutine tasks
 * it launches, and each task gets the version and session captured when it starts. Permission
 * requests are serialized through the activeToken in viewModel.tracker.
 */
package com.fenlania.relax.shared.notification;

import unnamed.CoroutineErrors;
import unnamed.CommonUtils5;
import androidx.lifecycle.Lifecycle;
import kotlin.jvm.functions.Function0;
import android.content.ActivityNotFoundException;
import android.os.Build;
import android.os.SystemClock;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.List;
import java.util.Objects;

import unnamed.AccessStatus;
import unnamed.ActionTask;
import unnamed.AndroidUtils;
import unnamed.RouteActivity;
import unnamed.DecompiledHelpers;
import unnamed.ErrorReporter;
import unnamed.ErrorReporter2;
import unnamed.ExecutorB;
import unnamed.GateState;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ListFactory;
import unnamed.NavigationTarget;
import unnamed.NotificationAccessClickListener;
import unnamed.NotificationAccessLambda;
import unnamed.NotificationAccessReadTask;
import unnamed.NotificationAccessRequest;
import unnamed.NotificationAccessSupport;
import unnamed.NotificationAction;
import unnamed.NotificationSettingsState;
import unnamed.NotificationToggleJob;
import unnamed.PermissionSnapshot;
import unnamed.ProgressInfo;
import unnamed.RelaxUtils;
import unnamed.RepeatKind;
import unnamed.RequestTokenHolder;
import unnamed.ResolutionState;
import unnamed.ResultMapper;
import unnamed.SessionPermissionGate;
import unnamed.SettingsDestination;
import unnamed.SharedAlertDialog;
import unnamed.TimerSchedule;
import unnamed.ObjectEquality;
import kotlin.collections.CollectionsKt;

public final class NotificationAccessController implements DefaultLifecycleObserver {
   public final Function0 fallbackAction;
   public final ExecutorB host;
   public final RepeatKind mode;
   public final ResultMapper permissionLauncher;
   public final NotificationAccessView view;
   public final SessionPermissionGate viewModel;
   /**
    * Set when a check, retry or request starts and cleared in onStart. While it is set, clicks,
    * retries and new requests are ignored.
    */
   public boolean actionPending;
   public boolean checkPending;
   public boolean extraPending;
   public boolean retryPending;
   /**
    * Incremented on every onStart and captured by scheduleRetry and startRequest before they
    * launch work, so each task carries the version current at its start.
    */
   public long stateVersion;

   public NotificationAccessController(
      ExecutorB host,
      NotificationAccessView view,
      SessionPermissionGate viewModel,
      RepeatKind mode,
      ResultMapper permissionLauncher,
      Function0 fallbackAction
   ) {
      this.host = host;
      this.view = view;
      this.viewModel = viewModel;
      this.mode = mode;
      this.permissionLauncher = permissionLauncher;
      this.fallbackAction = fallbackAction;
      // Registering as an observer is what makes onStart and onResume run.
      LifecycleOwner owner = (LifecycleOwner)host.lifecycleOwner;
      owner.getLifecycle().addObserver(this);
      // Listener variant 0 serves the action button. Variant 1 is attached to the whole view only
      // when the view is always visible.
      view.getActionButton().setOnClickListener(new NotificationAccessClickListener(this, 0));
      if (view.getAlwaysVisible()) {
         view.setOnClickListener(new NotificationAccessClickListener(this, 1));
      }

      RelaxUtils.startCoroutineWithDefaults(CommonUtils5.getLifecycleScope(owner), null, null, new NotificationAccessLambda(this, null, 1), 3);
   }

   /**
    * Claims the tracker with a fresh token and hands a NotificationAccessRequest to the launcher.
    * If the launcher throws ActivityNotFoundException or SecurityException, the token is released
    * so a later request can claim the tracker, and the fallback for the destination is shown
    * instead.
    */
   public static final void access$launchPermissionRequest(
      NotificationAccessController controller, SettingsDestination destination, RepeatKind mode, SessionIdentity session, long deadline
   ) {
      String token = ErrorReporter.generateToken();
      RequestTokenHolder lock = controller.viewModel.tracker;
      // Only one permission request may be in flight at a time.
      synchronized (lock) {
         if (lock.activeToken != null) {
            return;
         }

         lock.activeToken = token;
      }

      try {
         controller.permissionLauncher.invoke(new NotificationAccessRequest(token, destination, mode, session, deadline));
      } catch (ActivityNotFoundException e) {
         controller.viewModel.tracker.release(token);
         NotificationAccessSupport.showFallback(controller.view, destination);
      } catch (SecurityException e) {
         controller.viewModel.tracker.release(token);
         NotificationAccessSupport.showFallback(controller.view, destination);
      }
   }

   /**
    * Fills defaults from mask. Bit 1 drops the passed mode, and bit 2 picks ApplicationSettings
    * when mode is null and ChannelSettings otherwise. Example: mask 2 with mode Timer gives
    * ChannelSettings, and mask 3 gives ApplicationSettings.
    */
   public static void startAction$default(NotificationAccessController controller, RepeatKind mode, SettingsDestination destination, int mask) {
      if ((mask & 1) != 0) {
         mode = null;
      }

      if ((mask & 2) != 0) {
         if (mode == null) {
            destination = SettingsDestination.ApplicationSettings;
         } else {
            destination = SettingsDestination.ChannelSettings;
         }
      }

      // Any other destination starts a request only when canInteract holds. EnableNotifications
      // falls through to the requirement failure, and both calls in this class pass mask 2, so
      // their destination is always replaced.
      if (destination != SettingsDestination.EnableNotifications) {
         if (controller.canInteract()) {
            controller.startRequest(destination, mode);
         }

         return;
      }

      CoroutineErrors.throwIllegalArgument("Failed requirement.");
   }

   /**
    * True only when all four conditions hold: the lifecycle is at least RESUMED, the view is
    * compact or has business selected, it is always visible or currently shown, and the gate state
    * belongs to the current session.
    */
   public final boolean canInteract() {
      return ((LifecycleOwner)this.host.lifecycleOwner).getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0
         && (this.view.getCompact() || this.view.getBusinessSelected())
         && (this.view.getAlwaysVisible() || this.view.isShown())
         && ObjectEquality.equalsNullSafe(((GateState)this.viewModel.stateView.getValue()).session, this.viewModel.currentSession());
   }

   /**
    * Pushes the pending flags into the view first, and retry also shows while the gate is
    * refreshing. The signature is built afterwards, so it reads the flags' new values.
    */
   public final void updateView() {
      this.view.setActionPending(this.actionPending);
      this.view.setRetryPending(this.retryPending || ((GateState)this.viewModel.stateView.getValue()).refreshing);
      this.view.setCheckPending(this.checkPending);
      GateState state = (GateState)this.viewModel.stateView.getValue();
      NotificationAction action = this.buildUiState();
      List signature = ListFactory.listOfArgs(new Object[]{state, this.mode, action, this.view.compact, this.view.businessSelected, this.view.alwaysVisible, this.view.showsSchedulingFailure, this.view.countdownDeadlineMillis, this.view.reminderSelection, this.view.actionPending, this.view.retryPending, this.view.checkPending, this.view.inlineNotice});
      // Skip re-rendering when nothing that affects the content has changed.
      if (ObjectEquality.equalsNullSafe(this.view.cachedItems, signature)) {
         return;
      }

      this.view.cachedItems = signature;
      this.view.runWithContentAnimation(new ActionTask(this.view, state, this.mode, action, 3), false);
   }

   /**
    * Gathers inputs from the gate state, the view and the platform, then lets
    * resolveNotificationAction choose. handleActionClick switches on the ordinal of the result.
    */
   public final NotificationAction buildUiState() {
      GateState state = (GateState)this.viewModel.stateView.getValue();
      PermissionSnapshot snapshot = state.permission;
      ResolutionState resolution = snapshot.resolution;
      AccessStatus status;
      // An always-visible panel summarizes every kind: Blocked if any kind is blocked, else
      // Allowed if all are allowed, else Unknown. A per-kind panel reads its own mode's entry and
      // uses Unknown when the entry is missing.
      if (this.view.getAlwaysVisible()) {
         if (!NotificationAccessSupport.blockedKinds(state).isEmpty()) {
            status = AccessStatus.Blocked;
         } else if (NotificationAccessSupport.allAllowed(state)) {
            status = AccessStatus.Allowed;
         } else {
            status = AccessStatus.Unknown;
         }
      } else {
         AccessStatus channelStatus = (AccessStatus)snapshot.channelAccess.get(this.mode);
         if (channelStatus != null) {
            status = channelStatus;
         } else {
            status = AccessStatus.Unknown;
         }
      }

      Boolean channelEnabled;
      if (this.view.getAlwaysVisible()) {
         channelEnabled = Boolean.TRUE;
      } else {
         channelEnabled = (Boolean)state.enabledByKind.get(this.mode);
      }

      Boolean notificationsEnabled = snapshot.notificationsEnabled;
      boolean permissionGranted;
      // The permission counts as granted only on API 33 and later, where the runtime notification
      // permission exists. Older devices always report false.
      if (Build.VERSION.SDK_INT >= 33 && AndroidUtils.hasNotificationPermission((RouteActivity)this.host.activity)) {
         permissionGranted = true;
      } else {
         permissionGranted = false;
      }

      ProgressInfo progress = state.progress;
      boolean runtimePermissionRequired;
      if (Build.VERSION.SDK_INT >= 33) {
         runtimePermissionRequired = true;
      } else {
         runtimePermissionRequired = false;
      }

      NavigationTarget target;
      if (this.view.getAlwaysVisible()) {
         target = NavigationTarget.Settings;
      } else {
         target = NavigationTarget.Business;
      }

      boolean triggerMatched;
      if (!this.view.getAlwaysVisible()
         && DecompiledHelpers.matchesAnyTrigger(
            state, this.view.getReminderSelection(), System.currentTimeMillis()
         )) {
         triggerMatched = true;
      } else {
         triggerMatched = false;
      }

      // For timers, the scheduled alarm must match the visible countdown within one second.
      boolean countdownInSync;
      // The schedule must also exist, belong to the current session and be unfinished, and both
      // deadlines must be positive. Example: a scheduled 60000 against a countdown of 60800
      // differs by 800 and is in sync, while 61500 differs by 1500 and is not.
      if (this.mode == RepeatKind.Timer) {
         TimerSchedule schedule = state.timerSchedule;
         SessionIdentity session = state.session;
         Long countdownDeadline = this.view.getCountdownDeadlineMillis();
         if (schedule != null && countdownDeadline != null && ObjectEquality.equalsNullSafe(schedule.session, session) && !schedule.completed && countdownDeadline > 0L) {
            long scheduledDeadline = schedule.deadlineMillis;
            if (scheduledDeadline <= 0L || Math.abs(scheduledDeadline - countdownDeadline.longValue()) > 1000L) {
               countdownInSync = false;
            } else {
               countdownInSync = true;
            }
         } else {
            countdownInSync = false;
         }
      } else {
         countdownInSync = false;
      }

      return DecompiledHelpers.resolveNotificationAction(new NotificationSettingsState(resolution, status, channelEnabled, runtimePermissionRequired, notificationsEnabled, permissionGranted, progress, target, countdownInSync, triggerMatched));
   }

   /**
    * Ignored unless canInteract holds and no action is pending, and compact views always run the
    * fallback. Otherwise the action's ordinal selects the response, so reordering
    * NotificationAction constants changes what each click does.
    */
   public final void handleActionClick() {
      if (this.canInteract()) {
         if (!this.actionPending) {
            if (this.view.getCompact()) {
               this.fallbackAction.invoke();
            } else {
               switch (this.buildUiState().ordinal()) {
                  case 0:
                  case 1:
                     // Actions 0 and 1 start a status check rather than a retry, since false sets
                     // checkPending.
                     scheduleRetry(false);
                     break;
                  case 2:
                     // EnableNotifications goes straight to startRequest because
                     // startAction$default rejects it.
                     startRequest(SettingsDestination.EnableNotifications, null);
                     break;
                  case 3:
                     if (this.view.getAlwaysVisible()) {
                        startAction$default(this, null, null, 2);
                     } else {
                        startRequest(SettingsDestination.EnableNotifications, null);
                     }
                     break;
                  case 4:
                     RepeatKind target;
                     if (this.view.getAlwaysVisible()) {
                        // singleOrNull yields null when zero or several kinds are blocked, which
                        // sends the request to ApplicationSettings. Exactly one blocked kind
                        // targets that kind's ChannelSettings.
                        target = (RepeatKind)CollectionsKt.singleOrNull(NotificationAccessSupport.blockedKinds((GateState)this.viewModel.stateView.getValue()));
                     } else {
                        target = this.mode;
                     }

                     startAction$default(this, target, null, 2);
                     break;
                  case 5:
                     if (this.view.getShowsSchedulingFailure()) {
                        // Only a view that shows the scheduling failure retries, and true sets
                        // retryPending instead of checkPending.
                        scheduleRetry(true);
                     } else {
                        this.fallbackAction.invoke();
                     }
                     break;
                  case 6:
                     SharedAlertDialog dialog = new SharedAlertDialog(Objects.requireNonNull(this.view.getContext()));
                     String title = dialog.getContext().getString(R.string.notification_step_restricted);
                     dialog.setTitleAndMessage(title, dialog.getContext().getString(R.string.notification_access_restricted_reason));
                     // -2 and -1 are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE, and the
                     // positive button uses the platform OK string.
                     dialog.setButton(-2, null, null);
                     dialog.setButton(-1, dialog.getContext().getString(android.R.string.ok), null);
                     dialog.show();
                     break;
                  default:
                     ErrorReporter2.throwDefault();
               }
            }
         }
      }
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
      RelaxUtils.startCoroutineWithDefaults(
         CommonUtils5.getLifecycleScope((LifecycleOwner)this.host.lifecycleOwner), null, null, new NotificationAccessLambda(this, null, 2), 3
      );
   }

   /**
    * Bumping the version leaves every earlier task holding an older version than the controller,
    * and clearing the flags unblocks clicks. The view is not refreshed here.
    */
   @Override
   public final void onStart(LifecycleOwner owner) {
      ++this.stateVersion;
      this.actionPending = false;
      this.retryPending = false;
      this.checkPending = false;
   }

   /**
    * Starts a background read of the access state, as a retry when retry is true and as a check
    * otherwise. It does nothing unless canInteract holds, no action is pending and the gate is not
    * refreshing.
    */
   public final void scheduleRetry(boolean retry) {
      if (this.canInteract()) {
         if (!this.actionPending) {
            SessionPermissionGate gate = this.viewModel;
            if (!((GateState)gate.stateView.getValue()).refreshing) {
               // Version and session are captured before the flags change. The view is updated
               // before the task launches, so the pending state shows at once.
               long version = this.stateVersion;
               SessionIdentity session = gate.currentSession();
               this.actionPending = true;
               this.retryPending = retry;
               this.checkPending = !retry;
               this.view.setCountdownDeadlineMillis(null);
               this.updateView();
               RelaxUtils.startCoroutineWithDefaults(
                  CommonUtils5.getLifecycleScope((LifecycleOwner)this.host.lifecycleOwner),
                  null,
                  null,
                  new NotificationAccessReadTask(retry, this, version, session, null),
                  3
               );
            }
         }
      }
   }

   /**
    * Launches a NotificationToggleJob unless an action is pending or the tracker already holds a
    * token. It only reads the token without claiming it, and it leaves the canInteract check to
    * its callers.
    */
   public final void startRequest(SettingsDestination destination, RepeatKind mode) {
      if (!this.actionPending) {
         RequestTokenHolder lock = this.viewModel.tracker;
         boolean busy;
         synchronized (lock) {
            busy = lock.activeToken != null;
         }

         if (!busy) {
            long version = this.stateVersion;
            SessionIdentity session = this.viewModel.currentSession();
            // Uses the monotonic elapsed-realtime clock, so wall-clock changes do not move the
            // deadline. Example: at elapsedRealtime 10000 the deadline is 11500.
            long deadline = SystemClock.elapsedRealtime() + 1500L;
            this.actionPending = true;
            this.updateView();
            RelaxUtils.startCoroutineWithDefaults(
               CommonUtils5.getLifecycleScope((LifecycleOwner)this.host.lifecycleOwner),
               null,
               null,
               new NotificationToggleJob(destination, this, session, version, deadline, mode, null),
               3
            );
         }
      }
   }
}
