/*
 * Bottom sheet for a finished timer, driven by the taskId and taskTimeLogId UUID arguments.
 * onCreateView inflates and binds the views. onStart launches a coroutine in the event view
 * model's scope for the task. onViewCreated observes events and wires the edit and close buttons.
 * Both onStart and onViewCreated dismiss the sheet when required arguments are missing or
 * malformed. On dismiss, the timer session is finished only if the TimerViewModel state still
 * matches both arguments.
 */
package unnamed;

import com.fenlania.relax.feature.timer.TimerViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.fenlania.relax.core.timer.model.TimerState;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;

public final class TimerDoneBottomSheetDialog extends BottomSheetFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated dereferences it, so it
     * relies on onCreateView having run first.
     */
    public FeatureTimerTimerDoneDialogContentBinding binding;

    public final ViewModelLazy eventViewModel;

    public final ViewModelLazy timerViewModel;

    public TimerDoneBottomSheetDialog() {
        super(null, 3);
        DispatchFunction dispatchFunction = new DispatchFunction(26, this);
        ViewModelProducer dialogLambda = new ViewModelProducer(this, 3);
        ViewModelInitializer viewModelInitializer = new ViewModelInitializer(dialogLambda, 2);
        // Both DateSourceHolder producers below share this one Lazy, so they resolve the same
        // initializer result; LazyThreadSafetyMode.NONE adds no locking, so the Lazy must be read
        // from a single thread.
        Lazy kSerializerTypeCreateByType = LazyKt.lazy(LazyThreadSafetyMode.NONE, viewModelInitializer);
        this.eventViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EventViewModel.class), new DateSourceHolder(kSerializerTypeCreateByType, 20), dispatchFunction, new DateSourceHolder(kSerializerTypeCreateByType, 21));
        // Each of the three producers is a ViewModelProducer over this fragment, told apart by its
        // int argument.
        this.timerViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TimerViewModel.class), new ViewModelProducer(this, 0), new ViewModelProducer(this, 2), new ViewModelProducer(this, 1));
    }

    /**
     * Returns null when there are no arguments, the key is absent or the string is not a UUID; a
     * parse failure such as "abc" is caught as a Result.Failure and never thrown.
     */
    public final UUID getUuidArgument(String str) {
        BaseBundle bundle = getArguments();
        UUID uuid = null;
        if (bundle != null) {
            String string = bundle.getString(str);
            if (string != null) {
                Object parsed;
                try {
                    parsed = UUID.fromString(string);
                } catch (Throwable th) {
                    parsed = new kotlin.Result.Failure(th);
                }
                if (!(parsed instanceof kotlin.Result.Failure)) {
                    uuid = (UUID) parsed;
                }
            }
        }
        return uuid;
    }

    /**
     * True only when both arguments parse, the timer's task id equals taskId, and its status is a
     * DoneStatus whose time-log id equals timeLogId; any other status kind never matches.
     */
    public final boolean isCurrentTimerSession() {
        UUID taskId = getUuidArgument("taskId");
        UUID timeLogId = getUuidArgument("taskTimeLogId");
        // The current timerState value may be null, and then neither id can match.
        TimerState state = (TimerState) ((TimerViewModel) this.timerViewModel.getValue()).timerState.getValue();
        TimerStatus status = state != null ? state.status : null;
        DoneStatus loadingState7 = status instanceof DoneStatus ? (DoneStatus) status : null;
        return taskId != null && timeLogId != null && ObjectEquality.equalsNullSafe(state != null ? state.taskId : null, taskId) && ObjectEquality.equalsNullSafe(loadingState7 != null ? loadingState7.taskTimeLogId : null, timeLogId);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        UUID taskId = getUuidArgument("taskId");
        if (taskId == null) {
            dismiss();
            return;
        }
        EventViewModel viewModel = (EventViewModel) this.eventViewModel.getValue();
        // The coroutine runs in the view model's scope, so it is tied to the view model's lifetime
        // rather than to the view.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiCaseSuspendLambda(viewModel, taskId, null, 13));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        UUID taskId = getUuidArgument("taskId");
        if (taskId == null) {
            dismiss();
            return;
        }
        UUID timeLogId = getUuidArgument("taskTimeLogId");
        // This method needs both ids, while onStart needs only taskId.
        if (timeLogId == null) {
            dismiss();
            return;
        }
        ((EventViewModel) this.eventViewModel.getValue()).events.observe(getViewLifecycleOwner(), new ObserverAdapter(2, new CoroutineBody(this, 19, timeLogId)));
        FeatureTimerTimerDoneDialogContentBinding timerDoneBinding = this.binding;
        timerDoneBinding.getClass();
        timerDoneBinding.editButton.setOnClickListener(new EditClickListener(this, taskId, timeLogId, 5));
        FeatureTimerTimerDoneDialogContentBinding timerDoneBinding2 = this.binding;
        timerDoneBinding2.getClass();
        timerDoneBinding2.closeButton.setOnClickListener(new ClickDispatcher2(11, this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        layoutInflater.getClass();
        View viewInflate = layoutInflater.inflate(R.layout.feature_timer_timer_done_dialog_content, null, false);
        // i always holds the id being looked up, so the exception names the first missing view; if
        // editButton is absent, the message names R.id.editButton.
        int i = R.id.closeButton;
        ImageButton imageButton = (ImageButton) WidgetUtils.findViewByIdInChildren(viewInflate, R.id.closeButton);
        if (imageButton != null) {
            i = R.id.currentSessionTime;
            TextView textView = (TextView) WidgetUtils.findViewByIdInChildren(viewInflate, R.id.currentSessionTime);
            if (textView != null) {
                i = R.id.currentSessionTimeContainer;
                LinearLayout linearLayout = (LinearLayout) WidgetUtils.findViewByIdInChildren(viewInflate, R.id.currentSessionTimeContainer);
                if (linearLayout != null) {
                    i = R.id.divider;
                    // The divider and the three container views are checked for presence but are
                    // not kept in the binding.
                    if (WidgetUtils.findViewByIdInChildren(viewInflate, R.id.divider) != null) {
                        i = R.id.editButton;
                        Button button = (Button) WidgetUtils.findViewByIdInChildren(viewInflate, R.id.editButton);
                        if (button != null) {
                            i = R.id.title;
                            TextView textView2 = (TextView) WidgetUtils.findViewByIdInChildren(viewInflate, R.id.title);
                            if (textView2 != null) {
                                i = R.id.todayTime;
                                TextView textView3 = (TextView) WidgetUtils.findViewByIdInChildren(viewInflate, R.id.todayTime);
                                if (textView3 != null) {
                                    i = R.id.todayTimeContainer;
                                    LinearLayout linearLayout2 = (LinearLayout) WidgetUtils.findViewByIdInChildren(viewInflate, R.id.todayTimeContainer);
                                    if (linearLayout2 != null) {
                                        i = R.id.totalTime;
                                        TextView textView4 = (TextView) WidgetUtils.findViewByIdInChildren(viewInflate, R.id.totalTime);
                                        if (textView4 != null) {
                                            i = R.id.totalTimeContainer;
                                            LinearLayout linearLayout3 = (LinearLayout) WidgetUtils.findViewByIdInChildren(viewInflate, R.id.totalTimeContainer);
                                            if (linearLayout3 != null) {
                                                LinearLayout linearLayout4 = (LinearLayout) viewInflate;
                                                this.binding = new FeatureTimerTimerDoneDialogContentBinding(linearLayout4, imageButton, textView, button, textView2, textView3, textView4);
                                                linearLayout4.getClass();
                                                return linearLayout4;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        dialogInterface.getClass();
        super.onDismiss(dialogInterface);
        try {
            // Dismissing a sheet whose ids no longer match the running timer leaves that timer's
            // session untouched.
            if (isCurrentTimerSession()) {
                ((TimerViewModel) this.timerViewModel.getValue()).finishSession();
                return;
            }
        } catch (Exception e) {
            // Exceptions are always swallowed here; they are sent to Crashlytics only when
            // DebugFlags.enabled is set.
            if (DebugFlags.enabled) {
                Map map = Collections.EMPTY_MAP;
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
}
