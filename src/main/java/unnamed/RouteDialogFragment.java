package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.fenlania.relax.shared.ui.NonScrollingTextView;
import com.fenlania.relax.shared.ui.ProgressPieView;
import com.fenlania.relax.shared.ui.RoundedProgressBar;
import com.fenlania.relax.shared.ui.animation.ContentResizeLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.UUID;

/**
 * The task-details sheet (route task.details). WidgetHelper.openRouteFragment opens it from the
 * main screen, the goal screens and the task lists, or hands a shown one the new arguments and
 * loads the new task into it. Its arguments are the route envelope of a TaskDetailsRouteKey. Its
 * view model is the activity's TaskTreeViewModel (made by TaskTreeViewModelFactory), which the
 * sheets it opens (loop, quantity and timer data, change done date) read too. Its views are GoalItemBinding
 * (feature_task_details_dialog_content). It is the screen TaskDetailDelegate (TaskTreeOwner) and
 * BottomSheetNavigator (ScreenFragment) work for.
 */
public final class RouteDialogFragment extends BottomSheetFragment implements TaskTreeOwner, BottomSheetNavigatorTypes.ScreenFragment,
        ReceiverDispatchTypes.TaskDetailsDialogFragment {
    public final ViewModelLazy viewModel;
    public GoalItemBinding binding;
    /** The week start the task's actions are taken under (the view model's settings, ReceiverDispatch 18). */
    public WeekStartSnapshot weekStartSnapshot;
    /** Carries out the checkbox's actions on the shown task (its card bound in pendingUndo). */
    public final TaskDetailDelegate delegate = new TaskDetailDelegate(new OwnerDelegate(this, () -> this.binding),
            new OwnerDelegate(this, () -> this), new OwnerDelegate(this, () -> this), new OwnerDelegate(this, () -> this),
            new OwnerDelegate(this, () -> this));

    public RouteDialogFragment() {
        super(null, 3);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(TaskTreeViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(this, 0);
        ViewModelProducer extrasProducer = new ViewModelProducer(this, 1);
        // The sheet makes the activity's TaskTreeViewModel with its own factory; the sub-sheets then
        // find it in the activity's store.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, () -> TaskTreeViewModelFactory.create(requireContext()), extrasProducer);
    }

    public final TaskTreeViewModel getViewModel() {
        return (TaskTreeViewModel) this.viewModel.getValue();
    }

    @Override
    public final TaskTreeViewModel getTaskTreeViewModel() {
        return getViewModel();
    }

    @Override
    public final TaskTreeViewModel taskTreeViewModel() {
        return getViewModel();
    }

    /** The sub-sheets open on the sheet's own fragment manager. */
    @Override
    public final FragmentManager childManager() {
        return getChildFragmentManager();
    }

    /** The sheet's arguments: the bundle that holds its route envelope. */
    public final void onCreateArgs(Bundle args) {
        setArguments(args);
    }

    /** The route's arguments, or null when the envelope is missing or does not decode. */
    public final TaskDetailsRouteKey getRouteKey() {
        BaseBundle arguments = getArguments();
        RouteEnvelope3 envelope = RouteParser.parse(arguments != null ? arguments.getString("com.fenlania.relax.navigation.ROUTE_ENVELOPE") : null);
        if (!(envelope instanceof SuccessEnvelope)) {
            return null;
        }
        ParseResult decoded = NavRoutes.taskDetailsRoute.decodeEnvelope(((SuccessEnvelope) envelope).envelope);
        if (decoded instanceof ParseSuccess) {
            return (TaskDetailsRouteKey) ((ParseSuccess) decoded).payload;
        }
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.feature_task_details_dialog_content, null, false);
        int[] ids = {R.id.breadCrumbsContainer, R.id.checkbox, R.id.checkboxContainer, R.id.closeButton,
                R.id.customFrequencyDailyProgressIcon, R.id.customFrequencyProgressCircle, R.id.date, R.id.editButton,
                R.id.editDoneDateButton, R.id.goalThemeBar, R.id.goalTitle, R.id.goalIcon, R.id.header, R.id.headerText,
                R.id.loopInfo, R.id.loopText, R.id.loopProgressText, R.id.moreButton, R.id.progressIcon,
                R.id.progressInfo, R.id.progress_reset_button, R.id.quantityDataSummary, R.id.quantityDataText,
                R.id.quantityDataTitle, R.id.quantityProgressBar, R.id.scrollView, R.id.startTimerButton,
                R.id.startTimerButtonContainer, R.id.subTasksProgress, R.id.subTasksProgressText, R.id.subTasksSection,
                R.id.taskDescription, R.id.taskDescriptionContainer, R.id.taskDescriptionToggler, R.id.taskList,
                R.id.timingDataSummary, R.id.timingDataSummaryDivider, R.id.timingDataText, R.id.title};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = ViewBindings.findChildViewById(view, ids[i]);
            // A layout without one of the views leaves binding unset and reports the missing view.
            if (v[i] == null) {
                ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
                return null;
            }
        }
        this.binding = new GoalItemBinding((RelativeLayout) view, (FlexboxLayout) v[0], (CheckBox) v[1], (FrameLayout) v[2],
                (ImageButton) v[3], (FrameLayout) v[4], (ProgressPieView) v[5], (TextView) v[6], (ImageButton) v[7],
                (ImageButton) v[8], v[9], (TextView) v[10], (ImageView) v[11], (RelativeLayout) v[12], (TextView) v[13],
                (LinearLayout) v[14], (TextView) v[15], (TextView) v[16], (ImageButton) v[17], (ImageView) v[18],
                (LinearLayout) v[19], (Button) v[20], (RelativeLayout) v[21], (TextView) v[22], (TextView) v[23],
                (RoundedProgressBar) v[24], (NestedScrollView) v[25], (RelativeLayout) v[26], (RelativeLayout) v[27],
                (CircularProgressBar) v[28], (TextView) v[29], (LinearLayout) v[30], (NonScrollingTextView) v[31],
                (ContentResizeLayout) v[32], (TextView) v[33], (RecyclerView) v[34], (RelativeLayout) v[35], v[36],
                (TextView) v[37], (TextView) v[38]);
        return view;
    }

    @Override
    public final void setWeekStartSnapshot(WeekStartSnapshot snapshot) {
        this.weekStartSnapshot = snapshot;
        TaskDetailsState state = (TaskDetailsState) getViewModel().getState().getValue();
        if (state != null) {
            render(state);
        }
    }

    /** Shows the loaded task's title (the layout's title view is the binding's secondaryText). */
    public final void render(TaskDetailsState state) {
        DetailTaskTree tree = state.snapshot != null ? state.snapshot.rootNode() : null;
        if (tree != null && this.binding != null) {
            this.binding.secondaryText.setText(com.fenlania.relax.utils.StringUtils.INSTANCE.getTitleText(getResources(), tree.task.getTitle()));
        }
        // The card the checkbox acts on: the shown task under this load (routeGeneration) and week start.
        this.delegate.pendingUndo.bind(tree == null || this.weekStartSnapshot == null ? null : new TaskDetailsCardActionBinding(tree.task.getId(),
                tree.task.getCreatedAt(), state.routeGeneration, java.time.LocalDate.now(), this.weekStartSnapshot));
    }

    /** Loads the route's task; a sheet whose arguments do not decode loads nothing. */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewModel().getConfigState().observe(getViewLifecycleOwner(), new ObserverAdapter(18, new ReceiverDispatch(1, this,
                RouteDialogFragment.class, "setWeekStartSnapshot", "setWeekStartSnapshot(Lunnamed/WeekStartSnapshot;)V", 0, 18)));
        getViewModel().getState().observe(getViewLifecycleOwner(), state -> render((TaskDetailsState) state));
        this.binding.leftFrame.setOnClickListener(new TaskActionClickListener(this.delegate, 0));
        // Edit (the editButton view) and start timer (startTimerButton) act on the shown task.
        this.binding.startButton.setOnClickListener(v -> {
            UUID taskId = shownTaskId();
            if (taskId != null) {
                TaskActions.openTaskEditor(requireContext(), taskId);
            }
        });
        this.binding.bodyLayout.setOnClickListener(v -> {
            UUID taskId = shownTaskId();
            if (taskId != null) {
                ProfileUtils.startTimerActivity(requireContext(), taskId);
            }
        });
        // The loop, quantity and timing summaries and the done-date button open their sheets through the navigator.
        BottomSheetNavigatorTypes.DelegatingSupplier owner = new BottomSheetNavigatorTypes.DelegatingSupplier(this);
        BottomSheetNavigator navigator = new BottomSheetNavigator(owner, owner, owner,
                () -> this.delegate.pendingUndo.current != null ? this.delegate.pendingUndo.current.value : null);
        ReceiverDispatch showSheet = new ReceiverDispatch(1, navigator, BottomSheetNavigator.class, "showSheetFor",
                "showSheetFor(Lunnamed/TaskDataType;)V", 0, 19);
        this.binding.detailsLayout.setOnClickListener(v -> new SummaryActionHandler(showSheet, 0).invoke());
        this.binding.headerLayout.setOnClickListener(v -> new SummaryActionHandler(showSheet, 1).invoke());
        this.binding.bottomLayout.setOnClickListener(v -> new SummaryActionHandler(showSheet, 2).invoke());
        this.binding.stopButton.setOnClickListener(v -> new DispatchFunction(22, navigator).invoke());
        TaskDetailsRouteKey key = getRouteKey();
        if (key != null) {
            getViewModel().openTask(UUID.fromString(key.taskId));
        }
    }

    /** The id of the task the sheet shows, null until it is loaded. */
    private UUID shownTaskId() {
        TaskDetailsState state = (TaskDetailsState) getViewModel().getState().getValue();
        DetailTaskTree tree = state != null && state.snapshot != null ? state.snapshot.rootNode() : null;
        return tree != null ? tree.task.getId() : null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
