/*
 * Shows a bottom sheet for the all-tasks-done state of one goal. onCreateView inflates the layout
 * and fills binding. onViewCreated then reads the goalId argument, starts a coroutine in the
 * ObservableViewModel's scope with that id, observes the view model's liveData and wires the
 * complete button. onDestroyView drops binding again. The view model is reached through a
 * ViewModelLazy, so it is first created by the getValue() call in onViewCreated.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.reflect.KClass;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlania.relax.R;

import java.util.UUID;

public final class AllTasksDoneDialogFragment extends BottomSheetFragment {
    public AllTasksDoneDialogContentBinding binding;
    public final ViewModelLazy viewModel;

    public AllTasksDoneDialogFragment() {
        super(null, 3);
        ActionDispatcher factoryProducer = new ActionDispatcher(15, this);
        DispatchingLambda ownerProducer = new DispatchingLambda(10, this);
        DispatchingLambda storeOwnerProducer = new DispatchingLambda(11, ownerProducer);
        // The owner is built once with LazyThreadSafetyMode.NONE and shared by both DateSourceHolder producers
        // (modes 6 and 7).
        Lazy owner = WidgetUtils.createByType(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass kClass = Reflection.getOrCreateKotlinClass(ObservableViewModel.class);
        DateSourceHolder dateSourceHolder = new DateSourceHolder(owner, 6);
        // ViewModelLazy takes the class, then the store producer, the factory producer and the
        // extras producer, so mode 6 supplies the store and mode 7 the creation extras, both from
        // the same owner.
        ViewModelLazy viewModelLazy = new ViewModelLazy(kClass, dateSourceHolder, factoryProducer, new DateSourceHolder(owner, 7));
        this.viewModel = viewModelLazy;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String string;
        view.getClass();
        // When this check fails, dismissAllowingStateLoss() is called and none of the setup below runs.
        if (!RelaxUtils.isCurrentTaskActive(this)) {
            dismissAllowingStateLoss();
            return;
        }
        Bundle bundle = getArguments();
        UUID goalId = null;
        // A missing bundle or goalId key leaves goalId null; a present but malformed string makes
        // UUID.fromString throw IllegalArgumentException.
        if (bundle != null && (string = bundle.getString("goalId")) != null) {
            goalId = UUID.fromString(string);
        }
        // getClass() is the null check here: without a goalId the fragment fails with a
        // NullPointerException before the view model is touched.
        goalId.getClass();
        ObservableViewModel observableViewModel = (ObservableViewModel) this.viewModel.getValue();
        // The coroutine runs in viewModelScope, so it keeps going after the view is destroyed and
        // is cancelled only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(observableViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTaskLambda(observableViewModel, goalId, null, 19));
        ((ObservableViewModel) this.viewModel.getValue()).liveData.observe(getViewLifecycleOwner(), new ObserverAdapter(23, new UiActionFunction(23, this)));
        AllTasksDoneDialogContentBinding currencyFormatter = this.binding;
        currencyFormatter.getClass();
        ((Button) currencyFormatter.completeButton).setOnClickListener(new ClickDispatcher(13, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // Inflated with no parent and attachToRoot false; the fragment attaches the returned root
        // itself.
        View view = inflater.inflate(R.layout.feature_base_goal_all_tasks_done_dialog_content, (ViewGroup) null, false);
        // id always holds the last id looked up, so the exception below names the first missing
        // view; with completeButton found and title absent, it reports R.id.title.
        int id = R.id.completeButton;
        Button completeButton = (Button) ViewBindings.findChildViewById(view, R.id.completeButton);
        if (completeButton != null) {
            id = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (textView != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                this.binding = new AllTasksDoneDialogContentBinding(linearLayout, completeButton, textView);
                linearLayout.getClass();
                return linearLayout;
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
