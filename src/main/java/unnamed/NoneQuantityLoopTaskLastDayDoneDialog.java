/*
 * Bottom-sheet dialog for the done prompt on a loop task's last day. onViewCreated rebuilds a
 * LastDayToken from the fragment arguments and dismisses the dialog when any field is absent or
 * unparsable. Otherwise it binds the view, hands the token to the TimerViewModel2 and starts a
 * load in the view model's scope. The view model's state LiveData drives render, which sets the
 * title, and pendingState is observed as well. binding exists only between onViewCreated and
 * onDestroyView, and showTaskDoneTitle does nothing outside that span.
 */
package unnamed;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Ref;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.fenlania.relax.databinding.ActivityBaseNoneQuantityLoopTaskLastDayDoneDialogContentBinding;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

public final class NoneQuantityLoopTaskLastDayDoneDialog extends BottomSheetFragment {
    /**
     * Set in onViewCreated after the token parses, and cleared in onDestroyView so no binding
     * outlives its view.
     */
    public TaggedDelegate binding;
    /**
     * Resolves TimerViewModel2 on the first getValue, using the lazy owner for the store and
     * extras producers and factoryProducer for the factory.
     */
    public final ViewModelLazy viewModelDelegate;

    public NoneQuantityLoopTaskLastDayDoneDialog() {
        super(null, 3);
        LastDayDialogLambda factoryProducer = new LastDayDialogLambda(this, 0);
        DispatchingLambda dispatchingLambda = new DispatchingLambda(24, this);
        DispatchingLambda dispatchingLambda2 = new DispatchingLambda(25, dispatchingLambda);
        // LazyThreadSafetyMode.NONE does no locking, so first access is expected from a single
        // thread.
        Lazy createByType = LazyKt.lazy(LazyThreadSafetyMode.NONE, dispatchingLambda2);
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TimerViewModel2.class), new DateSourceHolder(createByType, 16), factoryProducer, new DateSourceHolder(createByType, 17));
    }

    public final TimerViewModel2 getViewModel() {
        return (TimerViewModel2) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Sets the title from str inside the done-title format string. The R.string.unnamed text
     * replaces str when str is null or empty. When no binding exists, nothing happens.
     */
    public final void showTaskDoneTitle(String str) {
        TaggedDelegate taggedDelegate = this.binding;
        if (taggedDelegate != null) {
            Resources resources = getResources();
            resources.getClass();
            // Example: null or "" gives the placeholder name, while "Walk" is passed through
            // unchanged.
            if (str == null || str.length() == 0) {
                str = resources.getString(R.string.unnamed);
                str.getClass();
            }
            String title = getString(R.string.none_quantity_loop_task_done_title, str);
            title.getClass();
            ((ActivityBaseNoneQuantityLoopTaskLastDayDoneDialogContentBinding) taggedDelegate.delegate).title.setText(title);
        }
    }

    /** Shows the state's snapshot, the last-day task (BlockDispatcher 3): its title in the done prompt. */
    public final void render(Object snapshot) {
        Task task = (Task) snapshot;
        showTaskDoneTitle(task != null ? task.getTitle() : null);
    }

    /**
     * Parses the token first. Only a valid token leads to binding, view-model setup and observers.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        Object result;
        LastDayToken lastDayToken;
        Set set = LastDayToken.REQUIRED_KEYS;
        BaseBundle bundle2 = getArguments();
        // All parsing runs in one try. Any failure, whether a missing key, a null string, a bad
        // UUID, a bad date or an unknown enum name, becomes a Failure result.
        try {
            if (bundle2 == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            // Every REQUIRED_KEYS entry must be present before any value is read. containsKey is
            // also true for a stored null, hence the separate null checks below.
            Iterator iterator = LastDayToken.REQUIRED_KEYS.iterator();
            while (iterator.hasNext()) {
                if (!bundle2.containsKey((String) iterator.next())) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            }
            String string = bundle2.getString("lastDay.eventId");
            if (string == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            String string2 = bundle2.getString("lastDay.actionId");
            if (string2 == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            String string3 = bundle2.getString("lastDay.attemptToken");
            if (string3 == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            String string4 = bundle2.getString("lastDay.ownerUserId");
            if (string4 == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            // getLong returns 0 for an absent key rather than throwing.
            SessionIdentity sessionIdentity = new SessionIdentity(string4, bundle2.getLong("lastDay.ownerEpoch"));
            String string5 = bundle2.getString("lastDay.processEpoch");
            if (string5 == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            String string6 = bundle2.getString("lastDay.taskId");
            if (string6 == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            // UUID.fromString throws IllegalArgumentException on a malformed id, which the catch
            // below absorbs.
            UUID fromString = UUID.fromString(string6);
            fromString.getClass();
            String string7 = bundle2.getString("lastDay.actionDate");
            long j2 = bundle2.getLong("lastDay.rootCreatedAt");
            if (string7 == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            // LocalDate.parse accepts ISO yyyy-MM-dd text. Anything else throws
            // DateTimeParseException.
            LocalDate parse = LocalDate.parse(string7);
            parse.getClass();
            String string8 = bundle2.getString("lastDay.dateKind");
            if (string8 == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            // valueOf throws for any name that is not a DateMode constant, and TokenSource.valueOf
            // below does the same.
            DateMode valueOf = DateMode.valueOf(string8);
            String string9 = bundle2.getString("lastDay.source");
            if (string9 == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            result = new LastDayToken(string, string2, string3, sessionIdentity, string5, fromString, j2, parse, valueOf, TokenSource.valueOf(string9));
        } catch (Throwable th) {
            result = new kotlin.Result.Failure(th);
        }
        // A failed result maps to a null token, which is then logged and dismissed.
        if (result instanceof kotlin.Result.Failure) {
            lastDayToken = null;
        } else {
            lastDayToken = (LastDayToken) result;
        }
        if (lastDayToken == null) {
            AppUtilsKt.logError("Last-day task action token was malformed");
            // dismissAllowingStateLoss also works after state has been saved. The return stops
            // before any binding or observer is set up.
            dismissAllowingStateLoss();
            return;
        }
        ActivityBaseNoneQuantityLoopTaskLastDayDoneDialogContentBinding bind = ActivityBaseNoneQuantityLoopTaskLastDayDoneDialogContentBinding.bind(view);
        ActionRunner actionRunner = new ActionRunner(this, 25, lastDayToken);
        LastDayDialogLambda dialogLambda = new LastDayDialogLambda(this, 1);
        // Bundles the view binding with an action runner for this token and a second dialog
        // callback.
        this.binding = new TaggedDelegate(bind, actionRunner, dialogLambda);
        TimerViewModel2 viewModel = getViewModel();
        LastDayToken token = viewModel.lastRequest;
        // A different earlier request on the view model is flushed through dispatchPending before
        // being replaced. An equal token is replaced without dispatching.
        if (token != null && !token.equals(lastDayToken)) {
            viewModel.dispatchPending();
        }
        viewModel.lastRequest = lastDayToken;
        // State is reset to TimerUiState.INSTANCE before the load launches.
        viewModel.stateLive.setValue(TimerUiState.INSTANCE);
        // Runs in viewModelScope, so the load outlives this view and is cancelled only with the
        // view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBranchLambda(viewModel, lastDayToken, null, 1));
        // Uses the view lifecycle owner, so updates stop once the view is destroyed.
        getViewModel().state.observe(getViewLifecycleOwner(), new ActionCallbackDispatcher(new BlockDispatcher(3, this), 28));
        // A fresh holder is made on each view creation and captured by the pendingState callback.
        Ref.ObjectRef cacheHolder = new Ref.ObjectRef();
        getViewModel().pendingState.observe(getViewLifecycleOwner(), new ActionCallbackDispatcher(new CaptureLambda(cacheHolder, 23, this), 29));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        layoutInflater.getClass();
        // Inflates with no parent and without attaching, so the fragment framework adds the
        // returned root. Binding here checks the layout's views, and onViewCreated binds again.
        LinearLayout root = ActivityBaseNoneQuantityLoopTaskLastDayDoneDialogContentBinding.bind(layoutInflater.inflate(R.layout.feature_base_none_quantity_loop_task_last_day_done_dialog_content, null, false)).getRoot();
        root.getClass();
        return root;
    }
}
