/*
 * Dialog fragment for one task that fills title, time, quantity and logged-time views and offers a
 * complete button. onCreateView inflates the layout, checks that each required child exists and
 * keeps the views in a binding. onViewCreated relies on that binding: it reads the "taskId"
 * argument, starts the view model's load coroutine and observes its state before wiring the click
 * listeners. The view model is built on first getValue, while the binding exists only from
 * onCreateView to onDestroyView.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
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

import java.util.UUID;

public final class TaskDoneDialogFragment extends BottomSheetFragment {
    public FeatureBaseQuantityTaskDoneDialogContentBinding binding;
    public final Lazy viewModel;

    public TaskDoneDialogFragment() {
        super(null, 3);
        DispatchFunction dispatchFunction = new DispatchFunction(5, this);
        DispatchingLambda dispatchingLambda = new DispatchingLambda(27, this);
        // LazyThreadSafetyMode.NONE means this lazy does no locking, so its first read must come
        // from a single thread; its result feeds both DateSourceHolder producers below.
        Lazy byType = WidgetUtils.createByType(kotlin.LazyThreadSafetyMode.NONE, new DispatchingLambda(28, dispatchingLambda));
        // ViewModelLazy takes the view model class, then the store producer, the factory producer
        // and the extras producer. dispatchFunction therefore supplies the factory, and the two
        // DateSourceHolder wrappers around byType supply the store and the extras.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(QuantityTaskDoneViewModel.class), new DateSourceHolder(byType, 18), dispatchFunction, new DateSourceHolder(byType, 19));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // An inactive task closes the sheet before any argument parsing, loading or listener setup
        // happens.
        if (!RelaxUtils.isCurrentTaskActive(this)) {
            dismiss();
            return;
        }
        BaseBundle bundle2 = this.getArguments();
        // The fragment must be created with a "taskId" argument that holds a UUID string;
        // UUID.fromString rejects anything else by throwing.
        UUID uuid = UUID.fromString(bundle2 != null ? bundle2.getString("taskId") : null);
        QuantityTaskDoneViewModel taskViewModel = (QuantityTaskDoneViewModel) this.viewModel.getValue();
        // The load runs in the view model's own scope, so it survives view recreation and is
        // cancelled only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(taskViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskDoneLoadBlock(taskViewModel, uuid));
        ((QuantityTaskDoneViewModel) this.viewModel.getValue()).state.observe(getViewLifecycleOwner(), new ObserverAdapter(7, new BlockDispatcher(17, this)));
        FeatureBaseQuantityTaskDoneDialogContentBinding timerDoneBinding = this.binding;
        timerDoneBinding.completeButton.setOnClickListener(new TaskDoneClickListener(this, 0));
        FeatureBaseQuantityTaskDoneDialogContentBinding timerDoneBinding2 = this.binding;
        timerDoneBinding2.root.setOnClickListener(new TaskDoneClickListener(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        int i = R.id.completeButton;
        int i2 = R.id.closeButton;
        // Inflated with no parent and attachToRoot set to false; the fragment framework adds the
        // returned root to its container.
        View inflate = layoutInflater.inflate(R.layout.feature_base_quantity_task_done_dialog_content, (ViewGroup) null, false);
        // Each required child is looked up in turn, and the first one missing leaves its id in i2.
        // i2 starts as the close button's id, so a missing close button needs no assignment, and a
        // missing complete button copies i.
        ImageButton imageButton = (ImageButton) WidgetUtils.findViewByIdInChildren(inflate, R.id.closeButton);
        if (imageButton != null) {
            Button button = (Button) WidgetUtils.findViewByIdInChildren(inflate, R.id.completeButton);
            if (button != null) {
                if (((View) WidgetUtils.findViewByIdInChildren(inflate, R.id.divider)) != null) {
                    TextView textView = (TextView) WidgetUtils.findViewByIdInChildren(inflate, R.id.loggedTime);
                    if (textView != null) {
                        if (((LinearLayout) WidgetUtils.findViewByIdInChildren(inflate, R.id.loggedTimeContainer)) != null) {
                            TextView textView2 = (TextView) WidgetUtils.findViewByIdInChildren(inflate, R.id.quantity);
                            if (textView2 != null) {
                                if (((LinearLayout) WidgetUtils.findViewByIdInChildren(inflate, R.id.quantityContainer)) != null) {
                                    TextView textView3 = (TextView) WidgetUtils.findViewByIdInChildren(inflate, R.id.time);
                                    if (textView3 != null) {
                                        if (((LinearLayout) WidgetUtils.findViewByIdInChildren(inflate, R.id.timeContainer)) != null) {
                                            TextView textView4 = (TextView) WidgetUtils.findViewByIdInChildren(inflate, R.id.title);
                                            if (textView4 != null) {
                                                LinearLayout linearLayout = (LinearLayout) inflate;
                                                this.binding = new FeatureBaseQuantityTaskDoneDialogContentBinding(linearLayout, imageButton, button, textView, textView2, textView3, textView4);
                                                return linearLayout;
                                            }
                                            i2 = R.id.title;
                                        } else {
                                            i2 = R.id.timeContainer;
                                        }
                                    } else {
                                        i2 = R.id.time;
                                    }
                                } else {
                                    i2 = R.id.quantityContainer;
                                }
                            } else {
                                i2 = R.id.quantity;
                            }
                        } else {
                            i2 = R.id.loggedTimeContainer;
                        }
                    } else {
                        i2 = R.id.loggedTime;
                    }
                } else {
                    i2 = R.id.divider;
                }
            } else {
                i2 = i;
            }
        }
        // The message names the first missing view: a layout without the time view reports that
        // view's full resource name. throwNullPointer is expected to throw, so the return is not
        // reached.
        CoroutineErrors.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        return null;
    }
}
