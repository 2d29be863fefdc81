package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import android.graphics.drawable.GradientDrawable;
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
import com.fenlania.relax.databinding.ActivityTaskDetailsDialogPopupMenuContentBinding;
import com.fenlania.relax.shared.ui.NonScrollingTextView;
import com.fenlania.relax.shared.ui.ProgressPieView;
import com.fenlania.relax.shared.ui.RoundedProgressBar;
import com.fenlania.relax.shared.ui.animation.ContentResizeLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;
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
        RouteParseResult envelope = RouteParser.parse(arguments != null ? arguments.getString("com.fenlania.relax.navigation.ROUTE_ENVELOPE") : null);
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

    /**
     * Shows the loaded task: its goal line (goalThemeBar, goalTitle: divider, subtitleView), title (secondaryText), note, date
     * (titleView; a done task's with its change button, editDoneDateButton: stopButton), loop (loopInfo, loopText: detailsLayout, dateView), quantity progress (quantityDataSummary:
     * headerLayout, noteView, progressBar), logged time of the task and its sub-tasks (timingDataText: primaryText) and
     * done sub-tasks (subTasksSection, subTasksProgress, subTasksProgressText: extrasLayout, circularProgress, hintView; shown for
     * a task with sub-tasks), as the task cards show them.
     */
    public final void render(TaskDetailsState state) {
        // The shown task is gone (deleted from the more menu): the sheet closes.
        if (state.snapshotStatus == LoadStatus.Missing) {
            dismiss();
            return;
        }
        DetailTaskTree tree = state.snapshot != null ? state.snapshot.rootNode() : null;
        if (tree != null && this.binding != null) {
            com.fenlania.relax.utils.StringUtils strings = com.fenlania.relax.utils.StringUtils.INSTANCE;
            this.binding.secondaryText.setText(strings.getTitleText(getResources(), tree.task.getTitle()));
            // The task's note (collapsingText in resizeLayout), folded to 6 lines with its show-more toggler (labelView,
            // ClickDispatcher2 5) when it runs longer; a task without one shows neither.
            String note = tree.note != null ? tree.note.getNoteText() : null;
            boolean hasNote = note != null && !note.trim().isEmpty();
            this.binding.resizeLayout.setVisibility(hasNote ? View.VISIBLE : View.GONE);
            if (!hasNote) {
                this.binding.labelView.setVisibility(View.GONE);
            } else if (!note.contentEquals(this.binding.collapsingText.getText())) {
                GoalItemBinding shown = this.binding;
                shown.collapsingText.setText(note);
                shown.collapsingText.setMaxLines(6);
                shown.labelView.setText(R.string.show_more);
                shown.labelView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand, 0);
                shown.labelView.setOnClickListener(new ClickDispatcher2(5, new ToggleHolder(new TaskDetailsBinding(this),
                        new ViewTransitionManager(4), note, new DescriptionToggleViews(shown.collapsingText, shown.resizeLayout, shown.labelView))));
                shown.collapsingText.post(() -> shown.labelView.setVisibility(shown.collapsingText.getLineCount() > 6 ? View.VISIBLE : View.GONE));
            }
            if (state.snapshot.goal != null) {
                this.binding.subtitleView.setText(strings.getTitleText(getResources(), state.snapshot.goal.goal.getTitle()));
                GradientDrawable bar = new GradientDrawable();
                GoalColors.tint(bar, state.snapshot.goal.goal.getThemeColor());
                this.binding.divider.setBackground(bar);
            }
            LocalDate today = LocalDate.now();
            DayOfWeek firstDay = firstDay();
            // The box shows the done state that its click (TaskActionClickListener) decides by.
            this.binding.checkBox.setChecked(WidgetRenderUtils.buildTaskSummary(tree, today, firstDay).isDone);
            GoalViewHelpers.bindDateRangeText(this.binding.titleView, tree, today);
            this.binding.stopButton.setVisibility(tree.isDone() ? View.VISIBLE : View.GONE);
            this.binding.detailsLayout.setVisibility(tree.loopInfo != null ? View.VISIBLE : View.GONE);
            TaskLoopInfoEntity loop = tree.loopInfo != null ? TaskDecoderBase.toTaskLoopEntity(tree.loopInfo) : null;
            this.binding.dateView.setText(LoopTextFormatter.format(getResources(), loop == null ? null : new LoopSchedule(loop.loopType,
                    loop.weekdayOptionsValue, loop.monthDayValue, loop.monthDaysRawValue, loop.everyXTypeValue, loop.everyXDataValue,
                    loop.frequencyTypeId, loop.frequencyDays, loop.frequencyTimes)));
            this.binding.headerLayout.setVisibility(tree.quantityInfo != null ? View.VISIBLE : View.GONE);
            GoalViewHelpers.bindQuantityProgress(this.binding.progressBar, this.binding.noteView, tree, tree.getProgressFloat(today, firstDay),
                    DetailTaskTree.progressOf(tree, today, firstDay));
            this.binding.primaryText.setText(strings.getTimeDurationText(getResources(), TaskDecoderBase.countTaskNodes(tree), " ", true));
            List<DetailTaskTree> subTasks = tree.descendants();
            int done = 0;
            for (DetailTaskTree subTask : subTasks) {
                done += subTask.isDone() ? 1 : 0;
            }
            this.binding.extrasLayout.setVisibility(subTasks.isEmpty() ? View.GONE : View.VISIBLE);
            this.binding.hintView.setText(done + "/" + subTasks.size());
            this.binding.circularProgress.setProgress(subTasks.isEmpty() ? 0f : done * 100f / subTasks.size());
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
        // Close (the closeButton view) and more (moreButton).
        this.binding.editButton.setOnClickListener(v -> dismiss());
        this.binding.menuButton.setOnClickListener(v -> showMenu());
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

    /**
     * The more button's menu on the shown task: the rows its TaskDetailsPopupMenuPlan shows (as the other version's
     * PopupMenuUtils.showItems: a done or quit task its undo, another its skip or undo skip today when it loops, complete
     * all and quit all; a task of a completed goal only delete), each run by ActionMenuClickListener, and view goal
     * details where the route offers it; start timer and add time log, which the plan doesn't govern, always show.
     */
    private void showMenu() {
        TaskDetailsState state = (TaskDetailsState) getViewModel().getState().getValue();
        DetailTaskTree tree = state != null && state.snapshot != null ? state.snapshot.rootNode() : null;
        if (tree == null) {
            return;
        }
        boolean editable = state.snapshot.goal == null || !state.snapshot.goal.isCompleted();
        boolean open = editable && !tree.isDone() && !tree.isQuit();
        LocalDate today = LocalDate.now();
        DayOfWeek firstDay = firstDay();
        TaskDetailsPopupMenuPlan plan = new TaskDetailsPopupMenuPlan((open ? 0 : 16 | 64) | (editable && tree.isDone() ? 0 : 32)
                | (editable && tree.isQuit() ? 0 : 128) | (editable ? 256 : 0), open && tree.isEnabled() && tree.isDueOn(today, firstDay),
                open && tree.isEnabled() && tree.isSkipped(today), false, false);
        ActivityTaskDetailsDialogPopupMenuContentBinding menu = ActivityTaskDetailsDialogPopupMenuContentBinding.inflate(getLayoutInflater());
        AnchoredPopup popup = new AnchoredPopup(requireDialog().getWindow(), menu.getRoot());
        // In ActionMenuClickListener's order of actions.
        TextView[] rows = {menu.itemSkipToday, menu.itemDelete, menu.itemCancelSkipToday, menu.itemSkipTheDay, menu.itemCancelSkipTheDay,
                menu.itemCompleteAll, menu.itemCancelCompleteAll, menu.itemQuitAll, menu.itemCancelQuitAll};
        boolean[] shown = {plan.skipTodayVisible, plan.deleteVisible, plan.cancelSkipTodayVisible, plan.skipTheDayVisible,
                plan.cancelSkipTheDayVisible, plan.completeAllVisible, plan.cancelCompleteAllVisible, plan.quitAllVisible, plan.cancelQuitAllVisible};
        for (int i = 0; i < rows.length; i++) {
            rows[i].setVisibility(shown[i] ? View.VISIBLE : View.GONE);
            rows[i].setOnClickListener(new ActionMenuClickListener(state.snapshot, popup, this.delegate, i));
        }
        // Start timer and add time log, as the task card menu runs them.
        menu.itemStartTimer.setOnClickListener(v -> {
            ProfileUtils.startTimerActivity(requireContext(), tree.task.getId());
            popup.dismiss();
        });
        menu.itemAddTimeLog.setOnClickListener(v -> {
            FeedbackSink.openCreateTimeLog(requireContext(), tree.task.getId(), null, 4);
            popup.dismiss();
        });
        TaskDetailsRouteKey key = getRouteKey();
        menu.itemViewGoalDetails.setVisibility(key != null && key.showViewGoalDetails ? View.VISIBLE : View.GONE);
        menu.itemViewGoalDetails.setOnClickListener(v -> {
            ComponentHolder.launchRoute(requireContext(), tree.task.getGoalId(), null);
            popup.dismiss();
        });
        popup.showRelativeTo(this.binding.menuButton, TooltipPlacement.BELOW, AnchorHorizontalAlign.ALIGN_RIGHT);
    }

    /** The week's first day for the shown task's progress and skips: the week start once it is read, Monday till then. */
    private DayOfWeek firstDay() {
        return this.weekStartSnapshot != null ? this.weekStartSnapshot.weekStart : DayOfWeek.MONDAY;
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
