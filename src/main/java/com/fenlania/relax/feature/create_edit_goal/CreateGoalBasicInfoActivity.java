/*
 * Hosts the first step of goal creation, where the user enters a title and picks a theme color.
 * onCreate inflates the layout, checks that every required view exists and builds the binding. It
 * then applies window insets, wires the title, color panel and buttons to callbacks, and starts a
 * lifecycle-scoped observer. Last, it sends an initialize event to the shared view model with a
 * randomly chosen preset color. Results from elsewhere reach the view model through
 * onCorrelationResult, and the screen tracker is resumed on every start.
 */
package com.fenlania.relax.feature.create_edit_goal;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.fenlania.relax.shared.ui.color_picker_panel.ColorPickerPanel;

import unnamed.ActivityProvider;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ActivityResultOptions;
import unnamed.RouteActivity;
import unnamed.ClearCorrelationAction;
import unnamed.CommonUtils3;
import unnamed.CommonUtils5;
import unnamed.CreateGoalBasicInfoBinding;
import unnamed.CorrelationAction;
import unnamed.CorrelationResultListener;
import unnamed.CreateGoalProviderSupplier;
import unnamed.EffectBatchRunner;
import unnamed.ErrorHelper;
import unnamed.ErrorThrower;
import unnamed.FieldTextWatcher;
import unnamed.GoalBasicInfoCallback;
import unnamed.GoalBasicInfoClickListener;
import unnamed.GoalBasicInfoObserver;
import unnamed.GoalCreationBasicState;
import unnamed.InitializeEvent;
import unnamed.InsetsMode;
import unnamed.ParcelUtils2;
import kotlin.random.Random;
import unnamed.RelaxUtils;
import unnamed.StateViewModel3;
import unnamed.UiEventTask;
import unnamed.WidgetRenderUtils;
import unnamed.WidgetUtils;
import unnamed.GoalStepResultCallback;
import kotlin.collections.CollectionsKt;

public final class CreateGoalBasicInfoActivity extends RouteActivity implements CorrelationResultListener {
    public static final int INITIAL_INDEX = 0;

    public final ViewModelLazy viewModel;

    public final ActivityResultLauncher imagePickerLauncher;

    public final UiEventTask backCallback;

    public final Lazy screenTracker;

    public CreateGoalBasicInfoBinding binding;

    public boolean isColorLocked;

    public boolean hasPendingSelection;

