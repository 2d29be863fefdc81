/*
 * Runs a widget configuration screen around a SessionLease. initialize recovers a lease saved
 * across recreation, registers it for saving again, reports the screen unavailable and starts
 * device-data recovery. refreshLease checks the signed-in owner against the stored owner, keeps,
 * restores or reads a lease, resolves its selection and then calls onReady or notifyUnavailable.
 * handleStateChange turns an edit into a persist or refresh on the saver, whose finished job
 * claimCompletion picks up. initialize must run before refreshLease and notifyUnavailable, which
 * throw a not-initialized error while the callbacks or provider are unset.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.content.Context;
import android.os.BaseBundle;

import java.util.Iterator;
import java.util.List;

// Class: WidgetConfigController
public final class WidgetConfigController {

    /**
     * Saver view model, created through a ControllerAction on the first getValue and then shared
     * by every caller.
     */
    public final Lazy viewModelLazy;

    public final RouteActivity activity;

    /**
     * Set by initialize; paths that need it throw a not-initialized error while it is null.
     */
    public DateAlarmRecord provider;

    /**
     * Widget id a lease must match; zero or below means storage is never read.
     */
    public int widgetId;

    /**
     * Called with the lease and its selection ids when refreshLease activates a lease.
     */
    public Function2 onReady;

    /**
     * Called each time the screen falls back to unavailable, and once at the end of initialize.
     */
    public Function0 onUnavailable;

    /**
     * Lease recovered from saved state, consulted by the next refreshLease only and then cleared.
     */
    public SessionLease pendingLease;

    public SessionLease effectiveLease;

    public final DeviceInfoHandler localDeviceDataViewModel;

    public WidgetConfigController(RouteActivity activity) {
        activity.getClass();
        this.activity = activity;
        ControllerAction action = new ControllerAction(this, 1);
        this.viewModelLazy = LazyKt.lazy(action);
        this.localDeviceDataViewModel = new DeviceInfoHandler(activity);
    }

    /**
     * Reads the dependency bundle from the application object; returns null when the application
     * doesn't implement DependencyBundleProvider, so every caller must handle null.
     */
    public final DependencyBundle getComponent() {
        Context applicationContext = this.activity.getApplicationContext();
        applicationContext.getClass();
        Context appContext = applicationContext.getApplicationContext();
        DependencyBundleProvider bundleProvider;
        if (appContext instanceof DependencyBundleProvider) {
            bundleProvider = (DependencyBundleProvider) appContext;
        } else {
            bundleProvider = null;
        }
        if (bundleProvider != null) {
            return bundleProvider.getDependencies();
        }
        return null;
    }

    /**
     * Stores provider, widget id and both callbacks first, because notifyUnavailable and
     * refreshLease read them, then recovers any lease saved under widget_config_edit_lease.
     */
    public final void initialize(DateAlarmRecord provider, int widgetId, Function2 onReady, Function0 onUnavailable) {
        this.provider = provider;
        this.widgetId = widgetId;
        this.onReady = onReady;
        this.onUnavailable = onUnavailable;
        androidx.activity.ComponentActivity componentActivity = this.activity;
        // The registry hands out a restored bundle once and returns null on a fresh start, so a
        // saved lease is recovered at most once per recreation.
        BaseBundle bundle = componentActivity.getSavedStateRegistry().consumeRestoredStateForKey("widget_config_edit_lease");
        SessionLease lease = null;
        Object restored = null;
        if (bundle != null) {
            // A malformed saved lease is dropped instead of failing the screen.
            Object parsed;
            try {
                // All four numeric keys must be present; getInt and getLong would otherwise return
                // 0 for a missing key instead of failing.
                List keys = CollectionsKt.listOf(new String[]{"widget_id", "epoch", "provider_generation", "widget_generation"});
                if (!keys.isEmpty()) {
                    Iterator iterator = keys.iterator();
                    while (iterator.hasNext()) {
                        if (!bundle.containsKey((String) iterator.next())) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                }
                String userId = bundle.getString("user_id");
                // A blank or missing user_id fails unless no_owner is true, which allows an owner
                // without a user id.
                if ((userId == null || StringsKt.isBlank(userId)) && !bundle.getBoolean("no_owner", false)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                String providerName = bundle.getString("provider");
                if (providerName == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // valueOf throws for an unknown provider name, which the catch also turns into a
                // Failure.
                DateAlarmRecord savedProvider = DateAlarmRecord.valueOf(providerName);
                int savedWidgetId = bundle.getInt("widget_id");
                long epoch = bundle.getLong("epoch");
                OwnerEpoch owner = new OwnerEpoch(userId, epoch);
                long providerGeneration = bundle.getLong("provider_generation");
                long widgetGeneration = bundle.getLong("widget_generation");
                parsed = new SessionLease(savedProvider, savedWidgetId, owner, providerGeneration, widgetGeneration);
            } catch (Throwable e) {
                parsed = new kotlin.Result.Failure(e);
            }
            if (!(parsed instanceof kotlin.Result.Failure)) {
                restored = parsed;
            }
            lease = (SessionLease) restored;
        }
        this.pendingLease = lease;
        // Registers under the key just consumed, so this controller is asked for state on the next
        // save.
        componentActivity.getSavedStateRegistry().registerSavedStateProvider("widget_config_edit_lease", new PropertyRef(2, this));
        onUnavailable.invoke();
        ControllerAction action = new ControllerAction(this, 0);
        // Recovery starts only after all fields are set, with a ControllerAction bound to this
        // controller.
        this.localDeviceDataViewModel.startRecoveryFlow(action);
    }

    /**
     * Drops the screen to unavailable: clears effectiveLease, resets the saver to no lease, then
     * calls onUnavailable; before initialize the null callback raises a not-initialized error.
     */
    public final void notifyUnavailable() {
        this.effectiveLease = null;
        ((WidgetConfigSaver) this.viewModelLazy.getValue()).resetStateFor(null);
        Function0 onUnavailable = this.onUnavailable;
        if (onUnavailable == null) {
            WidgetRenderUtils.throwNotInitialized("onUnavailable");
            throw null;
        }
        onUnavailable.invoke();
    }

    /**
     * True only when lease equals effectiveLease and ProfileUtils reports its entry synced for
     * this activity; getClass rejects a null lease first, so a null effectiveLease never matches.
     */
    public final boolean isLeaseValid(SessionLease lease) {
        lease.getClass();
        return ObjectEquality.equalsNullSafe(this.effectiveLease, lease) && ProfileUtils.isEntrySynced(this.activity, lease);
    }

    /**
     * Returns whether a lease is active afterwards. It keeps a still-valid lease for the same
     * owner; otherwise it takes pendingLease or reads one from storage, resolves its selection and
     * calls onReady. Each path that ends without a lease calls notifyUnavailable and returns
     * false.
     */
    public final boolean refreshLease() {
        DependencyBundle bundle = this.getComponent();
        Object ownerState;
        SessionPublisher profileRepository;
        SessionOwnerState ownerStateHolder;
        if (bundle != null && (profileRepository = bundle.profileRepository) != null
                && (ownerStateHolder = profileRepository.getOwnerFlow().getValue()) != null) {
            ownerState = SessionOwnerStateKt.toOwnerState(ownerStateHolder);
        } else {
            ownerState = null;
        }
        DependencyBundle bundle1 = this.getComponent();
        Object storedState;
        ApplicationCallback goalRepository;
        // storedState is OwnerPresent when an owner epoch is stored, OwnerAbsent when none is, and
        // null without a goal repository.
        if (bundle1 != null && (goalRepository = bundle1.goalRepository) != null) {
            TaggedHandler epochStore = WidgetRefreshEpoch.INSTANCE.getEpochStore();
            Context context = goalRepository.context;
            context.getClass();
            OwnerEpoch storedOwner = WidgetRefreshEpoch.INSTANCE.loadEpochStore(context);
            storedState = storedOwner != null ? new OwnerPresent(storedOwner) : OwnerAbsent.INSTANCE;
        } else {
            storedState = null;
        }
        OwnerPresent presentOwner;
        if (ownerState instanceof OwnerPresent) {
            presentOwner = (OwnerPresent) ownerState;
        } else {
            presentOwner = null;
        }
        // The signed-in owner only counts when it matches the stored owner.
        OwnerEpoch owner;
        // Unequal ownerState and storedState, or no present owner, leave owner null; a null
        // storedState never equals an OwnerPresent, so a missing goal repository also ends here.
        if (presentOwner == null || (owner = presentOwner.owner) == null
                || !ObjectEquality.equalsNullSafe(ownerState, storedState)) {
            owner = null;
        }
        SessionLease current = this.effectiveLease;
        if (owner == null) {
            this.notifyUnavailable();
            return false;
        }
        // Fast path: the current lease stays active without calling onReady again.
        if (current != null && current.owner.equals(owner) && this.isLeaseValid(current)) {
            return true;
        }
        // A lease that failed the check is cleared, and onUnavailable called, before a replacement
        // is sought.
        if (this.effectiveLease != null) {
            this.notifyUnavailable();
        }
        SessionLease lease = this.pendingLease;
        restore:
        {
            // pendingLease is reused only if provider, widget id and owner all match and its entry
            // is synced; any mismatch falls through to storage.
            if (lease != null) {
                DateAlarmRecord leaseProvider = lease.provider;
                DateAlarmRecord provider = this.provider;
                if (provider == null) {
                    WidgetRenderUtils.throwNotInitialized("provider");
                    throw null;
                }
                if (leaseProvider != provider || lease.widgetId != this.widgetId || !lease.owner.equals(owner)
                        || !ProfileUtils.isEntrySynced(this.activity, lease)) {
                    lease = null;
                }
                if (lease != null) {
                    break restore;
                }
            }
            Context context = this.activity;
            DateAlarmRecord provider = this.provider;
            if (provider == null) {
                WidgetRenderUtils.throwNotInitialized("provider");
                throw null;
            }
            int widgetId = this.widgetId;
            context.getClass();
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            Context appContext = applicationContext.getApplicationContext();
            DependencyBundleProvider bundleProvider;
            if (appContext instanceof DependencyBundleProvider) {
                bundleProvider = (DependencyBundleProvider) appContext;
            } else {
                bundleProvider = null;
            }
            DependencyBundle bundle2 = bundleProvider != null ? bundleProvider.getDependencies() : null;
            UserIdResolver resolver = new UserIdResolver(applicationContext, 18);
            SessionStateStore store = new SessionStateStore(resolver, new Action(0, bundle2));
            // A non-positive widget id yields no lease without touching storage.
            if (widgetId <= 0) {
                lease = null;
            } else {
                // restoreState and readRecord run under the cache lock, excluding other code
                // synchronized on it; when restoreState returns false no record is read.
                synchronized (store.cache.lock) {
                    WidgetConfig config = WidgetStorageConfigs.findConfig(provider);
                    SharedPrefsStore prefs = (SharedPrefsStore) resolver.invoke(config);
                    lease = !store.restoreState(config, prefs) ? null : store.readRecord(config, prefs, widgetId, owner);
                }
            }
        }
        // pendingLease is cleared whether or not it was used, so it serves one refresh only.
        this.pendingLease = null;
        List selection;
        if (lease != null) {
            Context context = this.activity;
            context.getClass();
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            Context appContext = applicationContext.getApplicationContext();
            DependencyBundleProvider bundleProvider;
            if (appContext instanceof DependencyBundleProvider) {
                bundleProvider = (DependencyBundleProvider) appContext;
            } else {
                bundleProvider = null;
            }
            DependencyBundle bundle2 = bundleProvider != null ? bundleProvider.getDependencies() : null;
            UserIdResolver resolver = new UserIdResolver(applicationContext, 18);
            SessionStateStore store = new SessionStateStore(resolver, new Action(0, bundle2));
            SelectionState result;
            // Same lock as the read above; a failed restoreState gives ErrorSelection instead of a
            // resolved record.
            synchronized (store.cache.lock) {
                List configs = WidgetStorageConfigs.CONFIGS;
                WidgetConfig config = WidgetStorageConfigs.findConfig(lease.provider);
                SharedPrefsStore prefs = (SharedPrefsStore) resolver.invoke(config);
                if (!store.restoreState(config, prefs)) {
                    result = ErrorSelection.INSTANCE;
                } else {
                    result = store.resolveRecord(lease, config, prefs);
                }
            }
            // NoSelection becomes an empty selection. Any other result, such as ErrorSelection, leaves
            // the selection null and the screen unavailable.
            if (result instanceof AvailableSelection) {
                selection = ((AvailableSelection) result).selectionIds;
            } else if (result.equals(NoSelection.INSTANCE)) {
                selection = EmptyList.INSTANCE;
            } else {
                selection = null;
            }
        } else {
            selection = null;
        }
        // Both a lease and a selection are required; the saver is reset to the new lease before
        // onReady runs. For example, a lease resolving to NoSelection still activates, with an
        // empty selection.
        if (lease != null && selection != null) {
            this.effectiveLease = lease;
            ((WidgetConfigSaver) this.viewModelLazy.getValue()).resetStateFor(lease);
            Function2 onReady = this.onReady;
            if (onReady == null) {
                WidgetRenderUtils.throwNotInitialized("onReady");
                throw null;
            }
            onReady.invoke(lease, selection);
            return true;
        }
        this.notifyUnavailable();
        return false;
    }

    /**
     * Acts only when refreshLease keeps a lease and the intent carries that same lease; otherwise
     * the intent is ignored. It advances the saver's state and launches the chosen action, if any,
     * in the view model scope.
     */
    public final void handleStateChange(WidgetConfigIntent stateChange) {
        if (this.refreshLease() && this.isLeaseValid(stateChange.getLease())) {
            WidgetConfigSaver vm = (WidgetConfigSaver) this.viewModelLazy.getValue();
            vm.getClass();
            SaveStateHolder stateHolder = vm.stateHolder;
            SnapshotState state = (SnapshotState) stateHolder.delegate;
            boolean failed = state instanceof FailedSaveState;
            IdleSaveState idle = IdleSaveState.INSTANCE;
            Object action;
            // Retry: an intent equal to the failed save's intent restarts the action that failed.
            if (failed && ((FailedSaveState) state).request.intent.equals(stateChange)) {
                SnapshotState current = (SnapshotState) stateHolder.delegate;
                if (current instanceof FailedSaveState) {
                    FailedSaveState failedState = (FailedSaveState) current;
                    WidgetConfigSaveRequest request = failedState.request;
                    // Ordinal 0 restarts as a persist and ordinal 1 as a refresh; any other
                    // ordinal reports through throwDefault and returns.
                    int ordinal = failedState.action.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ErrorReporter.throwDefault();
                            return;
                        }
                        stateHolder.delegate = new RefreshingState(request);
                        action = new RefreshAction(request);
                    } else {
                        stateHolder.delegate = new PersistingState(request);
                        action = new PersistAction(request);
                    }
                } else {
                    // Idle, persisting, refreshing, completion-ready and ready states start
                    // nothing; any other state reports an error.
                    if (!ObjectEquality.equalsNullSafe(current, idle) && !(current instanceof PersistingState)
                            && !(current instanceof RefreshingState) && !(current instanceof CompletionReady)
                            && !(current instanceof ReadySaveState)) {
                        ErrorReporter.throwDefault();
                        return;
                    }
                    action = null;
                }
            } else {
                WidgetConfigSaveRequest request = new WidgetConfigSaveRequest((String) vm.scope.invoke(), stateChange);
                SnapshotState current = (SnapshotState) stateHolder.delegate;
                // Idle or a previous failure starts a new persist, so a failed save is replaced by
                // this newer intent.
                if (ObjectEquality.equalsNullSafe(current, idle) || current instanceof FailedSaveState) {
                    stateHolder.delegate = new PersistingState(request);
                    action = new PersistAction(request);
                } else {
                    // Persisting, refreshing, completion-ready and ready states are left as they
                    // are and start no action; anything else reports an error.
                    if (!(current instanceof PersistingState) && !(current instanceof RefreshingState)
                            && !(current instanceof CompletionReady) && !(current instanceof ReadySaveState)) {
                        ErrorReporter.throwDefault();
                        return;
                    }
                    action = null;
                }
            }
            vm.saveSnapshot();
            if (action != null) {
                // The job runs in the view model scope; on completion, whether it succeeds, fails
                // or is cancelled, claimCompletion inspects the saver state.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WidgetUpdateCoroutine2(vm, action, null, 7)).invokeOnCompletion(error -> claimCompletion(vm));
            }
        }
    }

    /**
     * Claims a save that reached CompletionReady, once (ActionTask 5): the widget's id goes back as
     * RESULT_OK and the screen finishes (MultiActionFunction 14). A failed or replaced save keeps the screen.
     */
    public final kotlin.Unit claimCompletion(WidgetConfigSaver vm) {
        Object state = vm.stateHolder.delegate;
        if (state instanceof CompletionReady) {
            new ActionTask(vm, state, new kotlin.jvm.internal.Ref.ObjectRef(), new MultiActionFunction(14, this), 5).invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
