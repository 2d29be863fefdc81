/*
 * Keeps the statistics screen's selected period type and its four anchors (daily, weekly, monthly,
 * yearly) and republishes them as UI state. The constructor turns repository flows into LiveData,
 * computes an access state, then restores the selection from SavedStateHandle, falling back to the
 * stored active tab or DAILY, saves it back and publishes it. Later, selectPrevious and
 * selectToday read today from clock and feed an action to applyAction, which reduces it, saves the
 * new selection, refreshes the UI state and stores the active tab when it changed.
 * currentSelection is what updateUiState and every save read.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.MutableLiveData;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.time.LocalDate;
import java.time.Year;
import java.time.YearMonth;
import java.util.ArrayList;

public final class StatisticsPeriodViewModel extends ViewModel {

    public final StatisticsPreferences preferences;
    public final StatisticsStateStorage storage;
    /**
     * Supplies today's date for selectPrevious and selectToday; the constructor instead reads
     * LocalDate.now() directly.
     */
    public final Function0 clock;
    public final MutableLiveData mutableState;

    /**
     * Same object as mutableState, so observers of state see every value updateUiState sets.
     */
    public final MutableLiveData state;

    public final LiveData anchorFlow;
    public final DispatchFunction actions;
    public final LiveData periodFlow;
    public final ReadonlyStateFlow dispatcher;
    public final LiveData selectionStateFlow;
    public final LiveData selectionFlow;

    /**
     * Set once in the constructor and replaced only in applyAction; it must be assigned before
     * updateUiState runs, which reads it.
     */
    public StatisticsPeriodSelection currentSelection;

    public StatisticsPeriodViewModel(
            SyncRepository syncRepository,
            SubscriptionRepository subscriptionRepository,
            SessionVisitorService sessionVisitorService,
            ConfigsRepository configsRepository,
            StatisticsPreferences preferences,
            StatisticsStateStorage storage
    ) {
        TodayProvider todayProvider = TodayProvider.INSTANCE;
        Object selection;
        // Each getClass call rejects a null dependency with NullPointerException before any of its
        // flows are read.
        syncRepository.getClass();
        subscriptionRepository.getClass();
        sessionVisitorService.getClass();
        configsRepository.getClass();
        this.preferences = preferences;
        preferences.getClass();
        this.storage = storage;
        this.clock = todayProvider;
        MutableLiveData liveData = new MutableLiveData();
        this.mutableState = liveData;
        this.state = liveData;

        ReadonlyStateFlow syncStateFlow = syncRepository.syncState;
        selectionFlow = FlowLiveDataConversions.asLiveData(
                syncStateFlow
        );
        MutableStateFlow changesFlow = syncRepository.sessionFlow;
        MutableStateFlow statusFlow = syncRepository.marker;
        SessionSuspendLambda sessionSuspendLambda = new SessionSuspendLambda(3, null, 4);
        // Emits a new value whenever the session flow or marker changes, and distinctUntilChanged
        // suppresses repeats of the same combined result.
        anchorFlow = FlowLiveDataConversions.asLiveData(FlowKt.distinctUntilChanged(FlowKt.combine(changesFlow, statusFlow, sessionSuspendLambda)));
        DispatchFunction dispatchFunction = new DispatchFunction(12, syncRepository);
        actions = dispatchFunction;
        kotlinx.coroutines.flow.StateFlow repositoryStateFlow = configsRepository.getWeekStartState();
        periodFlow = FlowLiveDataConversions.asLiveData(repositoryStateFlow);
        ReadonlyStateFlow identityFlow = sessionVisitorService.identityFlow;
        FlowBackedValue accessValue = subscriptionRepository.getSecondaryPlanFlow();
        identityFlow.getClass();
        accessValue.getClass();
        SessionSuspendLambda sessionSuspendLambda2 = new SessionSuspendLambda(3, null, 2);
        Flow emojiRepository = FlowKt.combine(identityFlow, accessValue, sessionSuspendLambda2);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // The starting access state is computed synchronously from the current identity and
        // decision, so the state flow holds a value before the background collector first emits.
        SessionIdentity identity = (SessionIdentity) identityFlow.state.getValue();
        AccessDecision decision = (AccessDecision) accessValue.getValue();
        decision.getClass();
        Object defaultAccessState = NoAccessState.INSTANCE;
        Object obj = defaultAccessState;
        // No identity, a decision owned by another identity, or a PendingAccess all keep
        // NoAccessState; otherwise SessionError maps to GrantedAccessState, DeniedAccess to
        // DeniedAccessState and SessionAllowed to SessionAllowedState, and any other decision type
        // ends construction with an exception.
        if (identity == null) {
            obj = defaultAccessState;
        } else if (ObjectEquality.equalsNullSafe(decision.getOwnerIdentity(), identity) && !(decision instanceof PendingAccess)) {
            if (decision instanceof SessionError) {
                obj = GrantedAccessState.INSTANCE;
            } else if (decision instanceof DeniedAccess) {
                obj = DeniedAccessState.INSTANCE;
            } else if (decision instanceof SessionAllowed) {
                obj = SessionAllowedState.INSTANCE;
            } else {
                ErrorThrower.throwDefault();
                throw null;
            }
        }

        SharingStarted.Companion.getClass();
        SharingStarted eagerSharing = SharingStarted.Companion.getEagerly();

        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        MutableStateFlow accessFlow = MiscUtils.wrapNullable(obj);
        // The access flow is collected into accessFlow on the IO dispatcher for as long as this
        // view model's scope lives, as an eager stateIn would.
        FlowKt.launchIn(FlowKt.flowOn(FlowKt.onEach(emojiRepository, (Function2) (value, continuation) -> {
            accessFlow.setValue(value);
            return kotlin.Unit.INSTANCE;
        }), ioDispatcher), scope);

        // The same read-only view backs both dispatcher and the selectionStateFlow LiveData.
        ReadonlyStateFlow config2 = new ReadonlyStateFlow(accessFlow);
        dispatcher = config2;
        LiveData repository = FlowLiveDataConversions.asLiveData(config2);
        selectionStateFlow = repository;

        // A single now() is used for every default anchor and for the restore, so daily, weekly,
        // month and year all refer to the same day.
        LocalDate date = LocalDate.now();
        // The saved list is absent on first creation; a value of another type here fails the
        // ArrayList cast outside the try below.
        ArrayList items = (ArrayList) storage.handle.get("statistics_period_state");
        InvalidRestoreState dailyState = InvalidRestoreState.INSTANCE;
        MissingRestoreState unsetState = MissingRestoreState.INSTANCE;

        // Three outcomes: no list gives MissingRestoreState, a list that fails to parse gives
        // InvalidRestoreState, and a parsed list gives PresentState wrapping the snapshot.
        Object parsed;
        if (items != null) {
            Object parsedSnapshot;
            try {
                // A valid list has exactly seven entries starting with "1": an integer tab value,
                // a StatisticsPeriod constant name, ISO dates for the daily and weekly anchors,
                // then year-month and year text.
                if (items.size() == 7 && ObjectEquality.equalsNullSafe(items.get(0), "1")) {
                    String rawPeriod = (String) items.get(1);
                    int selectedTabValue = Integer.parseInt(rawPeriod);

                    String periodName = (String) items.get(2);
                    StatisticsPeriod selectedPeriod = StatisticsPeriod.valueOf(periodName);

                    String dailyAnchorString = (String) items.get(3);
                    LocalDate dailyAnchor = LocalDate.parse((CharSequence) dailyAnchorString);
                    dailyAnchor.getClass();

                    String weeklyAnchorString = (String) items.get(4);
                    LocalDate weeklyAnchor = LocalDate.parse((CharSequence) weeklyAnchorString);
                    weeklyAnchor.getClass();

                    String monthlyAnchorString = (String) items.get(5);
                    YearMonth monthlyAnchor = YearMonth.parse((CharSequence) monthlyAnchorString);
                    monthlyAnchor.getClass();

                    String yearlyAnchorString = (String) items.get(6);
                    Year yearlyAnchor = Year.parse((CharSequence) yearlyAnchorString);
                    yearlyAnchor.getClass();

                    StatisticsPeriodAnchors anchors = new StatisticsPeriodAnchors(
                            dailyAnchor, weeklyAnchor, monthlyAnchor, yearlyAnchor
                    );

                    parsedSnapshot = new StatisticsPeriodRestoreSnapshot(selectedTabValue, selectedPeriod, anchors);
                } else {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            } catch (Throwable e) {
                parsedSnapshot = new kotlin.Result.Failure(e);
            }

            StatisticsPeriodRestoreSnapshot successSnapshot = (StatisticsPeriodRestoreSnapshot) (parsedSnapshot instanceof kotlin.Result.Failure ? null : parsedSnapshot);
            if (successSnapshot != null) {
                parsed = new PresentState(successSnapshot);
            } else {
                parsed = dailyState;
            }
        } else {
            parsed = unsetState;
        }

        // Nothing saved: the period comes from the "activeTab" preference, 0 when unset, and every
        // anchor starts at today.
        if (parsed.equals(unsetState)) {
            StatisticsPreferences pref = this.preferences;
            pref.getClass();

            String keyActiveTab = "activeTab";
            int periodTypeValue = pref.store.prefs.getInt(keyActiveTab, 0);

            StatisticsPeriod.Companion.getClass();
            StatisticsPeriod activePeriodType = PeriodTypeLookup.fromValue(periodTypeValue);

            date.getClass();
            YearMonth yearMonth = YearMonth.from(date);
            yearMonth.getClass();
            Year year = Year.from(date);
            year.getClass();

            StatisticsPeriodAnchors defaultAnchors = new StatisticsPeriodAnchors(date, date, yearMonth, year);

            selection = new StatisticsPeriodSelection(activePeriodType, defaultAnchors);
        } else if (parsed.equals(dailyState)) {
            date.getClass();
            YearMonth yearMonth = YearMonth.from(date);
            yearMonth.getClass();
            Year year = Year.from(date);
            year.getClass();

            StatisticsPeriodAnchors defaultAnchors = new StatisticsPeriodAnchors(date, date, yearMonth, year);

            selection = new StatisticsPeriodSelection(StatisticsPeriod.DAILY, defaultAnchors);
        } else {
            // Any restore state other than the three handled kinds aborts with an exception.
            if (!(parsed instanceof PresentState)) {
                ErrorThrower.throwDefault();
                throw null;
            }

            date.getClass();
            YearMonth yearMonth = YearMonth.from(date);
            yearMonth.getClass();
            Year year = Year.from(date);
            year.getClass();

            StatisticsPeriodAnchors defaultAnchors = new StatisticsPeriodAnchors(date, date, yearMonth, year);

            StatisticsPeriodSelection baseSelection = new StatisticsPeriodSelection(StatisticsPeriod.DAILY, defaultAnchors);
            StatisticsPeriodRestoreSnapshot restoredSnapshot = ((PresentState) parsed).snapshot;

            // The snapshot is applied to a DAILY-at-today base through the reducer together with
            // today's date; if the reducer reports no change or yields a null selection, the base
            // is kept.
            StatisticsReduceResult reduced = TimeoutUtilsKt.reduce(baseSelection, new RestoreSnapshot(restoredSnapshot, date));
            if (!reduced.changed) {
                reduced = null;
            }

            if (reduced != null) {
                StatisticsPeriodSelection resultSelection = reduced.selection;
                selection = resultSelection != null ? resultSelection : baseSelection;
            } else {
                selection = baseSelection;
            }
        }

        currentSelection = (StatisticsPeriodSelection) selection;
        StatisticsStateStorage storage1 = this.storage;

        StatisticsPeriodSelection saved = this.currentSelection;

        // Writing back even when nothing changed replaces a missing or unreadable saved list with
        // one the restore branch can parse next time; the second entry is always written as "1",
        // which restore reads as the tab value.
        saved.periodType.getClass();
        saved.anchors.getClass();
        storage1.getClass();
        // Saved layout: marker, format number, period type name, then the four anchors.
        ArrayList serialized = new ArrayList(7);

        String statePrefix = "1";
        serialized.add(statePrefix);

        serialized.add(String.valueOf(1));

        String periodTypeName = saved.periodType.name();
        serialized.add(periodTypeName);
        serialized.add(saved.anchors.daily.toString());
        serialized.add(saved.anchors.weekly.toString());
        serialized.add(saved.anchors.monthly.toString());
        serialized.add(saved.anchors.yearly.toString());

        SavedStateHandle stateHandle = storage1.handle;
        String key = "statistics_period_state";
        stateHandle.set(key, serialized);

        // Publishes the first UI state; LiveData.setValue requires the main thread, so the view
        // model must be created there.
        updateUiState(date);
    }

    /**
     * Ignores actions the reducer reports as unchanged or that leave the selection equal, so
     * nothing is saved, published or written to preferences for them.
     */
    public final void applyAction(StatisticsPeriodAction action, LocalDate date) {
        StatisticsReduceResult reduced = TimeoutUtilsKt.reduce(currentSelection, action);
        StatisticsPeriodSelection nextSelection = reduced.selection;
        if (!reduced.changed || ObjectEquality.equalsNullSafe(nextSelection, currentSelection)) {
            return;
        }

        // Read before the assignment below so a tab change can be detected afterwards.
        StatisticsPeriod previousActiveTab = currentSelection.periodType;
        currentSelection = nextSelection;

        StatisticsStateStorage storage1 = this.storage;

        StatisticsPeriodSelection saved = this.currentSelection;

        saved.getClass();
        saved.periodType.getClass();
        saved.anchors.getClass();
        // Same seven-entry layout the constructor writes, so its restore branch can read this
        // selection back.
        ArrayList serialized = new ArrayList(7);

        String statePrefix = "1";
        serialized.add(statePrefix);

        serialized.add(String.valueOf(1));

        String periodTypeName = saved.periodType.name();
        serialized.add(periodTypeName);
        serialized.add(saved.anchors.daily.toString());
        serialized.add(saved.anchors.weekly.toString());
        serialized.add(saved.anchors.monthly.toString());
        serialized.add(saved.anchors.yearly.toString());

        SavedStateHandle stateHandle = storage1.handle;
        String key = "statistics_period_state";

        stateHandle.set(key, serialized);

        updateUiState(date);
        StatisticsPeriod currentActiveTab = currentSelection.periodType;

        // Only a period type change touches preferences; anchor-only moves are kept in saved state
        // alone.
        if (currentActiveTab != previousActiveTab) {
            StatisticsPreferences pref = this.preferences;
            pref.getClass();
            currentActiveTab.getClass();
            PrefsEditor preferenceEditor = pref.store.edit();
            int tabValue = currentActiveTab.value;
            preferenceEditor.editor.putInt("activeTab", tabValue);
            preferenceEditor.editor.apply();
        }
    }

    public final void selectPrevious() {
        // Today's date from clock goes both into the action and to applyAction for the UI state.
        LocalDate date = (LocalDate) clock.invoke();
        SelectPreviousAction previousAction = new SelectPreviousAction(date);
        applyAction(previousAction, date);
    }

    public final void selectToday() {
        LocalDate date = (LocalDate) clock.invoke();
        // The today action carries no date of its own; applyAction still needs date to build the
        // UI state.
        SelectTodayAction todayAction = SelectTodayAction.INSTANCE;
        applyAction(todayAction, date);
    }

    /**
     * The weekly page's "next" button: one period on, up to today's (selectToday).
     */
    public final void nextWeek() {
        selectToday();
    }

    public final void updateUiState(LocalDate date) {
        // Derived from currentSelection and the given date; setting only when it differs keeps
        // observers from seeing repeated equal values.
        StatisticsPeriodUiState uiState = TimeoutUtilsKt.toUiState(currentSelection, date);
        MutableLiveData liveData = this.mutableState;
        if (!ObjectEquality.equalsNullSafe(liveData.getValue(), uiState)) {
            liveData.setValue(uiState);
        }
    }
}
