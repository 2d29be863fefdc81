/*
 * Dispatches a single-argument callback on an integer kind fixed at construction, casting the
 * captured target and the incoming argument to the types that kind expects. Kinds that receive
 * CreationExtras build view models or controllers by wiring repositories, identity suppliers and
 * adapters taken from the target. Other kinds react to UI effects: they show dialogs, start
 * activities, format chart labels, update date pickers, group logs or move a ViewPager2 page. Most
 * kinds return UnitValue.INSTANCE, while some return a Boolean, a String, a map or a built object.
 * Callers must pair each kind with matching target and argument types, or the casts throw
 * ClassCastException.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.collections.ArrayDeque;

import com.fenlania.relax.utils.StringUtils;

import kotlin.jvm.functions.Function0;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.SystemClock;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.data.Entry;
import com.fenlania.relax.Application;
import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.domain.model.TaskQuantityLog;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.feature.add_goal_review.AddGoalReviewActivity;
import com.fenlania.relax.feature.completed_goals.CompletedGoalsActivity;
import com.fenlania.relax.feature.create_edit_goal.CreateEditGoalActivity;
import com.fenlania.relax.feature.create_edit_quantity_log.CreateEditQuantityLogActivity;
import com.fenlania.relax.feature.statistics.daily_completion_rate_card.DailyCompletionRateCard;
import com.fenlania.relax.feature.statistics.yearly.done_goals_card.DoneGoalsCard;
import com.fenlania.relax.feature.timer.TimerActivity;
import com.fenlania.relax.shared.ui.date_range_picker.DateRangePicker;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

// One-argument callback whose behaviour is selected by kind, acting on the captured target.
public final class UiActionFunction implements ResultMapper {
    /**
     * Selects the branch of invoke; values 0 through 28 have their own cases, and every other
     * value, including negatives, falls to the pager branch under default.
     */
    public final int kind;
    /**
     * Captured object that the selected branch casts to its own type; for kind 0 it is only
     * compared by identity with the argument.
     */
    public final Object target;

    /**
     * Side-effect-only kinds return UnitValue.INSTANCE; a target or argument of the wrong type for
     * the kind ends in ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Renders the argument as text, but a reference to the target itself becomes the
                // fixed marker, so printing a collection that contains itself does not call back
                // into its own toString endlessly.
                return obj == target ? "(this Collection)" : String.valueOf(obj);
            case 1:
                AddGoalReviewActivity activity = (AddGoalReviewActivity) target;
                GoalReviewEffect goalReviewEffect = (GoalReviewEffect) obj;
                int defaultFlags = AddGoalReviewActivity.DEFAULT_FLAGS;
                // The getClass() call only throws NullPointerException when the effect is null;
                // nothing else in the effect is read.
                goalReviewEffect.getClass();
                // Returns a Boolean telling whether the fragment manager has already saved its
                // state, the point after which committing fragment transactions throws
                // IllegalStateException.
                return activity.getSupportFragmentManager().isStateSaved();
            case 2:
                // The target carries five component factories: the first and fifth are used
                // through their owner, and the middle three are invoked to produce their objects.
                Quintuple quintuple = (Quintuple) target;
                ((CreationExtras) obj).getClass();
                ComponentFactory2 component1 = (ComponentFactory2) quintuple.first;
                ComponentFactory2 component2 = (ComponentFactory2) quintuple.second;
                ComponentFactory2 component3 = (ComponentFactory2) quintuple.third;
                ComponentFactory2 component4 = (ComponentFactory2) quintuple.fourth;
                ComponentFactory2 component5 = (ComponentFactory2) quintuple.fifth;
                GoalSyncRepository goalSyncRepository2 = component1.owner.goalSyncRepository();
                GoalReviewStatusTargetLoader goalReviewStatusTargetLoader = (GoalReviewStatusTargetLoader) component2.invoke();
                GoalReviewStatusResolver goalReviewStatusResolver = (GoalReviewStatusResolver) component3.invoke();
                SharedSlots stateHolder = (SharedSlots) component4.invoke();
                SessionIdentityProvider sessionIdentityRepository = component5.owner.sessionIdentityRepository();
                // Wraps a reference to currentIdentity on the session identity repository, so the
                // identity is read when the reference is invoked rather than now.
                FunctionReferenceAdapter functionReferenceAdapter = new FunctionReferenceAdapter(0, sessionIdentityRepository, SessionIdentityProvider.class, "currentIdentity", "currentIdentity()Lcom/fenlania/relax/domain/port/session/SessionIdentity;", 0, 28);
                IdentityProviderFunction identityProviderFunction = new IdentityProviderFunction(functionReferenceAdapter, 2);
                TaskResult taskResult = new TaskResult(1);
                goalSyncRepository2.getClass();
                goalReviewStatusTargetLoader.getClass();
                goalReviewStatusResolver.getClass();
                // The helper is filled field by field before being handed to CorrelationManager;
                // the sixth field pairs the identity function with a supplier that always yields
                // the empty string.
                ComponentContainerHelper componentContainerHelper = new ComponentContainerHelper();
                componentContainerHelper.primaryField = goalSyncRepository2;
                componentContainerHelper.secondaryField = goalReviewStatusTargetLoader;
                componentContainerHelper.tertiaryField = goalReviewStatusResolver;
                componentContainerHelper.quaternaryField = taskResult;
                componentContainerHelper.quinaryField = stateHolder;
                componentContainerHelper.senaryField = new GoalReviewContext(identityProviderFunction, () -> "");
                // The review view model gets the assembled helper through CorrelationManager and
                // its own new PaymentStateMachine(1).
                return new AddGoalReviewViewModel(new CorrelationManager(componentContainerHelper), new PaymentStateMachine(1));
            case 3:
                Context context = (Context) obj;
                // Kind 3 reopens the timer screen for the given session identity, acting on the
                // context passed in.
                SessionIdentity sessionIdentity = (SessionIdentity) target;
                int appState = Application.DEFAULT_STATE;
                context.getClass();
                int timerFlags = TimerActivity.DEFAULT_FLAGS;
                AppLog.logInfo("TimerActivity - startActivityToContinue");
                // The timer screen is started only when a local timer state exists for this
                // identity; otherwise the call simply returns UnitValue.INSTANCE.
                if (ProfileUtils.getLocalTimerState(context, sessionIdentity) != null) {
                    RouteNavigator routeNavigator = NavigationGraph.timerRoute;
                    Object envelopeCompanion = RouteEnvelope.Companion;
                    // The envelope requests the Continue route type; the remaining arguments are
                    // passed as shown.
                    RouteEnvelope envelope = new RouteEnvelope(RouteType.Continue, null, null, 6);
                    routeNavigator.getClass();
                    // Resolves the Java class of the route's activity so a plain explicit Intent
                    // can target it.
                    Class<?> activityClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(routeNavigator.activity);
                    activityClass.getClass();
                    Intent intent = new Intent(context, activityClass);
                    // The envelope is built with the in-app source, serialized and stored under
                    // the route-envelope extra; putExtra returns the same intent, which is then
                    // started.
                    Intent putExtra = intent.putExtra("com.fenlania.relax.navigation.ROUTE_ENVELOPE", RouteParser.serialize(routeNavigator.spec.buildEnvelope(envelope, RouteSource.InApp, null)));
                    putExtra.getClass();
                    context.startActivity(putExtra);
                }
                return UnitValue.INSTANCE;
            case 4:
                Context context2 = (Context) obj;
                StartDestination startDestination = (StartDestination) target;
                int appState2 = Application.DEFAULT_STATE;
                context2.getClass();
                // All work is delegated to Application.startScreen with the captured destination.
                Application.startScreen(context2, startDestination);
                return UnitValue.INSTANCE;
            case 5:
                RouteActivity routeActivity = (RouteActivity) target;
                DashboardSessionEffect sessionState3 = (DashboardSessionEffect) obj;
                // Only SessionStateError shows a dialog; active, reset-checkout, none and null
                // states pass through quietly, and any other state type reaches throwDefault.
                if (sessionState3 instanceof SessionStateError) {
                    ConfirmationAction confirmationAction = ((SessionStateError) sessionState3).action;
                    int ordinal = confirmationAction.ordinal();
                    // Within ordinals 0 and 1, ProDeviceLimit selects the pro message and the
                    // other action the non-pro message; both use listener variant 1.
                    if (ordinal == 0 || ordinal == 1) {
                        SharedAlertDialog sharedAlertDialog = new SharedAlertDialog(routeActivity);
                        String string = confirmationAction == ConfirmationAction.ProDeviceLimit ? routeActivity.getString(R.string.pro_max_devices_reached_message) : routeActivity.getString(R.string.non_pro_max_devices_reached_message);
                        string.getClass();
                        sharedAlertDialog.setTitleAndMessage(string, null);
                        // The -2 and -1 indexes match DialogInterface's negative and positive
                        // button constants; the negative one gets no text and no listener.
                        sharedAlertDialog.setButton(-2, null, null);
                        sharedAlertDialog.setButton(-1, routeActivity.getString(R.string.ok), new SessionDialogClickListener(routeActivity, sessionState3, sharedAlertDialog, 1));
                        sharedAlertDialog.setButtonTextColor(-1, sharedAlertDialog.getContext().getColor(R.color.blue));
                        sharedAlertDialog.show();
                    } else if (ordinal != 2) {
                        ErrorThrower.throwDefault();
                        return null;
                    } else {
                        SharedAlertDialog sharedAlertDialog2 = new SharedAlertDialog(routeActivity);
                        String string2 = routeActivity.getString(R.string.session_invalid_message);
                        string2.getClass();
                        sharedAlertDialog2.setTitleAndMessage(string2, null);
                        sharedAlertDialog2.setButton(-2, null, null);
                        // The invalid-session dialog uses listener variant 0, unlike the
                        // device-limit dialog above.
                        sharedAlertDialog2.setButton(-1, routeActivity.getString(R.string.ok), new SessionDialogClickListener(routeActivity, sessionState3, sharedAlertDialog2, 0));
                        sharedAlertDialog2.setButtonTextColor(-1, sharedAlertDialog2.getContext().getColor(R.color.blue));
                        sharedAlertDialog2.show();
                    }
                } else if (!(sessionState3 instanceof SessionStateActive) && !(sessionState3 instanceof ResetSubscriptionCheckout) && !ObjectEquality.areEqual(sessionState3, SessionStateNone.INSTANCE) && sessionState3 != null) {
                    ErrorThrower.throwDefault();
                    return null;
                }
                return UnitValue.INSTANCE;
            case 6:
                SyncRepository itemSource = (SyncRepository) target;
                ((CreationExtras) obj).getClass();
                // The extras only pass a null check; the loader is built on the captured
                // repository alone.
                return new ItemLoader(itemSource);
            case 7:
                ActionContext actionContext = (ActionContext) target;
                TrackSubscribeAnalytics trackSubscribeAnalytics = (TrackSubscribeAnalytics) obj;
                trackSubscribeAnalytics.getClass();
                Object trackResult;
                // Tracking runs inside try so that any Throwable, including errors, is turned into
                // a Result.Failure instead of leaving the callback.
                try {
                    boolean trackingEnabled = TalkingDataTracker.initialized;
                    Context trackingContext = actionContext.context;
                    trackingContext.getClass();
                    Integer planId = trackSubscribeAnalytics.planId;
                    kotlin.Pair planIdPair = new kotlin.Pair("planId", planId);
                    Double planPrice = trackSubscribeAnalytics.planPrice;
                    // The event properties map holds planId and planPrice under those keys; both
                    // are boxed types and may be null.
                    TalkingDataTracker.trackEvent(trackingContext, "subscribe", kotlin.collections.MapsKt.mapOf(planIdPair, new kotlin.Pair("planPrice", planPrice)));
                    trackResult = UnitValue.INSTANCE;
                } catch (Throwable th) {
                    trackResult = new kotlin.Result.Failure(th);
                }
                // Tracking failures are reported in the background and never propagated.
                Throwable failure = CommonUtils5.exceptionOrNull(trackResult);
                // A failure is recorded to Crashlytics only while DebugFlags.enabled is set;
                // otherwise it is dropped.
                if (failure != null && DebugFlags.enabled) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(failure);
                    Map emptyMap = Collections.EMPTY_MAP;
                }
                // UnitValue.INSTANCE is returned whether tracking succeeded or failed.
                return UnitValue.INSTANCE;
            case 8:
                ScreenDependencies screenDependencies = (ScreenDependencies) target;
                ((CreationExtras) obj).getClass();
                SessionVisitorService sessionVisitorService = screenDependencies.sessionVisitorService;
                // The same visitor service is passed directly and also wrapped in a MultiHolder,
                // so both refer to one instance.
                return new DashboardViewModel(sessionVisitorService, new MultiHolder(sessionVisitorService), screenDependencies.stateStore, screenDependencies.eventSink, screenDependencies.identityReference);
            case 9:
                CompletedGoalsActivity completedGoalsActivity = (CompletedGoalsActivity) target;
                QueuedEvent quantityLogEvent = (QueuedEvent) obj;
                int completedFlags = CompletedGoalsActivity.INIT_MARKER;
                // A null event means nothing is pending, and nothing is handled or removed.
                if (quantityLogEvent != null) {
                    // The finally block runs even if the handler throws, so a failing event is
                    // still dropped and the queue cannot stall on it.
                    try {
                        ((QuantityLogEventHandler) completedGoalsActivity.eventHandler.getValue()).handle(quantityLogEvent.payload);
                    } finally {
                        // Drop the handled event from the queue and expose the next one.
                        StateViewModel stateViewModel = completedGoalsActivity.getViewModel();
                        long handledId = quantityLogEvent.id;
                        ArrayDeque pendingEvents = stateViewModel.queue.items;
                        QueuedEvent headEvent = (QueuedEvent) pendingEvents.firstOrNull();
                        // The head is removed only if it still carries the handled id; for
                        // example, handling id 7 while the head is id 8 removes nothing and leaves
                        // events unchanged.
                        if (headEvent != null && headEvent.id == handledId) {
                            pendingEvents.removeFirst();
                            // Publishes the new head, or null when the queue has become empty.
                            stateViewModel.events.setValue(pendingEvents.firstOrNull());
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 10:
                CompletedGoalsRepository emojiRepository = (CompletedGoalsRepository) target;
                ((CreationExtras) obj).getClass();
                // A fresh CompletedGoalsRepository is built from the target's repository and
                // resolver, with currentIdentity() read once here and fixed for that view model.
                return new StateViewModel(new CompletedGoalsRepository((SyncRepository) emojiRepository.repository, (SessionStateResolver) emojiRepository.stateResolver, ((SessionIdentityProvider) emojiRepository.identity).currentIdentity()));
            case 11:
                CreateEditGoalActivity createEditGoalActivity = (CreateEditGoalActivity) target;
                GoalFormAction goalFormAction = (GoalFormAction) obj;
                String resultKey = CreateEditGoalActivity.goalEditorResultKey;
                goalFormAction.getClass();
                // Like kind 1: returns whether the editor's fragment manager has already saved its
                // state.
                return createEditGoalActivity.getSupportFragmentManager().isStateSaved();
            case 12:
                CreateEditQuantityLogActivity createEditQuantityLogActivity = (CreateEditQuantityLogActivity) target;
                LogFormAction logFormAction = (LogFormAction) obj;
                int logFlags = CreateEditQuantityLogActivity.DEFAULT_FLAG;
                logFormAction.getClass();
                // Same Boolean check as kinds 1 and 11, for the quantity log editor.
                return createEditQuantityLogActivity.getSupportFragmentManager().isStateSaved();
            case 13:
                // The five dependencies are read by position: formatter, visitor service, task
                // repository, quantity manager and identity repository.
                Quintuple quintuple2 = (Quintuple) target;
                ((CreationExtras) obj).getClass();
                DateFormatter dateFormatter = (DateFormatter) quintuple2.first;
                SessionVisitorService sessionVisitorService2 = (SessionVisitorService) quintuple2.second;
                TaskTreeRepository taskRepository = (TaskTreeRepository) quintuple2.third;
                TaskQuantityManager taskQuantityManager = (TaskQuantityManager) quintuple2.fourth;
                SessionIdentityProvider sessionIdentityRepository2 = (SessionIdentityProvider) quintuple2.fifth;
                DispatchingFunctionReference dispatchingFunctionReference = new DispatchingFunctionReference(0, sessionIdentityRepository2, SessionIdentityProvider.class, "currentIdentity", "currentIdentity()Lcom/fenlania/relax/domain/port/session/SessionIdentity;", 0, 12);
                // The session source combines the identity repository with
                // System.currentTimeMillis as its clock and UUID.randomUUID as its id generator.
                EditorSessionSource providerWrapper = new EditorSessionSource(sessionIdentityRepository2, System::currentTimeMillis, UUID::randomUUID);
                TaskResult taskResult2 = new TaskResult(1);
                // timerStates receives the date formatter and identityProvider receives the
                // quantity manager, so read these fields by what is assigned, not by their names.
                QuantityLogEditorDomainAdapter quantityLogEditorDomainAdapter = new QuantityLogEditorDomainAdapter();
                quantityLogEditorDomainAdapter.timerStates = dateFormatter;
                quantityLogEditorDomainAdapter.currentUser = sessionVisitorService2;
                quantityLogEditorDomainAdapter.taskRepository = taskRepository;
                quantityLogEditorDomainAdapter.identityProvider = taskQuantityManager;
                quantityLogEditorDomainAdapter.taskIdsLoader = taskResult2;
                quantityLogEditorDomainAdapter.sessionState = providerWrapper;
                // The presenter wraps the store in a DelegatingHandler and gets its own
                // PaymentStateMachine(1).
                return new Presenter(new DelegatingHandler(new QuantityLogEditorStore(quantityLogEditorDomainAdapter)), new PaymentStateMachine(1));
            case 14:
                DependencyGraphHolder dependencyGraphHolder = (DependencyGraphHolder) target;
                ((CreationExtras) obj).getClass();
                // Some of these providers are invoked to create a fresh object, while others only
                // lend their owner so that a factory method can be called on it.
                LazyProvider3 lazyProvider3 = dependencyGraphHolder.visitorServiceProvider;
                LazyProvider3 lazyProvider32 = dependencyGraphHolder.taskRepositoryProvider;
                LazyProvider3 lazyProvider33 = dependencyGraphHolder.taskNoteLoaderProvider;
                LazyProvider3 lazyProvider34 = dependencyGraphHolder.goalSyncProvider;
                LazyProvider3 lazyProvider35 = dependencyGraphHolder.metadataProvider;
                LazyProvider3 lazyProvider36 = dependencyGraphHolder.identityProvider;
                LazyProvider3 lazyProvider37 = dependencyGraphHolder.popupSeenStoreProvider;
                AppRepositoryThunk appRepositoryThunk = dependencyGraphHolder.appRepository;
                SessionVisitorService visitorService = lazyProvider3.owner.sessionVisitorService();
                AppComponents appComponents = lazyProvider32.owner;
                // The task repository is built here from the database's task DAO and the goal sync
                // repository of the same components, not taken from its provider.
                TaskTreeRepository taskRepository2 = new TaskTreeRepository(appComponents.getDatabase().taskDao(), appComponents.goalSyncRepository());
                TaskNoteLoader taskNoteLoader = (TaskNoteLoader) lazyProvider33.invoke();
                GoalSyncRepository goalSyncRepository4 = lazyProvider34.owner.goalSyncRepository();
                SaveTaskFormHandler taskMetadataLoader = (SaveTaskFormHandler) lazyProvider35.invoke();
                SessionIdentityProvider sessionIdentityRepository3 = lazyProvider36.owner.sessionIdentityRepository();
                // As in kind 2, the current identity is reached through a function reference and
                // read only when that reference is invoked.
                CurrentIdentityReference actionDispatcher4 = new CurrentIdentityReference(0, sessionIdentityRepository3, SessionIdentityProvider.class, "currentIdentity", "currentIdentity()Lcom/fenlania/relax/domain/port/session/SessionIdentity;", 0, 2);
                TaskResult taskResult3 = new TaskResult(1);
                // The clock and UUID sources are singleton instances, shared by every editor built
                // here.
                CurrentTimeMillisSupplier clockSource2 = CurrentTimeMillisSupplier.INSTANCE;
                UuidFactory dispatcherSource = UuidFactory.INSTANCE;
                visitorService.getClass();
                taskRepository2.getClass();
                taskNoteLoader.getClass();
                goalSyncRepository4.getClass();
                taskMetadataLoader.getClass();
                // One adapter object is filled with all nine dependencies and passed as three of
                // the TaskEditor arguments.
                TaskEditorDomainAdapter taskEditorDomainAdapter = new TaskEditorDomainAdapter();
                taskEditorDomainAdapter.field1 = visitorService;
                taskEditorDomainAdapter.field2 = taskRepository2;
                taskEditorDomainAdapter.field3 = taskNoteLoader;
                taskEditorDomainAdapter.field4 = goalSyncRepository4;
                taskEditorDomainAdapter.field5 = taskMetadataLoader;
                taskEditorDomainAdapter.field6 = actionDispatcher4;
                taskEditorDomainAdapter.field7 = taskResult3;
                taskEditorDomainAdapter.field8 = clockSource2;
                taskEditorDomainAdapter.field9 = dispatcherSource;
                // The upgrade guide adapter combines the app task repository with the popup-seen
                // store.
                TaskEditorUpgradeGuideAdapter taskEditorUpgradeGuideAdapter = new TaskEditorUpgradeGuideAdapter(appComponents.taskRepository(), (PopupSeenStore) lazyProvider37.invoke());
                // The controller receives the editor, a flow over the app state's pending
                // resolutions, a payment machine and a reference to markResolved on the same
                // upgrade guide adapter the editor uses.
                return new ResolutionController(new TaskEditor(taskEditorDomainAdapter, taskEditorUpgradeGuideAdapter, taskEditorDomainAdapter, taskEditorDomainAdapter), new ResolvableFlow(new DispatchFunction(23, appRepositoryThunk), new SelectingFlow(appRepositoryThunk.owner.appState().pendingResolutions, 1)), new PaymentStateMachine(1), new ConfigApiFunction(2, taskEditorUpgradeGuideAdapter, TaskEditorUpgradeGuideAdapter.class, "markResolved", "markResolved(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 12));
            case 15:
                AppDependencies appDependencies = (AppDependencies) target;
                ((CreationExtras) obj).getClass();
                SaveTimerLogUseCase saveTimerLogUseCase = appDependencies.saveTimerLogUseCase;
                SessionIdentityProvider sessionIdentityRepository4 = appDependencies.sessionIdentityRepository;
                TaskItemStore taskRepository3 = appDependencies.taskRepository;
                TaskTimeLogFetcher taskTimeLogFetcher = appDependencies.taskTimeLogFetcher;
                TaskResult taskResult4 = new TaskResult(1);
                // Here tertiaryField holds the time-log fetcher and quaternaryField the task
                // repository, and senaryField is left unassigned.
                ComponentContainerHelper componentContainerHelper2 = new ComponentContainerHelper();
                componentContainerHelper2.primaryField = saveTimerLogUseCase;
                componentContainerHelper2.secondaryField = sessionIdentityRepository4;
                componentContainerHelper2.quaternaryField = taskRepository3;
                componentContainerHelper2.tertiaryField = taskTimeLogFetcher;
                componentContainerHelper2.quinaryField = taskResult4;
                Object sharedHandlerState = DeviceInfoHandler.INSTANCE;
                // BuilderState starts with UninitializedState as its content, a fresh Object as
                // its monitor and an empty insertion-ordered LinkedHashSet as its registry.
                BuilderState builderState = new BuilderState();
                builderState.source = componentContainerHelper2;
                builderState.monitor = new Object();
                builderState.content = UninitializedState.INSTANCE;
                builderState.registry = new LinkedHashSet<>();
                // The reducer graph receives the builder state through DeviceInfoHandler variant 5
                // and its own PaymentStateMachine(1).
                return new ReducerGraph(new DeviceInfoHandler(5, builderState), new PaymentStateMachine(1));
            case 16:
                DailyCompletionRateCard dailyCompletionRateCard = (DailyCompletionRateCard) target;
                Entry entry = (Entry) obj;
                int defaultDays = DailyCompletionRateCard.DEFAULT_DAYS;
                DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
                // The entry's x value is a day offset from startDate, truncated toward zero by the
                // long cast; for example, x = 3.7 labels startDate plus 3 days, and a null entry
                // labels startDate itself.
                LocalDate plusDays = dailyCompletionRateCard.startDate.plusDays(entry != null ? (long) entry.getX() : 0L);
                plusDays.getClass();
                // The label uses the first locale of the card's current configuration.
                String languageTag = dailyCompletionRateCard.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
                languageTag.getClass();
                return DateTimeUtils.formatDayOfWeekMonthDay(languageTag, plusDays);
            case 17:
                DateRangePicker dateRangePicker = (DateRangePicker) target;
                ObjectPair objectPair = (ObjectPair) obj;
                // A null pair leaves every picker text unchanged.
                if (objectPair != null) {
                    Object endValue = objectPair.second;
                    LocalDate localDate = (LocalDate) objectPair.first;
                    DatePickerViews datePickerViews = dateRangePicker.startDateBinding;
                    DatePickerViews datePickerViews2 = dateRangePicker.endDateBinding;
                    DateTimeUtils dateTimeUtils2 = DateTimeUtils.INSTANCE;
                    // Both date texts use the default format; the second value of the pair is cast
                    // to LocalDate as the end date.
                    datePickerViews.dateText.setText(DateTimeUtils.formatDefault(localDate));
                    datePickerViews2.dateText.setText(DateTimeUtils.formatDefault((LocalDate) endValue));
                    TextView textView = datePickerViews.weekdayText;
                    Resources resources = dateRangePicker.getResources();
                    resources.getClass();
                    DayOfWeek dayOfWeek = localDate.getDayOfWeek();
                    dayOfWeek.getClass();
                    // Each weekday text is looked up from resources for the date's DayOfWeek.
                    textView.setText(com.fenlania.relax.utils.StringUtils.INSTANCE.getWeekDayText(resources, dayOfWeek));
                    TextView textView2 = datePickerViews2.weekdayText;
                    Resources resources2 = dateRangePicker.getResources();
                    resources2.getClass();
                    DayOfWeek dayOfWeek2 = ((LocalDate) endValue).getDayOfWeek();
                    dayOfWeek2.getClass();
                    textView2.setText(com.fenlania.relax.utils.StringUtils.INSTANCE.getWeekDayText(resources2, dayOfWeek2));
                    TextView textView3 = datePickerViews.noteText;
                    LocalDate now = LocalDate.now();
                    now.getClass();
                    // The start note reads today for the current date, tomorrow for the next date,
                    // and is blank for any other date.
                    textView3.setText(localDate.isEqual(now) ? dateRangePicker.getResources().getString(R.string.today) : localDate.isEqual(now.plusDays(1L)) ? dateRangePicker.getResources().getString(R.string.tomorrow) : "");
                    // daysBetween is computed before the order check, but it is shown only when
                    // the start is not after the end.
                    int daysBetween = DateTimeUtils.daysBetween(localDate, (LocalDate) endValue);
                    int compareTo = localDate.compareTo((LocalDate) endValue);
                    TextView textView4 = datePickerViews2.noteText;
                    // Equal dates count as a valid range; a start after the end shows the
                    // invalid-range text in the theme's danger color.
                    if (compareTo <= 0) {
                        // daysBetween picks the plural form and also fills the number, so a result
                        // of 5 uses the plural for 5 and shows 5.
                        textView4.setText(dateRangePicker.getResources().getQuantityString(R.plurals.last_for_days, daysBetween, Integer.valueOf(daysBetween)));
                        Context context3 = dateRangePicker.getContext();
                        context3.getClass();
                        TypedValue typedValue = new TypedValue();
                        // The themed color attribute is resolved with references followed, and
                        // typedValue.data is then applied as the text color.
                        context3.getTheme().resolveAttribute(R.attr.datePickerCardSubTextColor, typedValue, true);
                        textView4.setTextColor(typedValue.data);
                    } else {
                        textView4.setText(dateRangePicker.getResources().getString(R.string.invalid_date_range));
                        Context context4 = dateRangePicker.getContext();
                        context4.getClass();
                        TypedValue typedValue2 = new TypedValue();
                        context4.getTheme().resolveAttribute(R.attr.dangerTextColor, typedValue2, true);
                        textView4.setTextColor(typedValue2.data);
                    }
                } else {
                    int defaultIndex = DateRangePicker.DEFAULT_INDEX;
                }
                return UnitValue.INSTANCE;
            case 18:
                ((DeleteAccountWork) target).onTransition((DeleteAccountTransition) obj);
                return UnitValue.INSTANCE;
            case 19:
                // Groups the target's TaskQuantityLog entries by task action log id, with map keys
                // kept in order of first appearance.
                Iterable iterable = (List) target;
                Function0 thunk = (Function0) obj;
                thunk.getClass();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (TaskQuantityLog taskQuantityLog : (Iterable<TaskQuantityLog>) iterable) {
                    // The thunk runs once per log before that log is grouped, and its result is
                    // discarded.
                    thunk.invoke();
                    UUID taskActionLogId = taskQuantityLog.getTaskActionLogId();
                    Object obj2 = linkedHashMap.get(taskActionLogId);
                    // The first log for an id creates a list sized for one; later logs append to
                    // it, so ids A, B, A give {A=[log1, log3], B=[log2]}.
                    if (obj2 == null) {
                        obj2 = new ArrayList(1);
                        linkedHashMap.put(taskActionLogId, obj2);
                    }
                    ((List) obj2).add(taskQuantityLog);
                }
                // An empty target list yields an empty map.
                return linkedHashMap;
            case 20:
                DoneGoalsCard doneGoalsCard = (DoneGoalsCard) target;
                Entry entry2 = (Entry) obj;
                int defaultCount = DoneGoalsCard.DEFAULT_COUNT;
                entry2.getClass();
                Resources resources3 = doneGoalsCard.getContext().getResources();
                resources3.getClass();
                // Chart x is a zero-based month index truncated to int and shifted by one, so 0
                // gives month 1 and 11.9 gives month 12.
                return com.fenlania.relax.utils.StringUtils.INSTANCE.getMonthText(resources3, ((int) entry2.getX()) + 1);
            case 21:
                SessionSerializer sessionSerializer = (SessionSerializer) target;
                CauseWrappingIOException causeWrappingIOException = (CauseWrappingIOException) obj;
                causeWrappingIOException.getClass();
                // The corruption is logged as a warning together with the exception.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", causeWrappingIOException);
                Object sessionCompanion = LazySessionGenerator.Companion;
                // Recovery generates a new session and returns it wrapped in LazySessionGenerator,
                // with its other two arguments null.
                GeneratedSession sessionDetails = sessionSerializer.store.generateSession(null);
                return new LazySessionGenerator(sessionDetails, null, null);
            case 22:
                PromotionCouponService eventQueue = (PromotionCouponService) target;
                ((CreationExtras) obj).getClass();
                // The view model is built on the captured service; the extras only pass a null
                // check.
                return new EventQueueViewModel(eventQueue);
            case 23:
                AllTasksDoneDialogFragment allTasksDoneDialogFragment = (AllTasksDoneDialogFragment) target;
                Goal goal = (Goal) obj;
                // If the fragment's task isn't current, dismissAllowingStateLoss() is called and the title is left
                // alone; a null goal changes nothing.
                if (!RelaxUtils.isCurrentTaskActive(allTasksDoneDialogFragment)) {
                    allTasksDoneDialogFragment.dismissAllowingStateLoss();
                } else if (goal != null) {
                    // The binding's title is stored loosely and must be cast to TextView.
                    TextView textView5 = (TextView) allTasksDoneDialogFragment.binding.title;
                    Resources resources4 = allTasksDoneDialogFragment.getResources();
                    resources4.getClass();
                    String title = goal.getTitle();
                    // A null or empty goal title falls back to the unnamed string before it is
                    // formatted into the heading.
                    if (title == null || title.length() == 0) {
                        title = resources4.getString(R.string.unnamed);
                        title.getClass();
                    }
                    textView5.setText(allTasksDoneDialogFragment.getString(R.string.goal_all_tasks_done_title, title));
                }
                return UnitValue.INSTANCE;
            case 24:
                androidx.fragment.app.FragmentManager host = (androidx.fragment.app.FragmentManager) target;
                UUID uuid = (UUID) obj;
                uuid.getClass();
                WidgetHelper.openRouteFragment(host, uuid, false, new SingletonFactory(7));
                return UnitValue.INSTANCE;
            case 25:
                AppComponents screenFactory = (AppComponents) target;
                ((CreationExtras) obj).getClass();
                Object completionActions = GoalDetailsViewModel.COMPLETION_ACTIONS;
                // The session task runner captures the identity current at creation time, while
                // the identity repository itself is also passed to the view model.
                return new GoalDetailsViewModel(new SessionTaskRunner(screenFactory.goalSyncRepository(), screenFactory.getSessionIdentity().currentIdentity(), screenFactory.taskSyncRepository()), screenFactory.configsRepository(), screenFactory.taskActionCoordinator(), screenFactory.getSessionIdentity(), (LazyStringHolder) screenFactory.tasks.lazyStringHolder.getValue());
            case 26:
                GoalDoneDialogFragment goalDoneDialogFragment = (GoalDoneDialogFragment) target;
                GoalDetail goalDetail = (GoalDetail) obj;
                // Mirrors kind 23: an inactive task dismisses the dialog, and a null detail leaves
                // it unchanged.
                if (!RelaxUtils.isCurrentTaskActive(goalDoneDialogFragment)) {
                    goalDoneDialogFragment.dismissAllowingStateLoss();
                } else if (goalDetail != null) {
                    Resources resources5 = goalDoneDialogFragment.getResources();
                    resources5.getClass();
                    String title2 = goalDetail.goal.getTitle();
                    if (title2 == null || title2.length() == 0) {
                        title2 = resources5.getString(R.string.unnamed);
                        title2.getClass();
                    }
                    String dialogTitle = goalDoneDialogFragment.getString(R.string.goal_done_dialog_title, title2);
                    dialogTitle.getClass();
                    // The day offset and the day index are both computed for the device's default
                    // time zone id.
                    String id = ZoneId.systemDefault().getId();
                    id.getClass();
                    Integer dayOffsetInZone = goalDetail.dayOffsetInZone(id);
                    // A null or negative offset reads as delayed, a positive one as in advance
                    // with the offset as plural count, and zero as on time; for example, 2 gives
                    // the in-advance plural for 2.
                    String description = (dayOffsetInZone == null || dayOffsetInZone.intValue() < 0) ? goalDoneDialogFragment.getString(R.string.goal_done_dialog_desc_delayed) : dayOffsetInZone.intValue() > 0 ? goalDoneDialogFragment.getResources().getQuantityString(R.plurals.goal_done_dialog_desc_in_advance, dayOffsetInZone.intValue(), dayOffsetInZone) : goalDoneDialogFragment.getString(R.string.goal_done_dialog_desc_on_time);
                    description.getClass();
                    int dayIndexInZone = goalDetail.dayIndexInZone(id);
                    List rootTasks = goalDetail.getRootTasks();
                    // completedCount stays 0 when the root task list is empty.
                    int completedCount = 0;
                    if (rootTasks == null || !rootTasks.isEmpty()) {
                        int count = 0;
                        for (Object task : rootTasks) {
                            // Only root tasks reporting isDone are counted.
                            if (((DetailTaskTree) task).isDone()) {
                                count++;
                                // The count goes negative only after more than Integer.MAX_VALUE
                                // done tasks; then throwCountOverflow is called, and throw null is
                                // reached only if that returns.
                                if (count < 0) {
                                    ListFactory.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        completedCount = count;
                    }
                    // A day index of 0 or less gives the plain total; a positive index adds the
                    // span, so 4 done tasks with index 7 fill the last-days plural with 4 and 7.
                    String quantityString = dayIndexInZone <= 0 ? goalDoneDialogFragment.getResources().getQuantityString(R.plurals.total_x_tasks_completed, completedCount, Integer.valueOf(completedCount)) : goalDoneDialogFragment.getResources().getQuantityString(R.plurals.total_x_tasks_completed_last_y_days, completedCount, Integer.valueOf(completedCount), Integer.valueOf(dayIndexInZone));
                    quantityString.getClass();
                    TaskResult viewHolder = goalDoneDialogFragment.viewHolder;
                    // Texts are set only while the view holder exists; without it the strings are
                    // built and then dropped.
                    if (viewHolder != null) {
                        // The description and the completed-count text are joined with no
                        // separator between them.
                        String concat = description.concat(quantityString);
                        GoalDoneDialogContentBinding viewTransitionManager = (GoalDoneDialogContentBinding) viewHolder.value;
                        ((TextView) viewTransitionManager.title).setText(dialogTitle);
                        ((TextView) viewTransitionManager.desc).setText(concat);
                    }
                }
                return UnitValue.INSTANCE;
            case 27:
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) target;
                int intValue = ((Integer) obj).intValue();
                // Out-of-range positions such as -1 or itemCount are ignored; otherwise the goal
                // id at that position goes to the page selection listener.
                if (intValue >= 0 && intValue < multiTypeAdapter.getItemCount()) {
                    ((PageSelectionListener) multiTypeAdapter.second).invoke(((GoalDetail) multiTypeAdapter.getCurrentList().get(intValue)).goal.getId());
                }
                return UnitValue.INSTANCE;
            case 28:
                GoalScreenDependencies goalScreenDependencies = (GoalScreenDependencies) target;
                ((CreationExtras) obj).getClass();
                SessionVisitorService sessionVisitorService3 = goalScreenDependencies.sessionVisitorService;
                SyncRepository syncRepository = goalScreenDependencies.syncRepository;
                GoalSyncRepository goalSyncRepository = goalScreenDependencies.goalSyncRepository;
                SessionStateResolver sessionStateResolver = goalScreenDependencies.sessionStateResolver;
                SubscriptionRepository subscriptionRepository = goalScreenDependencies.subscriptionRepository;
                ConfigsRepository configsRepository = goalScreenDependencies.configsRepository;
                // The controller receives the six dependencies in the same order the target holds
                // them.
                return new GoalScreenController(sessionVisitorService3, syncRepository, goalSyncRepository, sessionStateResolver, subscriptionRepository, configsRepository);
            default:
                // Moves the pager to the page of the current editor state, animating the switch when allowed.
                LoopInfoBottomSheetDialog loopInfoBottomSheetDialog = (LoopInfoBottomSheetDialog) target;
                TaskLoopEditorState taskLoopEditorState = (TaskLoopEditorState) obj;
                // The back callback is enabled on any page other than Main.
                loopInfoBottomSheetDialog.backCallback.setEnabled(taskLoopEditorState.page != PageChangeSource.Main);
                // CustomFrequency maps to pager page 1, and every other page state maps to page 0.
                int targetPage = taskLoopEditorState.page == PageChangeSource.CustomFrequency ? 1 : 0;
                PageChangeCounter taggedHolder2 = loopInfoBottomSheetDialog.pageChangeCounter;
                ViewPager2 viewPager2 = (ViewPager2) loopInfoBottomSheetDialog.requireBinding().second;
                int currentItem = ((ViewPager2) loopInfoBottomSheetDialog.requireBinding().second).getCurrentItem();
                TransitionType transitionType = TransitionType.NavigationTransition;
                // The first run, before shouldRestore is set, or a pager already on the target
                // uses InitialHydration; only later page changes use NavigationTransition.
                if (!loopInfoBottomSheetDialog.shouldRestore || currentItem == targetPage) {
                    transitionType = TransitionType.InitialHydration;
                }
                ScrollRequest scrollRequest = new ScrollRequest(ScrollSource.Programmatic, transitionType);
                TweenMotionSpec tweenMotionSpec = MotionTokens.editorPageTransition;
                tweenMotionSpec.getClass();
                RebootDueCountdown rebootDueCountdown = (RebootDueCountdown) taggedHolder2.tertiary;
                // No scroll happens when the pager already shows the target and is not
                // fake-dragging, but shouldRestore is still set below.
                if (viewPager2.getCurrentItem() != targetPage || viewPager2.isFakeDragging()) {
                    // The transition policy turns the request and motion spec into either no
                    // animation or an animated toggle.
                    AnimationState resolveAnimationScale = ((TransitionPolicy) taggedHolder2.primary).resolveAnimationScale(scrollRequest, tweenMotionSpec);
                    if (resolveAnimationScale.equals(NoAnimation.INSTANCE)) {
                        // Each scroll takes the next generation number from expectedCount and
                        // reports it to completeIfMatches; for example, a count of 3 gives
                        // generation 4.
                        long generation = rebootDueCountdown.expectedCount + 1;
                        rebootDueCountdown.expectedCount = generation;
                        // Any running smooth scroll is cancelled before the pager jumps without
                        // animation.
                        taggedHolder2.cancelSmoothScroll(viewPager2);
                        viewPager2.setCurrentItem(targetPage, false);
                        rebootDueCountdown.completeIfMatches(generation);
                    } else if (resolveAnimationScale instanceof AnimatedToggle) {
                        long generation2 = rebootDueCountdown.expectedCount + 1;
                        rebootDueCountdown.expectedCount = generation2;
                        // Signed page distance; moving from page 1 to page 0 gives -1.
                        int pageDelta = targetPage - viewPager2.getCurrentItem();
                        View childAt = viewPager2.getChildAt(0);
                        // The pager's first child is taken as its inner RecyclerView; if it isn't
                        // one, or the width is not yet positive, the pager's own animated switch
                        // is used instead.
                        RecyclerView recyclerView = childAt instanceof RecyclerView ? (RecyclerView) childAt : null;
                        int width = viewPager2.getWidth();
                        // A zero delta arises when the pager sits on the target while
                        // fake-dragging; it snaps there without animation.
                        if (pageDelta == 0) {
                            taggedHolder2.cancelSmoothScroll(viewPager2);
                            viewPager2.setCurrentItem(targetPage, false);
                            rebootDueCountdown.completeIfMatches(generation2);
                        } else if (recyclerView == null || width <= 0) {
                            taggedHolder2.cancelSmoothScroll(viewPager2);
                            viewPager2.setCurrentItem(targetPage, true);
                            rebootDueCountdown.completeIfMatches(generation2);
                        } else {
                            taggedHolder2.cancelSmoothScroll(viewPager2);
                            // Any fling of the inner RecyclerView is stopped before the drag
                            // starts.
                            recyclerView.stopScroll();
                            float signum = Integer.signum(pageDelta);
                            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL and gives a factor
                            // of 1; left-to-right gives -1, matching fakeDragBy, where negative
                            // offsets move forward in LTR.
                            float direction = viewPager2.getLayoutDirection() == 1 ? 1.0f : -1.0f;
                            // Total pixels to drag, for example a delta of -1 with a width of 1080
                            // gives 1080.
                            int distance = Math.abs(pageDelta) * width;
                            // A value holder shared with the update listener across animation
                            // frames.
                            FloatValue floatValue = new FloatValue();
                            // While the pager is being dragged no fake drag is started; the pager's own animated
                            // switch is used and completion reported right away.
                            if (!viewPager2.beginFakeDrag()) {
                                viewPager2.setCurrentItem(targetPage, true);
                                rebootDueCountdown.completeIfMatches(generation2);
                            } else {
                                // Animates from 0 to the full distance over the spec's duration
                                // and easing; the update listener fake-drags the pager, and the
                                // settle listener finishes at targetPage for this generation.
                                ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, distance);
                                ofFloat.setDuration(tweenMotionSpec.durationMillis);
                                ofFloat.setInterpolator(RelaxUtils.createInterpolator(tweenMotionSpec.easing));
                                ofFloat.addUpdateListener(new PagerDragUpdateListener(floatValue, viewPager2, direction, signum));
                                ofFloat.addListener(new PagerSettleListener(taggedHolder2, viewPager2, targetPage, generation2, viewPager2, targetPage, generation2));
                                ofFloat.start();
                                // The running animator is kept in the counter's secondary field.
                                taggedHolder2.secondary = ofFloat;
                            }
                        }
                    } else {
                        // Any animation decision other than NoAnimation or AnimatedToggle ends
                        // in throwDefault.
                        ErrorThrower.throwDefault();
                        return null;
                    }
                }
                // Once set, later changes to a different page use NavigationTransition instead of
                // InitialHydration.
                loopInfoBottomSheetDialog.shouldRestore = true;
                return UnitValue.INSTANCE;
        }
    }

    /**
     * General constructor: the caller picks the kind and must supply the target type that kind
     * casts to.
     */
    public UiActionFunction(int i, Object obj) {
        kind = i;
        target = obj;
    }

    /**
     * Fixes kind 4, so invoke opens startDestination through Application.startScreen; the
     * application argument is not stored.
     */
    public UiActionFunction(Application application, StartDestination startDestination) {
        kind = 4;
        target = startDestination;
    }
}
