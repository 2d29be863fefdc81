/*
 * Bundles many unrelated zero-argument actions into one Function0, chosen by an integer case id
 * and applied to a single receiver object. Each call to invoke runs exactly one switch branch,
 * casts the receiver to the type that branch expects, and returns either a computed value or
 * UnitValue.INSTANCE. Some branches build ViewModel factories from the application's foreground
 * component. Others read or write preferences and session state, or compute derived data such as
 * per-day time totals. Nothing is cached between calls, so every invocation repeats its work.
 */
package unnamed;

import androidx.lifecycle.viewmodel.MutableCreationExtras;
import com.fenlania.relax.domain.model.ProSubscription;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.JvmClassMappingKt;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import kotlin.collections.EmptyList;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import com.fenlania.relax.domain.model.TaskTimeLog;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.feature.main.MainActivity;
import com.fenlania.relax.feature.onboarding.OnboardingActivity;
import com.fenlania.relax.activity.reset_password.ResetPasswordActivity;
import com.fenlania.relax.feature.web_view.WebViewActivity;
import com.fenlania.relax.feature.widgets.check_in_tasks.WidgetCheckInTasksPersistedTaskItems;
import com.fenlania.relax.feature.widgets.check_in_tasks.WidgetCheckInTasksService;
import com.fenlania.relax.shared.subscription.SubscriptionCheckoutHostController;
import com.fenlania.relax.shared.ui.NonScrollingTextView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import unnamed.DispatchFunctionTypes.DescriptorHolder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import unnamed.DispatchFunctionTypes.SafeCastViewModelFactory;
import unnamed.DispatchFunctionTypes.StateWrapper;
import unnamed.DispatchFunctionTypes.TaskSyncCoordinator;

/**
 * One instance stands for one deferred action. The pairing of caseId with receiver must match: a
 * receiver of the wrong type makes the branch throw ClassCastException.
 */
public final class DispatchFunction implements Function0 {
    /**
     * Ids 0 through 28 have their own branch; any other value, negatives included, falls to the
     * default branch, which loads widget items.
     */
    public final int caseId;
    public final Object receiver;

    public DispatchFunction(int p0, Object receiver) {
        this.caseId = p0;
        this.receiver = receiver;
    }

