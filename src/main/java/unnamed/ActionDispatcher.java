/*
 * Packs many small deferred actions into one Function0 type: the kind fixed at construction picks
 * a branch in invoke, and payload is cast to the type that branch expects. Several branches build
 * ViewModel factories from services the application context exposes. Others run stored callbacks,
 * show or launch UI, read view widths, rebuild a goal list state, create database helpers or read
 * a persisted journal. The instance's own fields are final, so invoke can be called repeatedly,
 * but each call acts on whatever the payload holds at that moment. Branch 12 creates a second
 * dispatcher of kind 19 over the same fragment and hands it on as a callback.
 */
package unnamed;

import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.JvmClassMappingKt;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import android.os.BaseBundle;
import android.widget.LinearLayout;

import com.fenlania.relax.core.notification.effects.NotificationEffectJournalEnvelope;
import com.fenlania.relax.activity.my_account.DeleteAccountActivity;
import com.fenlania.relax.activity.my_account.MyAccountActivity;
import com.fenlania.relax.feature.notification_permissions.NotificationAccessHostActivity;
import com.fenlania.relax.shared.ui.color_picker_panel.ColorPickerPanel;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import unnamed.ActionDispatcherTypes.DatabaseOpenHelper;
import unnamed.ActionDispatcherTypes.DatabaseParams;
import unnamed.ActionDispatcherTypes.GoalDetailsFragment;
import unnamed.ActionDispatcherTypes.LogPrinter;
import unnamed.ActionDispatcherTypes.RoomConnectionManager;
import unnamed.ActionDispatcherTypes.TaskCardViewHolder;

public final class ActionDispatcher implements Function0
{
    /**
     * Branch selector read on every invoke. Values 0 to 28 have their own cases; any other value
     * falls into the default branch, which treats payload as a CoroutineScope.
     */
    public final int kind;
    /**
     * Must be an instance of the type the chosen kind casts it to, otherwise invoke fails with
     * ClassCastException before any work is done.
     */
    public final Object payload;