    public CreateGoalBasicInfoActivity() {
        super(true);
        // Per the androidx ViewModelLazy contract, the three providers supply the store, the
        // factory and the creation extras; the view model is built on first access.
        this.viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(StateViewModel3.class),
            new ActivityProvider(this, 0),
            new CreateGoalProviderSupplier(this, 1),
            new ActivityProvider(this, 1)
        );
        // Registered during construction because androidx requires result launchers to be
        // registered before the activity reaches STARTED.
        this.imagePickerLauncher = registerForActivityResult(
            new ActivityResultOptions(9, this),
            new GoalStepResultCallback(this)
        );
        this.backCallback = new UiEventTask(5, this);
        this.screenTracker = LazyKt.lazy(new CreateGoalProviderSupplier(this, 2));
    }

    /**
     * The first call creates or retrieves the view model through the lazy holder; later calls
     * return the same instance.
     */
    public final StateViewModel3 getViewModel4() {
        return (StateViewModel3) this.viewModel.getValue();
    }

    @Override
    public final void onCorrelationResult(final String correlationId, final boolean isLast) {
        final StateViewModel3 vm = this.getViewModel4();
        // A last result maps to CorrelationAction and any other result maps to
        // ClearCorrelationAction, each carrying the same id.
        vm.applyAction(isLast ? new CorrelationAction(correlationId) : new ClearCorrelationAction(correlationId));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing the activity as lifecycle owner ties the back callback to this activity's
        // lifecycle, so it is removed automatically when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.backCallback);

        final View inflate = this.getLayoutInflater()
            .inflate(R.layout.feature_create_edit_goal_activity_basic_info_step, null, false);

        // Each lookup overwrites id before searching, so if a view is missing the loop falls
        // through with id naming that view; for example, a missing nextStep leaves id as
        // R.id.nextStep for the error below.
        int id = R.id.backButton;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, id);

        if (imageButton != null) {
            id = R.id.colorPickerPanel;
            ColorPickerPanel colorPickerPanel = (ColorPickerPanel) ViewBindings.findChildViewById(inflate, id);

            if (colorPickerPanel != null) {
                id = R.id.nextStep;
                Button button = (Button) ViewBindings.findChildViewById(inflate, id);

                if (button != null) {
                    id = R.id.themeColorView;
                    View view = ViewBindings.findChildViewById(inflate, id);

                    if (view != null) {
                        id = R.id.title;
                        // The title view must be present for setup to continue, even though it is
                        // not passed to the binding.
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);

                        if (textView != null) {
                            id = R.id.titleInput;
                            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, id);

                            if (editText != null) {
                                this.binding = new CreateGoalBasicInfoBinding((LinearLayout) inflate, imageButton, colorPickerPanel, button, view, editText);
                                this.setContentView((LinearLayout) inflate);

                                // The helper receives the saved state and the view model's
                                // initialized flag; when it returns true, no listeners are
                                // attached and no initialize event is sent.
                                if (ParcelUtils2.finishActivityToHome(this, savedInstanceState, ((GoalCreationBasicState) this.getViewModel4()
                                        .stateFlowHolder.getValue()).initialized)) {
                                    return;
                                }

                                CreateGoalBasicInfoBinding binding2 = this.binding;

                                if (binding2 == null) {
                                    WidgetRenderUtils.throwNotInitialized("binding");
                                    throw null;
                                }

                                LinearLayout root = (LinearLayout) binding2.root;
                                root.getClass();
                                // Edge-to-edge drawing is applied to the root, so the button below
                                // needs its own inset handling.
                                this.applyEdgeToEdge(root, true);

                                CreateGoalBasicInfoBinding binding3 = this.binding;

                                if (binding3 == null) {
                                    WidgetRenderUtils.throwNotInitialized("binding");
                                    throw null;
                                }

                                // Adding system bar and IME insets as margins keeps the next
                                // button clear of the navigation bar and the on-screen keyboard.
                                CommonUtils3.applyMarginInsets((Button) binding3.nextStep, InsetsMode.SystemBarsAndIme);

                                CreateGoalBasicInfoBinding binding4 = this.binding;

                                if (binding4 == null) {
                                    WidgetRenderUtils.throwNotInitialized("binding");
                                    throw null;
                                }

                                ColorPickerPanel colorPickerPanel2 = (ColorPickerPanel) binding4.colorPickerPanel;
                                EditText editText2 = (EditText) binding4.titleInput;

                                ((ImageButton) binding4.backButton).setOnClickListener(new GoalBasicInfoClickListener(this, 0));

                                Resources res = this.getResources();
                                String[] stringArray = res.getStringArray(R.array.goal_title_placeholders);
                                stringArray.getClass();
                                kotlin.random.Random.Default randomDefault = kotlin.random.Random.Default;

                                // An empty placeholder array throws here, and the return stops
                                // setup before any index is drawn.
                                if (stringArray.length == 0) {
                                    ErrorThrower.throwNoSuchElement("Array is empty.");
                                    return;
                                }

                                int length = stringArray.length;
                                // nextInt(length) yields 0 to length minus 1; with 4 placeholders
                                // the hint is one of entries 0 through 3.
                                int index = kotlin.random.Random.Default.nextInt(length);
                                editText2.setHint(stringArray[index]);

                                // Focus is requested before the watcher is attached, so the
                                // watcher only reacts to later text changes.
                                editText2.requestFocus();
                                editText2.addTextChangedListener(new FieldTextWatcher(this, 2));
                                colorPickerPanel2.setOnColorSelectedListener(new GoalBasicInfoCallback(this, 0));
                                colorPickerPanel2.setOnLockedCustomColorClickListener(new CreateGoalProviderSupplier(this, 0));
                                ((Button) binding4.nextStep).setOnClickListener(new GoalBasicInfoClickListener(this, 1));

                                // The observer runs in the lifecycle scope and is cancelled when
                                // the activity is destroyed; it is started before the initialize
                                // event is sent.
                                BuildersKt.launch(CommonUtils5.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GoalBasicInfoObserver(this, null, 2));

                                // A fresh random preset is drawn on every onCreate that gets past
                                // the early finish check.
                                Number firstColor = (Number) CollectionsKt.random(ColorPickerPanel.PRESET_COLORS, kotlin.random.Random.Default);

                                StateViewModel3 vm = this.getViewModel4();
                                // Initialization is dispatched only after all views and listeners
                                // are wired, together with the view model's current planAvailable
                                // value.
                                vm.applyAction(new InitializeEvent(firstColor.intValue(), vm.planAvailable));
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required view lookup returned null; the message includes the
        // resource name of the missing id.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        ((EffectBatchRunner) this.screenTracker.getValue()).resume();
    }
}
