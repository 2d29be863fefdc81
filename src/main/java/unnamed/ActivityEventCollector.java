/*
 * Passes each value a Kotlin flow emits to one of sixteen handlers, picked by the label fixed at
 * construction, with the stored receiver cast to the type that handler expects. Most handlers push
 * the value into views, LiveData or a view model, or start a refresh. A few call suspending
 * functions: they return COROUTINE_SUSPENDED when the callee suspends, so the collector suspends
 * too, and Unit otherwise. The other branches return Unit at once. A label paired with a receiver
 * of the wrong type fails with a ClassCastException at the cast.
 */
package unnamed;

import com.fenlania.relax.domain.model.ProSubscription;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;
import android.os.VibrationEffect;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.create_edit_time_log.CreateEditTimeLogActivity;
import com.fenlania.relax.feature.timer.TimerActivity;
import com.fenlania.relax.feature.widget_task_detail_config.WidgetTaskDetailConfigActivity;
import com.fenlania.relax.feature.widget_task_progress_trend_config.WidgetTaskProgressTrendConfigActivity;
import com.fenlania.relax.feature.widget_task_weekly_check_in_config.WidgetTaskWeeklyCheckInConfigActivity;
import com.fenlania.relax.shared.notification.NotificationAccessController;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ActivityEventCollector implements FlowCollector {
    /**
     * Typed only as Object because each branch casts it to its own type, so the receiver must
     * match the label it was built with.
     */
    public final Object receiver;
    /**
     * Chooses the branch in emit: values 0 to 14 have their own cases, and any other value takes
     * the default branch.
     */
    public final int label;

    public ActivityEventCollector(int label, Object receiver) {
        this.label = label;
        this.receiver = receiver;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The Unit result that every branch returns when it finishes without suspending.
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.label) {
            case 0:
                ((androidx.lifecycle.MutableLiveData) this.receiver).postValue(obj);
                return unitValue;
            case 1: {
                ChangeGoalDialogFragment changeGoalDialogFragment = (ChangeGoalDialogFragment) this.receiver;
                EditorState editorState = (EditorState) obj;
                // States other than ReadyState2 leave the dialog untouched.
                ReadyState2 readyState2 = editorState instanceof ReadyState2 ? (ReadyState2) editorState : null;
                if (readyState2 != null) {
                    GoalState goalList = readyState2.goalPicker;
                    if (goalList.equals(GoalListDismissed.INSTANCE)) {
                        // Once the parent manager has saved its state, a plain dismiss would
                        // throw, so the dismissal is allowed to be lost instead.
                        if (changeGoalDialogFragment.getParentFragmentManager().isStateSaved()) {
                            changeGoalDialogFragment.dismissAllowingStateLoss();
                        } else {
                            changeGoalDialogFragment.dismiss();
                        }
                    } else if (goalList instanceof GoalSelection) {
                        ((Button) changeGoalDialogFragment.requireBinding().completeButton).setEnabled(true);
                        // Save is enabled while a goal is chosen or its load failed, and disabled
                        // while the chosen goal is applied. Every case checks the chosen goal's row.
                        MultiTypeAdapter adapter = changeGoalDialogFragment.adapter;
                        if (adapter == null) {
                            // The helper throws for the missing adapter, so the throw after it is
                            // not reached.
                            WidgetRenderUtils.throwNotInitialized("adapter");
                            throw null;
                        }
                        // Stores the chosen goal's id in the adapter and rebinds every row against
                        // it.
                        adapter.first = ((GoalSelection) goalList).selectedId;
                        adapter.notifyDataSetChanged();
                    } else if (goalList instanceof ApplyGoalPending) {
                        ((Button) changeGoalDialogFragment.requireBinding().completeButton).setEnabled(false);
                        MultiTypeAdapter adapter = changeGoalDialogFragment.adapter;
                        if (adapter == null) {
                            WidgetRenderUtils.throwNotInitialized("adapter");
                            throw null;
                        }
                        // While the goal is being applied, its row stays marked as the selection.
                        adapter.first = ((ApplyGoalPending) goalList).selectedId;
                        adapter.notifyDataSetChanged();
                    } else {
                        // Any GoalState subtype not handled above goes to
                        // ErrorThrower.throwDefault, and emit returns null.
                        if (!(goalList instanceof GoalLoadFailedState)) {
                            ErrorThrower.throwDefault();
                            return null;
                        }
                        ((Button) changeGoalDialogFragment.requireBinding().completeButton).setEnabled(true);
                        MultiTypeAdapter adapter = changeGoalDialogFragment.adapter;
                        if (adapter == null) {
                            WidgetRenderUtils.throwNotInitialized("adapter");
                            throw null;
                        }
                        // After a failed load, the row of the goal chosen before stays marked.
                        adapter.first = ((GoalLoadFailedState) goalList).selectedId;
                        adapter.notifyDataSetChanged();
                    }
                }
                return unitValue;
            }
            case 2:
                // The emitted value is ignored. The screen renders the view model's current state,
                // drains queued effects, then renders again, so any state change made while the
                // effects ran is shown.
                CreateEditTimeLogActivity.render((CreateEditTimeLogActivity) this.receiver, (TimeLogEditorState) ((CreateEditTimeLogActivity) this.receiver).getViewModel().state.flow.getValue());
                ((EffectBatchRunner) ((CreateEditTimeLogActivity) this.receiver).effectRunner.getValue()).drain();
                CreateEditTimeLogActivity.render((CreateEditTimeLogActivity) this.receiver, (TimeLogEditorState) ((CreateEditTimeLogActivity) this.receiver).getViewModel().state.flow.getValue());
                return unitValue;
            case 3:
                // When the current state is a CancellationMarker, nothing is read and the branch
                // falls through to return Unit.
                if (!(((ConfigUpdater) this.receiver).stateHolder.currentState() instanceof CancellationMarker)) {
                    Object objReadState = ConfigUpdater.readState((ConfigUpdater) this.receiver, true, continuation);
                    return objReadState == CoroutineSingletons.COROUTINE_SUSPENDED ? objReadState : unitValue;
                }
                break;
            case 4: {
                ib2 flowState = (ib2) this.receiver;
                // The emitted value is wrapped in a CoroutineTaskLambda and run in the receiver's
                // own coroutine context, and any suspension is passed straight through.
                Object objRunInContext = BuildersKt.withContext(flowState.context, new CoroutineTaskLambda(flowState, obj, null, 26), continuation);
                return objRunInContext == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunInContext : unitValue;
            }
            case 5:
                ((SessionDriver) this.receiver).handleIdentityChange(((SessionDriver) this.receiver).currentIdentity());
                return unitValue;
            case 6: {
                GateState permissionState2 = (GateState) obj;
                NotificationAccessController notificationAccessController = (NotificationAccessController) this.receiver;
                // extraPending holds the previous pending flag, so the message shows only when
                // pending changes from false to true. For emissions false, true, true it shows
                // once.
                if (permissionState2.pending && !notificationAccessController.extraPending) {
                    MessageUtils.show(notificationAccessController.view, permissionState2.message);
                }
                // Stored before updateView, so the view is drawn from the new flag.
                notificationAccessController.extraPending = permissionState2.pending;
                notificationAccessController.updateView();
                return unitValue;
            }
            case 7: {
                NotificationDiagnosticState notificationDiagnosticState = (NotificationDiagnosticState) obj;
                NotificationTestFragment notificationTestFragment = (NotificationTestFragment) this.receiver;
                MessageSendState messageSendState = notificationDiagnosticState.status;
                // Idle and Cancelled, like a missing view, send the fragment to its fallback
                // instead of filling the result views.
                boolean idle = messageSendState == MessageSendState.Idle || messageSendState == MessageSendState.Cancelled;
                if (notificationTestFragment.getViewOrNull() != null && !idle) {
                    NotificationTestBinding binding = notificationTestFragment.binding;
                    // With no binding, the emission is dropped without showing the fallback.
                    if (binding != null) {
                        TextView hintView = (TextView) binding.hintView;
                        MessageSendState status = notificationDiagnosticState.status;
                        boolean submitted = status == MessageSendState.Submitted;
                        boolean failed = status == MessageSendState.Failed;
                        boolean busy = status == MessageSendState.Sending || status == MessageSendState.Cancelling;
                        TextView titleView = (TextView) binding.titleView;
                        // The title is chosen by the status's ordinal: 1, 2, 3, 5 or 6 each get a
                        // text, and anything else gets the unknown title. Reordering the
                        // MessageSendState constants therefore changes which text each status
                        // shows.
                        int ordinal = status.ordinal();
                        titleView.setText(ordinal != 1
                                ? ordinal != 2
                                ? ordinal != 3
                                ? ordinal != 5
                                ? ordinal != 6 ? R.string.notification_test_unknown
                                : R.string.notification_test_cancel_unknown_title
                                : R.string.notification_test_cancelling : R.string.notification_test_failed
                                : R.string.notification_test_question : R.string.notification_test_sending);
                        // The hint is VISIBLE (0) unless the status is Sending, Cancelling or
                        // CancelUnknown; then it is GONE (8).
                        hintView.setVisibility(!busy && status != MessageSendState.CancelUnknown ? 0 : 8);
                        hintView.setText(submitted ? R.string.notification_test_submitted
                                : failed ? R.string.notification_test_failed_hint
                                : status == MessageSendState.CancelUnknown ? R.string.notification_test_cancel_unknown
                                : R.string.notification_test_unknown_hint);
                        ((LinearLayout) binding.resultPanel).setVisibility(submitted ? 0 : 8);
                        NotificationTestBinding binding2 = notificationTestFragment.binding;
                        if (binding2 != null) {
                            Button primaryButton = (Button) binding2.primaryButton;
                            // Disabled while Sending or Cancelling. Its text follows the same
                            // ordinal scheme as the title.
                            primaryButton.setEnabled(!busy);
                            int ordinal2 = status.ordinal();
                            primaryButton.setText(ordinal2 != 1
                                    ? ordinal2 != 2
                                    ? ordinal2 != 3
                                    ? ordinal2 != 5
                                    ? ordinal2 != 6 ? R.string.notification_test_check_result
                                    : R.string.notification_access_retry : R.string.notification_test_cancelling
                                    : R.string.notification_test_retry : R.string.notification_test_received
                                    : R.string.notification_test_sending);
                            ((Button) binding2.secondaryButton)
                                    .setText(submitted ? R.string.notification_test_not_received
                                    : failed ? R.string.notification_test_check_settings
                                    : R.string.notification_test_later);
                            ((Button) binding2.tertiaryButton).setVisibility(submitted ? 0 : 8);
                        }
                    }
                } else {
                    notificationTestFragment.showFallback();
                }
                return unitValue;
            }
            case 8:
                ((HomeViewModel) this.receiver).applyState(((HomeViewModel) this.receiver).stateHolder.reduce(new PlanAvailabilityEvent3(((ProSubscription) obj) != null && ((ProSubscription) obj).getAvailable() ? PlanType.PRO : PlanType.FREE)));
                return unitValue;
            case 9: {
                FallbackSession fallbackSession = (FallbackSession) obj;
                ((SessionDataSource) this.receiver).session = fallbackSession;
                if (((SessionDataSource) this.receiver).refreshPending) {
                    ((SessionDataSource) this.receiver).refreshPending = false;
                    ((SessionDataSource) this.receiver).refresh();
                }
                // Loads GENERAL tasks for the session's identity id, passing any suspension
                // through.
                Object objLoad = SessionDataSource.load((SessionDataSource) this.receiver, fallbackSession.identity.id, TaskTypeKind.GENERAL, continuation);
                return objLoad == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoad : unitValue;
            }
            case 10: {
                boolean booleanValue = (Boolean) obj;
                androidx.lifecycle.MutableLiveData rows = ((TaskTreeViewModel) this.receiver).getItems();
                Iterable iterable = (List) rows.getValue();
                // A LiveData that holds no value yet is treated as an empty list, which gives an
                // empty result.
                if (iterable == null) {
                    iterable = EmptyList.INSTANCE;
                }
                // Sized from the source's size when that is known, or 10 otherwise.
                ArrayList list = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(iterable, 10));
                for (Object item : iterable) {
                    if (item instanceof ToggleItem) {
                        boolean checked = ((ToggleItem) item).checked;
                        // Each ToggleItem is rebuilt with the emitted flag as its first value and
                        // keeps its own checked flag. Every other row is copied as it is.
                        item = new ToggleItem(booleanValue, checked);
                    }
                    list.add(item);
                }
                // setValue, unlike the postValue of label 0, must be called on the main thread.
                rows.setValue(list);
                return unitValue;
            }
            case 11:
                ((DailyNotifier) this.receiver).send(new NotifierEvent((WeekStartSnapshot) obj));
                return unitValue;
            case 12: {
                TimerEvent timerEvent = (TimerEvent) obj;
                TimerAlerts timerAlerts = ((TimerActivity) this.receiver).getAlerts();
                if (timerEvent.equals(TimerEventReset.INSTANCE)) {
                    VibratorProvider vibratorProvider = VibratorProvider.Companion.from(timerAlerts.context);
                    // Any vibration still running is stopped first, so the new pattern does not
                    // overlap it.
                    vibratorProvider.stop(vibratorProvider.current);
                    // createWaveform reads these as paired steps in milliseconds: five 250 ms
                    // buzzes at amplitude 255, each followed by 750 ms of silence. The -1 repeat
                    // index plays the pattern once.
                    long[] timings = {0, 250, 750, 250, 750, 250, 750, 250, 750, 250, 750};
                    int[] amplitudes = {0, 255, 0, 255, 0, 255, 0, 255, 0, 255, 0};
                    vibratorProvider.vibrator.vibrate(VibrationEffect.createWaveform(timings, amplitudes, -1));
                } else {
                    // Events other than reset and pause go to ErrorThrower.throwDefault, and emit
                    // returns null.
                    if (!(timerEvent instanceof TimerEventPause)) {
                        ErrorThrower.throwDefault();
                        return null;
                    }
                    // A pause event plays the alert it carries.
                    timerAlerts.play(((TimerEventPause) timerEvent).alert);
                }
                break;
            }
            case 13:
                ((WidgetTaskDetailConfigActivity) this.receiver).refreshTasks();
                return unitValue;
            case 14:
                ((WidgetTaskProgressTrendConfigActivity) this.receiver).refreshTasks();
                return unitValue;
            default:
                ((WidgetTaskWeeklyCheckInConfigActivity) this.receiver).refreshTasks();
                return unitValue;
        }
        return unitValue;
    }
}