    public ActionDispatcher(int kind, Object payload)
    {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke()
    {
        // Each case only casts and delegates, so adding a kind means adding a case and a handler;
        // the result is returned unchanged to whoever invokes this Function0.
        switch(this.kind)
        {
            case 0:
                return this.invokeInvocations((EntryPoint) this.payload);
            case 1:
                return this.invokeIArray((Object[]) this.payload);
            case 2:
                return this.invokeApplication((ChangeGoalDialogFragment) this.payload);
            case 3:
                return this.invokeKey((ColorPickerPanel) this.payload);
            case 4:
                return this.invokeReportFullyDrawn((FragmentActivity) this.payload);
            case 5:
                return this.invokeHasSession((SessionVisitorService) this.payload);
            case 6:
                return this.invokePath((LogPrinter) this.payload);
            case 7:
                return this.invokeVersion((StateViewModel3) this.payload);
            case 8:
                return this.invokeEntryPoint((ClickableItemHolder) this.payload);
            case 9:
                return this.invokeSeedTagsWithHistoryInteractor((CustomFrequencyDialog) this.payload);
            case 10:
                return this.invokeDefaultExtras((DateRangePickerDialog) this.payload);
            case 11:
                return this.invokeApplication((DeleteAccountActivity) this.payload);
            case 12:
                return this.invokeOperationDispatcher((GoalDetailsFragment) this.payload);
            case 13:
                return this.invokeHasReported((LatchDependency) this.payload);
            case 14:
                return this.invokeCallback((DatabaseParams) this.payload);
            case 15:
                return this.invokeApplication((AllTasksDoneDialogFragment) this.payload);
            case 16:
                return this.invokeWidth((TaskCardViewHolder) this.payload);
            case 17:
                return this.invokeWidth((GoalCardViewHolder) this.payload);
            case 18:
                return this.invokeInvoke((androidx.fragment.app.FragmentManager) this.payload);
            case 19:
                return this.invokeInvoke((Fragment) this.payload);
            case 20:
                return this.invokeApplication((GoalDoneDialogFragment) this.payload);
            case 21:
                return this.invokeInvoke((GoalScreenController) this.payload);
            case 22:
                return this.invokeIsOpen((RoomConnectionManager) this.payload);
            case 23:
                return this.invokeEntryPoint((TaskLoopInfoDialogFragment) this.payload);
            case 24:
                return this.invokeInvoke((TimerDataDialogFragment) this.payload);
            case 25:
                return this.invokeInvoke((TaskQuantityDataDialogFragment) this.payload);
            case 26:
                return this.invokeOperationDispatcher((ActionRunner) this.payload);
            case 27:
                return this.invokeNotificationAccessServiceDebugger((NotificationAccessHostActivity) this.payload);
            case 28:
                return this.invokeTryReadJournal((RecordReplayer) this.payload);
            default:
                return this.invokeLogGoalImageFetcher((CoroutineScope) this.payload);
        }
    }

    /**
     * Runs the entry point's stored callback once and returns Unit, so this kind is a plain side
     * effect.
     */
    Unit invokeInvocations(EntryPoint entryPoint)
    {
        entryPoint.callback.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Returns a fresh iterator over the payload array each time invoke is called, rather than the
     * array itself.
     */
    java.util.Iterator invokeIArray(Object[] array)
    {
        return kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }

    /**
     * Builds a factory that can create only ItemLoader, wired to the sync repository taken from
     * the application. If the application context does not implement ForegroundEntryPoint, the
     * error helper gets a message with the context appended, and null is returned if that helper
     * comes back.
     */
    Object invokeApplication(ChangeGoalDialogFragment fragment)
    {
        Context appContext = fragment.requireContext().getApplicationContext();
        if(!(appContext instanceof ForegroundEntryPoint))
        {
            ErrorReporter2.illegalState(FailureThrower.prefixed(appContext, "Application must implement ForegroundEntryPoint: "));
            return null;
        }
        SyncRepository syncRepository = ((ForegroundEntryPoint) appContext).getGoalScreenDependencies().syncRepository;
        // getClass on a null reference throws NullPointerException, so a missing repository fails
        // here and not later inside the factory.
        syncRepository.getClass();
        ArrayList list = new ArrayList<>();
        list.add(new androidx.lifecycle.viewmodel.ViewModelInitializer(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(ItemLoader.class)), new UiActionFunction(6, syncRepository)));
        // toArray followed by Arrays.copyOf yields a same-length array of initializers, which the
        // factory constructor takes as its complete set of bindings.
        androidx.lifecycle.viewmodel.ViewModelInitializer[] bindings = (androidx.lifecycle.viewmodel.ViewModelInitializer[]) list.toArray(new androidx.lifecycle.viewmodel.ViewModelInitializer[0]);
        bindings = Arrays.copyOf(bindings, bindings.length);
        return new InitializerViewModelFactory(bindings);
    }

    /**
     * Looks up the custom colour result stored under a key built from the panel's view id. For
     * example, id 42 gives the key "panel-42", so panels with different ids never share a result.
     */
    Object invokeKey(ColorPickerPanel panel)
    {
        List presetColors = ColorPickerPanel.PRESET_COLORS;
        final String panelKey = "panel-" + panel.getId();
        final Object customColor = CommonUtils2.customColorPickerResult.forKey(panelKey);
        return customColor;
    }

    /**
     * Tells the activity that its first meaningful frame is ready; the Function0 result is null.
     */
    Object invokeReportFullyDrawn(FragmentActivity activityHost)
    {
        activityHost.reportFullyDrawn();
        return null;
    }

    /**
     * Yields Boolean true only when the service currently holds a visitor session, false when it
     * returns null.
     */
    Object invokeHasSession(SessionVisitorService navigator)
    {
        Object authData = navigator.getVisitorSession();
        return authData != null;
    }

    /**
     * Passes ":memory:", the name SQLite treats as a database held only in memory, and returns
     * whatever open produces.
     */
    Object invokePath(LogPrinter logPrinter)
    {
        return logPrinter.open(":memory:");
    }

    /**
     * The counter is incremented before the string is built, so each call yields a new id. For
     * example, a version of 0 gives "goal-basic-1", and the next call gives "goal-basic-2".
     */
    Object invokeVersion(StateViewModel3 flowCollectorHost)
    {
        ++flowCollectorHost.stateVersion;
        return "goal-basic-" + flowCollectorHost.stateVersion;
    }

    /**
     * Forwards to the holder's click callback and returns Unit.
     */
    Object invokeEntryPoint(ClickableItemHolder clickableItemHolder)
    {
        clickableItemHolder.onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Returns the enclosing fragment as the dialog's handler. requireParentFragment throws
     * IllegalStateException if the dialog is not hosted inside another fragment.
     */
    Object invokeSeedTagsWithHistoryInteractor(CustomFrequencyDialog dialog)
    {
        Object handler = dialog.requireParentFragment();
        return handler;
    }

    /**
     * Builds creation extras carrying the dialog's default date under the DateStateHolder key. The
     * argument must hold ISO-8601 local date text: with no arguments or no "defaultDate" entry the
     * text is null, and LocalDate.parse throws on null or malformed input.
     */
    Object invokeDefaultExtras(DateRangePickerDialog dialog)
    {
        final MutableCreationExtras viewModelFactory2 = new MutableCreationExtras();
        final CreationExtras.Key timerReducer = DateStateHolder.FORMATTER;
        final BaseBundle baseBundle = dialog.getArguments();

        String defaultDate = null;
        if (baseBundle != null) {
            defaultDate = baseBundle.getString("defaultDate");
        }
        viewModelFactory2.set(timerReducer, LocalDate.parse(defaultDate));
        return viewModelFactory2;
    }

    /**
     * Builds a factory that creates only DeleteAccountWork from the two session services paired in
     * the application's service container. It uses the same ForegroundEntryPoint check as the
     * other factory branches.
     */
    Object invokeApplication(DeleteAccountActivity accountActivity)
    {
        int i = DeleteAccountActivity.STABILITY;
        Context appContext = accountActivity.getApplication();

        appContext.getClass();
        appContext = appContext.getApplicationContext();
        if(!(appContext instanceof ForegroundEntryPoint))
        {
            ErrorReporter2.illegalState(FailureThrower.prefixed(appContext, "Application must implement ForegroundEntryPoint: "));
            return null;
        }
        SessionServicePair serviceContainer = ((ForegroundEntryPoint) appContext).serviceContainer();
        SessionVisitorService navigator = serviceContainer.first;
        SessionVisitorService navigator1 = serviceContainer.second;
        // Both services of the pair must be non-null; getClass throws NullPointerException
        // otherwise, before the factory is built.
        navigator.getClass();
        navigator1.getClass();
        ArrayList binding = new ArrayList<>();
        binding.add(new androidx.lifecycle.viewmodel.ViewModelInitializer(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(DeleteAccountWork.class)), new SwitchingFactory(navigator, navigator1, 0)));
        androidx.lifecycle.viewmodel.ViewModelInitializer[] bindings = (androidx.lifecycle.viewmodel.ViewModelInitializer[]) binding.toArray(new androidx.lifecycle.viewmodel.ViewModelInitializer[0]);
        bindings = Arrays.copyOf(bindings, bindings.length);
        return new InitializerViewModelFactory(bindings);
    }

    Object invokeOperationDispatcher(GoalDetailsFragment fragment)
    {
        final GoalDetailsViewModel goalDetailsViewModel = fragment.getViewModel();
        final RequestOperationReference functionReferenceBase = new RequestOperationReference(1, goalDetailsViewModel, GoalDetailsViewModel.class, "requestOperation", "requestOperation(Lcom/fenlania/relax/core/goal/details/GoalDetailsOperation;J)V", 0, 3);
        return AndroidUtils.createTodoDependencies(fragment.requireHost(), fragment.viewLifecycleOwner(), functionReferenceBase, new ActionDispatcher(19, fragment));
    }

    /**
     * Blocks the calling thread until the dependency's latch is released. Anything thrown by
     * await, checked exceptions included, propagates unchanged through sneakyThrow instead of
     * being wrapped.
     */
    Unit invokeHasReported(LatchDependency dependency)
    {
        try
        {
            dependency.latch.await();
        } catch (Throwable e)
        {
            throw sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    /**
     * Creates the open helper from the given context, name and callback with fresh options whose
     * payload is cleared. The write-ahead logging flag from the parameters is applied before the
     * helper is returned.
     */
    Object invokeCallback(DatabaseParams params)
    {
        Context context = params.context;
        String name = params.name;
        SupportSQLiteOpenHelper.Callback factory = params.callback;
        final OptionsHolder options = new OptionsHolder(17, false);
        options.payload = null;
        SQLiteOpenHelper helper = new DatabaseOpenHelper(context, name, options, factory);
        helper.setWriteAheadLoggingEnabled(params.writeAheadLoggingEnabled);
        return helper;
    }

    /**
     * Builds a factory that creates only ObservableViewModel, backed by the goal sync repository
     * and factory variant 0.
     */
    Object invokeApplication(AllTasksDoneDialogFragment fragment)
    {
        Context appContext = fragment.requireContext().getApplicationContext();
        if(!(appContext instanceof ForegroundEntryPoint))
        {
            ErrorReporter2.illegalState(FailureThrower.prefixed(appContext, "Application must implement ForegroundEntryPoint: "));
            return null;
        }
        GoalSyncRepository goalRepository = ((ForegroundEntryPoint) appContext).getGoalScreenDependencies().goalSyncRepository;
        goalRepository.getClass();
        ArrayList binding = new ArrayList<>();
        binding.add(new androidx.lifecycle.viewmodel.ViewModelInitializer(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(ObservableViewModel.class)), new ScopedFactory(goalRepository, 0)));
        androidx.lifecycle.viewmodel.ViewModelInitializer[] bindings = (androidx.lifecycle.viewmodel.ViewModelInitializer[]) binding.toArray(new androidx.lifecycle.viewmodel.ViewModelInitializer[0]);
        bindings = Arrays.copyOf(bindings, bindings.length);
        return new InitializerViewModelFactory(bindings);
    }

    /**
     * Width of the card's root layout in pixels as a Float. It is 0 before the view has been laid
     * out, and the cast throws if the root is not a LinearLayout.
     */
    Float invokeWidth(TaskCardViewHolder holder)
    {
        return (float) ((LinearLayout) holder.binding.root).getWidth();
    }

    /**
     * Same measurement as the task card, but taken from the goal card's action area instead of its
     * root.
     */
    Float invokeWidth(GoalCardViewHolder holder)
    {
        return (float) ((LinearLayout) holder.binding.actionArea).getWidth();
    }

    /**
     * Shows a new sort-order dialog through the given manager under the tag "taskSortOrderDialog",
     * by which it can later be found.
     */
    Unit invokeInvoke(androidx.fragment.app.FragmentManager manager)
    {
        new TaskSortOrderDialog().show(manager, "taskSortOrderDialog");
        return Unit.INSTANCE;
    }

    /**
     * Target of the kind-19 dispatcher created in invokeOperationDispatcher; it starts
     * ContextActions from the fragment's context.
     */
    Unit invokeInvoke(Fragment fragment)
    {
        ContextActions.launchFrom(fragment.requireContext());
        return Unit.INSTANCE;
    }

    Object invokeApplication(GoalDoneDialogFragment fragment)
    {
        Context appContext = fragment.requireContext().getApplicationContext();
        if(!(appContext instanceof ForegroundEntryPoint))
        {
            ErrorReporter2.illegalState(FailureThrower.prefixed(appContext, "Application must implement ForegroundEntryPoint: "));
            return null;
        }
        GoalSyncRepository goalRepository = ((ForegroundEntryPoint) appContext).getGoalScreenDependencies().goalSyncRepository;
        goalRepository.getClass();
        ArrayList binding = new ArrayList<>();
        // Same repository as kind 15, but bound to GoalDoneDialogViewModel with a different factory
        // variant.
        binding.add(new androidx.lifecycle.viewmodel.ViewModelInitializer(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(GoalDoneDialogViewModel.class)), new ScopedFactory(goalRepository, 1)));
        androidx.lifecycle.viewmodel.ViewModelInitializer[] bindings = (androidx.lifecycle.viewmodel.ViewModelInitializer[]) binding.toArray(new androidx.lifecycle.viewmodel.ViewModelInitializer[0]);
        bindings = Arrays.copyOf(bindings, bindings.length);
        return new InitializerViewModelFactory(bindings);
    }

    /**
     * Rebuilds the goal list state and leaves the state untouched when either the selected week
     * start or the week-start data is null. Missing goals count as an empty list, and a missing
     * collapsed flag counts as expanded. For example, goals A (active), B (paused) and C (active)
     * give [A, C, header(false), B] when expanded, and [A, C, header(true)] when collapsed. With
     * no paused goals, no header is added.
     */
    Unit invokeInvoke(GoalScreenController controller) {
        LocalDate selectedWeekStart = controller.selectedWeekStart;
        if (selectedWeekStart != null) {
            WeekStartSnapshot weekStart = (WeekStartSnapshot) controller.weekStartData.getValue();
            if (weekStart != null) {
                Iterable goals = (List) controller.goalsData.getValue();
                if (goals == null) {
                    goals = EmptyList.INSTANCE;
                }

                Boolean inactiveCollapsed = (Boolean) controller.inactiveCollapsedData.getValue();
                boolean inactiveCollapsed2 = inactiveCollapsed != null ? inactiveCollapsed : false;

                // Paused status is checked against the selected week start, and both passes keep
                // the input order, so each group stays in its original order.
                ArrayList activeGoals = new ArrayList();
                for (Object obj : goals) {
                    if (!((GoalDetail)obj).isPaused(selectedWeekStart)) {
                        activeGoals.add(obj);
                    }
                }

                ArrayList inactiveGoals = new ArrayList();
                for (Object obj : goals) {
                    if (((GoalDetail)obj).isPaused(selectedWeekStart)) {
                        inactiveGoals.add(obj);
                    }
                }

                List listItems = ListFactory.newMutableList();
                List<GoalListItem> activeItems = new ArrayList(CollectionSizes.sizeOrDefault(activeGoals, 10));
                for (Object obj : activeGoals) {
                    activeItems.add(new GoalListItem((GoalDetail)obj));
                }
                listItems.addAll(activeItems);

                // Inactive goals get a header and are listed only while not collapsed.
                if (!inactiveGoals.isEmpty()) {
                    listItems.add(new InactiveGoalsHeader(inactiveCollapsed2));
                    if (!inactiveCollapsed2) {
                        List<GoalListItem> inactiveItems = new ArrayList(CollectionSizes.sizeOrDefault(inactiveGoals, 10));
                        for (Object obj : inactiveGoals) {
                            inactiveItems.add(new GoalListItem((GoalDetail)obj));
                        }
                        listItems.addAll(inactiveItems);
                    }
                }

                // The frozen list is mapped back to plain values: goal items become their
                // GoalDetail, and the header becomes head data that carries the same folded flag.
                List frozenList = ListFactory.freezeList(listItems);
                ArrayList mappedList = new ArrayList(CollectionSizes.sizeOrDefault(frozenList, 10));
                for (Object listEntryObj : frozenList) {
                    Object listEntry = listEntryObj;
                    if (listEntry instanceof GoalListItem) {
                        mappedList.add(((GoalListItem)listEntry).detailGoal);
                    } else if (listEntry instanceof InactiveGoalsHeader) {
                        mappedList.add(new InactiveGoalsHeadData(((InactiveGoalsHeader)listEntry).folded));
                    } else {
                        ErrorReporter2.noWhenBranchMatched();
                        return null;
                    }
                }

                // The new state is published only after the whole list is built, so observers
                // never see a partial list.
                GoalListState newState = new GoalListState(selectedWeekStart, weekStart, mappedList);
                controller.stateData.setValue(newState);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns false only when the database is open and not inside a transaction. A closed
     * database, or an open one with an active transaction, gives true.
     */
    Boolean invokeIsOpen(RoomConnectionManager manager)
    {
        return manager.database.isOpen() && !manager.database.isInTransaction() ? false : true;
    }

    /**
     * Returns the enclosing fragment as the handler; it throws IllegalStateException when the
     * dialog has no parent fragment.
     */
    Object invokeEntryPoint(TaskLoopInfoDialogFragment fragment)
    {
        Object handler = fragment.requireParentFragment();
        return handler;
    }

    /**
     * Sets the timer view model's status to 1 directly, without going through a reducer.
     */
    Unit invokeInvoke(TimerDataDialogFragment fragment)
    {
        fragment.getTimerViewModel().statusLiveData.setValue(1);
        return Unit.INSTANCE;
    }

    /**
     * Sends the quantity view model a page change to page 1 through its reducer.
     */
    Unit invokeInvoke(TaskQuantityDataDialogFragment fragment)
    {
        fragment.getQuantityViewModel().reduce(new PageChanged(1));
        return Unit.INSTANCE;
    }

    /**
     * Runs the runner once and returns Unit.
     */
    Unit invokeOperationDispatcher(ActionRunner runner)
    {
        int i = MyAccountActivity.stability;
        runner.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Returns the application's operation request object after the same ForegroundEntryPoint check
     * that the factory branches use.
     */
    Object invokeNotificationAccessServiceDebugger(NotificationAccessHostActivity activity)
    {
        int i = NotificationAccessHostActivity.INITIAL_STATE2;
        Context appContext = activity.getApplicationContext();
        if(!(appContext instanceof ForegroundEntryPoint))
        {
            ErrorReporter2.illegalState(FailureThrower.prefixed(appContext, "Application must implement ForegroundEntryPoint: "));
            return null;
        }
        return ((ForegroundEntryPoint)appContext).operationRequest();
    }

    /**
     * Returns the persisted notification-effect journal, or null. Null comes back when a claim or
     * completion is pending, when the stored text cannot be decoded, or when isValidEnvelope
     * rejects the result. If nothing is stored, a new envelope of version 3 with an empty list is
     * checked instead.
     */
    Object invokeTryReadJournal(RecordReplayer recordReplayer)
    {
        final EmptyEnvelope empty = EmptyEnvelope.INSTANCE;
        final CommitJournal journalStore = recordReplayer.commitJournal;
        final CommitClaim valueHolder = journalStore.claimState;
        Object envelopeWrapper;
        // The stored journal is only read while nothing is pending.
        if (valueHolder.claimedKey == null && valueHolder.completion == null)
        {
            final SharedPrefsStore preferences = journalStore.preferences;
            preferences.getClass();
            String stored = preferences.prefs.getString("journal", null);
            if (stored == null)
            {
                NotificationEffectJournalEnvelope envelope = new NotificationEffectJournalEnvelope<>(3, EmptyList.INSTANCE, null);
                envelopeWrapper = new EnvelopeWrapper(envelope);
            } else
            {
                Object decoded;
                // A decode failure, including a result of the wrong type, is captured as a
                // Result.Failure and mapped to the empty marker, so corrupt stored text yields
                // null rather than an exception.
                try
                {
                    decoded = (NotificationEffectJournalEnvelope) journalStore.codec.decode(stored, CommitJournal.JOURNAL_SERIALIZER);
                } catch (Throwable e)
                {
                    decoded = new kotlin.Result.Failure(e);
                }
                NotificationEffectJournalEnvelope envelope = (NotificationEffectJournalEnvelope) (decoded instanceof kotlin.Result.Failure ? null : decoded);
                if (envelope != null)
                {
                    envelopeWrapper = new EnvelopeWrapper(envelope);
                } else
                {
                    envelopeWrapper = empty;
                }
            }
        } else
        {
            envelopeWrapper = empty;
        }
        // Only a wrapped envelope that passes validation is returned; the empty marker falls
        // through to null.
        if (envelopeWrapper instanceof EnvelopeWrapper)
        {
            NotificationEffectJournalEnvelope journal = ((EnvelopeWrapper) envelopeWrapper).envelope;
            if (recordReplayer.isValidEnvelope(journal))
            {
                return journal;
            }
        } else if (!envelopeWrapper.equals(empty))
        {
            ErrorReporter2.noWhenBranchMatched();
        }
        return null;
    }

    /**
     * Builds a collector holder on the given scope with default coroutine start, and routes errors
     * to DebugFlags.logException through a function reference.
     */
    CollectorHolder invokeLogGoalImageFetcher(CoroutineScope coroutineScope)
    {
        final kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        final kotlinx.coroutines.CoroutineStart handler = kotlinx.coroutines.CoroutineStart.DEFAULT;
        final DebugFlags debugFlags = DebugFlags.INSTANCE;
        final ActionDispatcher5 debugError = new ActionDispatcher5(1, debugFlags, DebugFlags.class, "logException", "logException(Ljava/lang/Throwable;)V", 0, 22);
        return new CollectorHolder(coroutineScope, handler, debugError);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Generic type erasure means the cast to T is never checked at runtime, so the original
        // throwable propagates as is. The RuntimeException return type only lets callers write
        // throw sneakyThrow(e), and that throw is never reached.
        throw (T) thrown;
    }
}