    @Override
    public final java.lang.Object invoke() {
        // Copied into locals once, so each branch reads the same id and receiver for the whole
        // call.
        int caseId = this.caseId;
        java.lang.Object target = this.receiver;
        // Returned by the branches that end after an error helper call, in case that helper
        // returns normally.
        java.lang.Object noResult = null;
        // Only case 19 reads this, and every path there reassigns it before returning.
        boolean bool = true;
        switch (caseId) {
            case 0: {
                return new SessionResolver((MutationGateway) target);
            }
            case 1: {
                // commit() writes synchronously and reports success. A failed write is logged and
                // returns null instead of UnitValue, which lets callers tell the two apart.
                SharedPreferences.Editor editor = ((SyncController) target).remoteSource.store.edit().editor;
                editor.putBoolean("requestCompleted", true);
                boolean committed = editor.commit();
                if (committed) {
                    return UnitValue.INSTANCE;
                } else {
                    CoroutineErrors.logError("Notification request evidence could not be saved");
                }
                return noResult;
            }
            case 2: {
                LazySessionHolder strategy = (LazySessionHolder) target;
                // Resolves the session by the holder's name through its own store; no value is
                // cached here.
                return strategy.store.resolve(strategy.name);
            }
            case 3: {
                TextView view = (TextView) target;
                Context context = view.getContext();
                // getClass() on a value serves as a null check: it throws NullPointerException
                // before the value is used.
                context.getClass();
                // Opens a fixed help page through the view's own context, so no Activity reference
                // has to be held.
                CommonUtils2.openLinkByType(context, "https://www.planner.example/help/cancel-auto-renew.html");
                return UnitValue.INSTANCE;
            }
            case 4: {
                // The receiver is only null-checked. Each call returns a newly generated random
                // UUID in its standard 36-character text form.
                target.getClass();
                UUID randomUUID = UUID.randomUUID();
                randomUUID.getClass();
                String string = randomUUID.toString();
                string.getClass();
                return string;
            }
            case 5: {
                TaskDoneDialogFragment fragment = (TaskDoneDialogFragment) target;
                Context context = fragment.requireActivity().getApplicationContext();
                // The application context has to implement ForegroundEntryPoint, since that is the
                // only way these branches reach the sync repository. Otherwise an
                // IllegalStateException is raised whose message includes the context.
                if (context instanceof ForegroundEntryPoint) {
                    TaskSyncRepository repo = ((ForegroundEntryPoint) context).foregroundComponent().taskSyncRepository();
                    repo.getClass();
                    // Builds a factory that knows one ViewModel class, QuantityTaskDoneViewModel,
                    // and creates it through ValueFactory with the repository. Asking it for any
                    // other class is left to InitializerViewModelFactory.
                    ArrayList<androidx.lifecycle.viewmodel.ViewModelInitializer> list = new ArrayList<>();
                    ValueFactory factory = new ValueFactory(repo, 0);
                    KClass modelClass = Reflection.getOrCreateKotlinClass(QuantityTaskDoneViewModel.class);
                    list.add(new androidx.lifecycle.viewmodel.ViewModelInitializer(JvmClassMappingKt.getJavaClass(modelClass), factory));
                    // Arrays.copyOf with the list's own size makes a same-length copy, so the
                    // array passed in holds exactly the one initializer.
                    return new InitializerViewModelFactory(Arrays.copyOf((androidx.lifecycle.viewmodel.ViewModelInitializer[]) list.toArray(new androidx.lifecycle.viewmodel.ViewModelInitializer[0]), list.size()));
                } else {
                    ErrorThrower.throwIllegalState(ErrorReporter.describe(context, "Application must implement ForegroundEntryPoint: "));
                }
                return noResult;
            }
            case 6: {
                ResetPasswordActivity activity = (ResetPasswordActivity) target;
                Application application = activity.getApplication();
                application.getClass();
                Context context = application.getApplicationContext();
                if (context instanceof ForegroundEntryPoint) {
                    // Same pattern as case 5, but the dependency comes from the reset-password
                    // component and the single registered class is CalendarViewModel2.
                    SessionVisitorService component = ((ForegroundEntryPoint) context).getResetPasswordComponent().visitorService;
                    component.getClass();
                    ArrayList list = new ArrayList();
                    BlockDispatcher factory = new BlockDispatcher(18, component);
                    KClass clazz = Reflection.getOrCreateKotlinClass(CalendarViewModel2.class);
                    list.add(new androidx.lifecycle.viewmodel.ViewModelInitializer(JvmClassMappingKt.getJavaClass(clazz), factory));
                    return new InitializerViewModelFactory((androidx.lifecycle.viewmodel.ViewModelInitializer[]) list.toArray(new androidx.lifecycle.viewmodel.ViewModelInitializer[0]));
                } else {
                    ErrorThrower.throwIllegalState(ErrorReporter.describe(context, "Application must implement ForegroundEntryPoint: "));
                }
                return noResult;
            }
            case 7: {
                // Identity action: returns the receiver unchanged.
                return target;
            }
            case 8: {
                DescriptorHolder holder = (DescriptorHolder) target;
                // Computes the descriptor's hash from the descriptor and its type parameters
                // through the serialization helper.
                return PluginGeneratedSerialDescriptorKt.hashCodeImpl(holder, holder.typeParameters);
            }
            case 9: {
                SafeCastViewModelFactory factory = (SafeCastViewModelFactory) target;
                // Every call wraps the factory's current state in a new StateWrapper.
                return new StateWrapper(factory.state);
            }
            case 10: {
                StatisticsFragment fragment = (StatisticsFragment) target;
                // The host has to be MainActivity; a fragment hosted anywhere else fails with
                // ClassCastException.
                return ((MainActivity) fragment.requireActivity()).getPromotionBanner();
            }
            case 11: {
                TaskSyncCoordinator coordinator = (TaskSyncCoordinator) target;
                // Sums logged seconds per calendar date across the root tasks of every goal
                // detail. Tasks reached only as children are not visited here.
                List dateMap = (List) coordinator.primary;
                // A LinkedHashMap keeps dates in the order they are first seen, not sorted by
                // date.
                LinkedHashMap localDateInts = new LinkedHashMap();

                for (GoalDetail sessions : (List<GoalDetail>) dateMap) {
                    Iterator iterator = sessions.getRootTasks().iterator();
                    while (iterator.hasNext()) {
                        DetailTaskTree pair = (DetailTaskTree) iterator.next();
                        List logs = pair.timeLogs;
                        for (TaskTimeLog log : (List<TaskTimeLog>) logs) {
                            LocalDate date = log.getDate();
                            if (date == null) {
                                // Logs without a date add nothing to any day.
                                continue;
                            }
                            Integer existing = (Integer) localDateInts.get(date);
                            int current = existing != null ? (int) existing : 0;
                            long currentTotal = (long) current;
                            long seconds = log.getTotalSeconds();
                            // Negative durations are clamped to zero. For example, logs of 100 and
                            // -5 seconds on the same date total 100.
                            long secondsLong = seconds >= 0L ? seconds : 0;
                            // Math.toIntExact throws ArithmeticException when a day's total
                            // exceeds the int range, rather than wrapping to a negative value.
                            int sum = Math.toIntExact(currentTotal + secondsLong);
                            localDateInts.put(date, sum);
                        }
                    }
                }
                return localDateInts;
            }
            case 12: {
                SyncRepository repository = (SyncRepository) target;
                // Acts only when the session source currently holds a FailureEvent that carries an
                // identity; every other state returns Unit and does nothing.
                Object state = repository.sessionSource.flow.getValue();

                FailureEvent failure;
                if (state instanceof FailureEvent) {
                    failure = (FailureEvent) state;
                } else {
                    failure = null;
                }

                if (failure != null) {
                    SessionIdentity identity = failure.identity;
                    if (identity != null) {
                        SessionIdentity current;
                        Object lock = repository.lock;
                        synchronized (lock) {
                            // The current session is read under the repository lock, so it is not
                            // read while another thread changes it.
                            current = (SessionIdentity) repository.sessionFlow.getValue();
                        }
                        if (ObjectEquality.equalsNullSafe(current, identity)) {
                            // The callback runs outside the lock, which is why the identity is
                            // compared again once the lock has been taken back.
                            repository.sessionCallback.invoke(identity);
                            lock = repository.lock;
                            synchronized (lock) {
                                // If the session changed while the callback ran, the reset below
                                // is skipped entirely.
                                if (ObjectEquality.equalsNullSafe((SessionIdentity) repository.sessionFlow.getValue(), identity)) {
                                    // Bumping the epoch marks any work started under the old epoch
                                    // as stale; the new value is then used to refresh and commit.
                                    long epoch = repository.epoch + 1L;
                                    repository.epoch = epoch;
                                    Idle idle = Idle.INSTANCE;
                                    repository.stateHolder.setValue(idle);
                                    ActiveSession active = new ActiveSession(identity);
                                    repository.marker.setValue(active);
                                    // The pending load job is detached before it is cancelled, so
                                    // a later reader never sees a cancelled job in loadJob.
                                    Job job = repository.loadJob;
                                    repository.loadJob = null;
                                    if (job != null) {
                                        job.cancel(null);
                                    }
                                    boolean refresh = repository.shouldRefresh(epoch, identity);
                                    if (!refresh) {
                                        SessionIdentity latest = (SessionIdentity) repository.sessionFlow.getValue();
                                    } else {
                                        // Commits only when shouldRefresh accepts this epoch and
                                        // identity; otherwise the reset state stays as Idle with
                                        // the new ActiveSession marker.
                                        repository.commit(epoch, identity);
                                    }
                                }
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                OnboardingStep1Fragment fragment = (OnboardingStep1Fragment) target;
                // Cases 13 to 18 all fetch the navigator from the hosting OnboardingActivity; each
                // one differs only in the fragment type it expects.
                return ((OnboardingActivity) fragment.requireActivity()).getNavigator();
            }
            case 14: {
                OnboardingStep2Fragment fragment = (OnboardingStep2Fragment) target;
                return ((OnboardingActivity) fragment.requireActivity()).getNavigator();
            }
            case 15: {
                OnboardingStep3Fragment fragment = (OnboardingStep3Fragment) target;
                return ((OnboardingActivity) fragment.requireActivity()).getNavigator();
            }
            case 16: {
                OnboardingStep4Fragment fragment = (OnboardingStep4Fragment) target;
                return ((OnboardingActivity) fragment.requireActivity()).getNavigator();
            }
            case 17: {
                OnboardingStep5Fragment fragment = (OnboardingStep5Fragment) target;
                return ((OnboardingActivity) fragment.requireActivity()).getNavigator();
            }
            case 18: {
                OnboardingStep6Fragment fragment = (OnboardingStep6Fragment) target;
                return ((OnboardingActivity) fragment.requireActivity()).getNavigator();
            }
            case 19: {
                // Returns true only when an active network exists, its capabilities can be read,
                // and it has the requested capability. A missing network or null capabilities
                // gives false.
                Object service = ((SubscriptionCheckoutHostController) target).activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                service.getClass();
                ConnectivityManager manager = (ConnectivityManager) service;
                Network network = manager.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities nc = manager.getNetworkCapabilities(network);
                    if (nc != null) {
                        bool = nc.hasCapability(12);
                    } else {
                        bool = false;
                    }
                } else {
                    bool = false;
                }
                return bool;
            }
            case 20: {
                RoutedItemHolder holder = (RoutedItemHolder) target;
                // Returns the holder's presenter as it is; the receiver must be a
                // RoutedItemHolder.
                return holder.presenter;
            }
            case 21: {
                ((NonScrollingTextView) target).setMaxLines(Integer.MAX_VALUE);
                // Raising max lines to Integer.MAX_VALUE in effect lifts any line limit on the
                // text view.
                return UnitValue.INSTANCE;
            }
            case 22: {
                BottomSheetNavigator bottomSheetNavigator = (BottomSheetNavigator) target;
                TaskTreeViewModel vm = bottomSheetNavigator.timerRepository.owner.taskTreeViewModel();
                // The state is read once as a snapshot, so later changes do not affect this call.
                TaskDetailsState state = (TaskDetailsState) vm.getState().getValue();
                TaskSnapshot snapshot = null;

                if (state != null) {
                    snapshot = state.snapshot;
                }
                DetailTaskTree item = null;
                if (snapshot != null) {
                    item = snapshot.getEntry();
                }
                // Any null along the state, snapshot, entry, status chain yields NONE.
                // CHANGE_DONE_DATE is shown only for a done entry with a done date.
                boolean isOpenTask = item != null && item.isDone();
                boolean canChangeDueDate = false;
                DueDateInfo status = null;
                if (item != null) {
                    status = item.status;
                }

                Long dueDate = null;
                if (status != null) {
                    dueDate = status.doneDate;
                }

                if (isOpenTask && dueDate != null) {
                    canChangeDueDate = true;
                }

                TaskDataType type = canChangeDueDate ? TaskDataType.CHANGE_DONE_DATE : TaskDataType.NONE;
                // The chosen sheet type is always passed on, including NONE.
                bottomSheetNavigator.showSheetFor(type);
                return UnitValue.INSTANCE;
            }
            case 23: {
                AppRepositoryThunk owner = (AppRepositoryThunk) target;
                SubscriptionRepository provider = owner.owner.subscriptionRepository();

                // Free is the default. Pro is returned only when a current plan exists and reports
                // itself as available, so a missing plan means Free.
                PlanTier result = PlanTier.Free;
                ProSubscription request = provider.getCurrentPlanValue();
                boolean isPro = request != null && request.getAvailable();

                if (isPro) {
                    result = PlanTier.Pro;
                }

                return result;
            }
            case 24: {
                TaskWithGoalProjection projection = (TaskWithGoalProjection) target;
                Map map = (Map) projection.detailGoal.projectionsById.getValue();
                // Looks up the task's projection by task id in the goal's current projection map.
                return map.get(projection.task.id);
            }
            case 25: {
                TimerDataDialog timerDataDialog = (TimerDataDialog) target;
                // Starts from a copy of the dialog's default creation extras and adds the dialog's
                // ViewModel under StateViewModel2.extrasKey. Anything created with these extras
                // can then read that ViewModel.
                MutableCreationExtras cache = new MutableCreationExtras(timerDataDialog.getDefaultViewModelCreationExtras());
                WidgetHelper key = StateViewModel2.extrasKey;
                java.lang.Object viewModel = timerDataDialog.viewModel.getValue();
                cache.set(key, viewModel);

                return cache;
            }
            case 26: {
                Context context = ((TimerDoneBottomSheetDialog) target).requireActivity().getApplicationContext();
                if (context instanceof ForegroundEntryPoint) {
                    TaskSyncRepository taskSyncRepository = ((ForegroundEntryPoint) context).foregroundComponent().taskSyncRepository();
                    taskSyncRepository.getClass();
                    ArrayList elements = new ArrayList();
                    int i = 1;
                    // Same pattern as case 5, except ValueFactory is built with 1 and the
                    // registered class is EventViewModel.
                    ValueFactory valueFactory = new ValueFactory(taskSyncRepository, i);
                    KClass modelClass = Reflection.getOrCreateKotlinClass(EventViewModel.class);
                    elements.add(new androidx.lifecycle.viewmodel.ViewModelInitializer(JvmClassMappingKt.getJavaClass(modelClass), valueFactory));
                    return new InitializerViewModelFactory((androidx.lifecycle.viewmodel.ViewModelInitializer[]) elements.toArray(new androidx.lifecycle.viewmodel.ViewModelInitializer[0]));
                } else {
                    ErrorThrower.throwIllegalState(ErrorReporter.describe(context, "Application must implement ForegroundEntryPoint: "));
                }
                return noResult;
            }
            case 27: {
                QuantityLogEditorDomainAdapter adapter = (QuantityLogEditorDomainAdapter) target;
                // Each call creates a new listener bound to the adapter.
                return new RotationSensorListener(adapter);
            }
            case 28: {
                WebViewActivity activity = (WebViewActivity) target;
                Intent intent = activity.getIntent();
                intent.getClass();
                // The route is parsed from the intent first, and the raw "url" and "html" extras
                // are read regardless of the outcome.
                ParseResult route = MiscHelpers.parseIntentRoute(intent, NavRoutes.webViewRoute);
                String type = activity.getIntent().getStringExtra("url");
                String extra = activity.getIntent().getStringExtra("html");

                WebViewRoute result = null;
                if (route instanceof ParseSuccess) {
                    // A successful parse supplies a ready-made WebViewRoute payload.
                    result = (WebViewRoute) ((ParseSuccess) ((ParseResult) route)).payload;
                } else {
                    if (route instanceof RouteMissing) {
                        // If the route is missing, the route is rebuilt from the plain extras,
                        // either of which may be null.
                        result = new WebViewRoute(type, extra);
                    } else {
                        // Any other parse result goes to ErrorThrower.throwDefault; if that
                        // returns, null is returned.
                        ErrorThrower.throwDefault();
                    }
                }

                return result;
            }
            default: {
                WidgetRemoteViewsFactory factory = (WidgetRemoteViewsFactory) target;
                WidgetLogger itemsSerializer = WidgetCheckInTasksService.itemsSerializer;
                Context context = factory.context;
                // The current owner user id comes from the data source's snapshot and is null when
                // there is no snapshot.
                SessionOwnerEpochSnapshot snapshot = (SessionOwnerEpochSnapshot) factory.dataSource.ownerSnapshot;
                String ownerUserId = null;
                if (snapshot != null) {
                    ownerUserId = snapshot.ownerUserId;
                }
                int widgetId = factory.appWidgetId;
                // Falls back to an empty list, so stale or foreign data never reaches the widget.
                List list = EmptyList.INSTANCE;

                SharedPreferences sp = context.getSharedPreferences("app_widgets_check_in_tasks_data", 0);
                SharedPrefsStore store = new SharedPrefsStore(Objects.requireNonNull(sp));

                WidgetLogger serializer = WidgetCheckInTasksService.itemsSerializer;
                // Builds the storage key from the widget id; for example, widget 7 reads
                // "items_7".
                StringBuilder versionBuilder = new StringBuilder();
                versionBuilder.append("items_");
                versionBuilder.append(widgetId);

                WidgetCheckInTasksPersistedTaskItems loaded = (WidgetCheckInTasksPersistedTaskItems) serializer.read(store, versionBuilder.toString());
                // Stored items are used only when a current owner exists and matches the owner
                // saved with them. This stops one user's items from showing after another signs
                // in.
                if (ownerUserId != null && ObjectEquality.equalsNullSafe(loaded != null ? loaded.getOwnerUserId() : null, ownerUserId)) {
                    List items = loaded.getItems();
                    if (items != null) {
                        list = items;
                    }
                }

                // Overwrites the factory's items on every call, even when the result is the empty
                // fallback.
                factory.items = list;
                return UnitValue.INSTANCE;
            }
        }
    }
}
