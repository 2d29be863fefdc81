/*
 * A bottom-sheet dialog that lists the tasks for one day of a month. When its view is created, it
 * reads the month and target date from a route envelope in the arguments, falling back to plain
 * yearMonth and targetDate strings, and dismisses itself if either value fails to parse. It then
 * sets up the list adapter, spacing and swipe handling, and observes the view model's month,
 * goals, ui state and events, each through a dispatcher that wraps one shared refresher. loadTasks
 * tags each load with a new generation number, and onDestroyView also advances that number.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import java.util.List;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlania.relax.R;

import java.time.LocalDate;
import java.time.YearMonth;

public final class MonthTaskListDialogFragment extends BottomSheetFragment {

    public final ViewModelLazy viewModel$delegate;

    public Integer selectedDay;

    public boolean loaded;

    // Bumped on every load and on teardown so that stale results can be told apart.
    public long loadGeneration;

    /**
     * Set only between onViewCreated and onDestroyView; while it is null, loadTasks launches
     * nothing.
     */
    public ViewScopeTaskBinder stateHolder;

    /**
     * The last task list, reused by onResume to reload; onDestroyView sets it back to null.
     */
    public List currentTaskList;

    public MultiTypeAdapter adapter;
    public RecyclerViewHolder binding;
    public Long pendingSelection;

    public MonthTaskListDialogFragment() {
        super(null, 3);
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(DailyNotifier.class);
        ViewModelProducer storeProducer = new ViewModelProducer(this, 0);
        ViewModelProducer extrasProducer = new ViewModelProducer(this, 1);
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 2);
        // Producers 0, 1 and 2 serve as the store, extras and factory producers; ViewModelLazy
        // takes the factory before the extras, so the order here differs from their numbering.
        this.viewModel$delegate = new ViewModelLazy(orCreateKotlinClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onDestroyView() {
        // The binder drops its listener and the generation is advanced before the adapter is
        // detached, so the generation captured by any load still running no longer matches
        // loadGeneration.
        ViewScopeTaskBinder stateHolder = this.stateHolder;
        if (stateHolder != null) {
            stateHolder.releaseListener();
        }
        this.stateHolder = null;
        this.loadGeneration++;
        this.currentTaskList = null;
        this.selectedDay = null;
        this.loaded = false;
        RecyclerViewHolder recyclerViewHolder = this.binding;
        // This expects binding to be set, which requires onCreateView to have succeeded; the field
        // itself is cleared only after super.onDestroyView returns.
        recyclerViewHolder.recyclerView.setAdapter(null);
        this.adapter = null;
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads the last task list only when both the list and the week-start snapshot are
        // known, so today's date is read again after the dialog comes back to the foreground. If
        // either is missing, nothing is loaded.
        DailyNotifierState dailyNotifierState = (DailyNotifierState) getViewModel().uiState.getValue();
        WeekStartSnapshot weekSettings = dailyNotifierState != null ? dailyNotifierState.weekStart : null;
        if (weekSettings != null) {
            List taskList = this.currentTaskList;
            if (taskList != null) {
                loadTasks(taskList, weekSettings);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        this.stateHolder = new ViewScopeTaskBinder(lifecycleScope);
        BaseBundle arguments = this.getArguments();
        RouteDecoder routeDecoder = DecoderRegistry.routeDecoder;
        // A route envelope that does not parse becomes a MalformedPayload failure, which is then
        // handled the same way as a decode failure.
        RouteParseResult routeEnvelopeParse = RouteParser.parse(arguments != null ? arguments.getString("com.fenlania.relax.navigation.ROUTE_ENVELOPE") : null);
        ParseResult result;
        if (routeEnvelopeParse instanceof SuccessEnvelope) {
            result = routeDecoder.envelopeDecoder.decode(((SuccessEnvelope) routeEnvelopeParse).envelope);
        } else if (routeEnvelopeParse instanceof GenericRouteEnvelope) {
            ParseFailure parseFailure = ParseFailure.MalformedPayload;
            result = new ParseFailureResult(parseFailure);
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        MonthDateArgs monthDateArgs;
        if (result instanceof ParseSuccess) {
            monthDateArgs = (MonthDateArgs) ((ParseSuccess) result).payload;
        } else if (result instanceof ParseFailureResult) {
            // Fallback path: missing keys become empty strings, which the date parsing below
            // rejects, so the dialog is dismissed.
            String yearMonthArg = arguments != null ? arguments.getString("yearMonth") : null;
            if (yearMonthArg == null) {
                yearMonthArg = "";
            }
            String targetDateArg = arguments != null ? arguments.getString("targetDate") : null;
            if (targetDateArg == null) {
                targetDateArg = "";
            }
            monthDateArgs = new MonthDateArgs(yearMonthArg, targetDateArg);
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        Object parsedMonth;
        // Each parse is wrapped as a Kotlin Result, so any throwable becomes a Failure and then
        // null; a null month or date dismisses the dialog before any observers are set up.
        try {
            parsedMonth = YearMonth.parse(monthDateArgs.yearMonth);
        } catch (Throwable th) {
            parsedMonth = new kotlin.Result.Failure(th);
        }
        YearMonth yearMonth = (YearMonth) (parsedMonth instanceof kotlin.Result.Failure ? null : parsedMonth);
        Object parsedDate;
        try {
            parsedDate = LocalDate.parse(monthDateArgs.targetDate);
        } catch (Throwable th2) {
            parsedDate = new kotlin.Result.Failure(th2);
        }
        LocalDate localDate = (LocalDate) (parsedDate instanceof kotlin.Result.Failure ? null : parsedDate);
        if (yearMonth == null || localDate == null) {
            dismiss();
            return;
        }
        final androidx.lifecycle.MutableLiveData taskListState = getViewModel().goals;
        Window window = null;
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        }
        // getClass fails with a NullPointerException when there is no dialog or no window, so the
        // adapter only ever receives a non-null window.
        window.getClass();
        Context applicationContext = requireContext().getApplicationContext();
        // Task-card actions come from the application's component graph, built with the fragment's
        // own lifecycle scope rather than the view's. An application that does not implement
        // ForegroundEntryPoint ends in an IllegalStateException.
        if (applicationContext instanceof ForegroundEntryPoint) {
            ForegroundEntryPoint foregroundEntryPoint = (ForegroundEntryPoint) applicationContext;
            ComponentGraph actionsFactory = foregroundEntryPoint.getComponent();
            Context contextRequireContext = requireContext();
            androidx.fragment.app.FragmentManager ownerScope = requireActivity().getSupportFragmentManager();
            ownerScope.getClass();
            TaskCardCallbacks actions = actionsFactory.createTaskCallbacks(contextRequireContext, ownerScope, LifecycleOwnerKt.getLifecycleScope(this), getViewModel());
            MultiTypeAdapter multiTypeAdapter = this.adapter = new MultiTypeAdapter(window, actions);
            RecyclerViewHolder recyclerViewHolder = this.binding;
            RecyclerView recyclerView = recyclerViewHolder.recyclerView;
            recyclerView.setAdapter(multiTypeAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setHasFixedSize(true);
            // The shared pool keeps no recycled views of view type 1.
            recyclerView.getRecycledViewPool().setMaxRecycledViews(1, 0);
            // Converts 8dp to pixels using the system density, rounding half up: at density 2.0, 8
            // * 2.0 + 0.5 = 16.5, which is cast to 16.
            int spacing = (int) (8.0f * Resources.getSystem().getDisplayMetrics().density + 0.5f);
            recyclerView.addItemDecoration(new SpacingDecoration(spacing, 1));
            // The same conversion for 10dp gives 20 px at density 2.0 and sets the swipe
            // callback's spacing.
            int swipeSpacing = (int) (10.0f * Resources.getSystem().getDisplayMetrics().density + 0.5f);
            final SwipeActionCallback2 swipeActionCallback2 = new SwipeActionCallback2(swipeSpacing, 1);
            new ItemTouchHelper(swipeActionCallback2).attachToRecyclerView(recyclerView);
            // A single refresher captures the goals data, this fragment, the month and the target
            // date; all four observers below hand off to it, each through its own numbered
            // dispatcher.
            final TaskLoaderLambda selectionRefresher = new TaskLoaderLambda(taskListState, this, yearMonth, localDate, 2);
            getViewModel().month.observe(getViewLifecycleOwner(), new ActionCallbackDispatcher(new CaptureLambda(yearMonth, 20, selectionRefresher), 15));
            taskListState.observe(getViewLifecycleOwner(), new ActionCallbackDispatcher(new RefreshCallback(selectionRefresher, 0), 16));
            getViewModel().uiState.observe(getViewLifecycleOwner(), new ActionCallbackDispatcher(new RefreshCallback(selectionRefresher, 1), 17));
            getViewModel().events.observe(getViewLifecycleOwner(), new ActionCallbackDispatcher(new CaptureLambda(this, 21, selectionRefresher), 18));
            return;
        }
        throw new IllegalStateException(ErrorReporter.withPrefix(applicationContext, "Application must implement ForegroundEntryPoint: "));
    }

    public final void loadTasks(List taskList, WeekStartSnapshot weekStartSnapshot) {
        // Each call advances loadGeneration and passes the new value, together with the selected
        // day, to the result callback. That lets a result be checked against any later load.
        // Today's date and the week-start snapshot make up the view state.
        LocalDate today = LocalDate.now();
        long generation = this.loadGeneration + 1;
        this.loadGeneration = generation;
        Integer selected = this.selectedDay;
        ViewScopeTaskBinder stateHolder = this.stateHolder;
        if (stateHolder != null) {
            stateHolder.launchBinding(taskList, new ViewStateHolder(today, weekStartSnapshot, null), new ResultCallbackImpl(this, generation, selected));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the root is cast to a LinearLayout that must contain the
        // taskList RecyclerView.
        View viewInflate = inflater.inflate(R.layout.feature_main_fragment_tasks_month_task_list_dialog_content, (ViewGroup) null, false);
        RecyclerView recyclerView = (RecyclerView) WidgetUtils.findViewByIdInChildren(viewInflate, R.id.taskList);
        if (recyclerView != null) {
            LinearLayout linearLayout = (LinearLayout) viewInflate;
            this.binding = new RecyclerViewHolder(linearLayout, recyclerView);
            return linearLayout;
        }
        // A missing taskList view is reported by its resource name through a null-pointer error.
        CoroutineErrors.throwNullPointer("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.taskList)));
        return null;
    }

    public final DailyNotifier getViewModel() {
        return (DailyNotifier) this.viewModel$delegate.getValue();
    }
}
