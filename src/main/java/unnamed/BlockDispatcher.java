/*
 * A single callback that runs one of many unrelated actions, picked by caseIndex. Each instance
 * pairs a fixed index with a target object, and invoke casts that target, and the per-call
 * argument when used, to the types the branch expects. Some branches build view models from
 * dependency holders. Others react to task-completion, session, subscription, token and onboarding
 * state by updating views or dismissing dialogs, turn RepeatKind values into localized labels, or
 * forward events to a handler. Most branches return Unit. Factory and label branches return the
 * built object or string, and a few return null.
 */
package unnamed;

import com.fenlania.relax.activity.sign_in.SignInViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.fenlania.relax.domain.model.ProSubscription;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.TaskQuantityInfo;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.domain.usecase.timer.SaveTimerLogCommand;
import com.fenlania.relax.feature.notification_permissions.NotificationAccessHostActivity;
import com.fenlania.relax.feature.onboarding.OnboardingActivity;
import com.fenlania.relax.shared.notification.NotificationAccessView;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class BlockDispatcher implements ResultMapper {
    /**
     * Picks the switch branch: 0 to 28 each have a case, and any other value falls to the
     * onboarding step-3 default.
     */
    public final int caseIndex;
    /**
     * The object the chosen branch acts on; its runtime type must match that branch or invoke
     * throws ClassCastException.
     */
    public final Object target;

    /**
     * Always selects case 2, so invoking it releases the given guard.
     */
    public BlockDispatcher(CloseableGuard closeableGuard, GuardScope guardScope) {
        this.caseIndex = 2;
        this.target = closeableGuard;
    }

    /**
     * General form: caseIndex and target must be chosen together.
     */
    public BlockDispatcher(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.target;
        switch (this.caseIndex) {
            case 0: {
                SessionDriver sessionDriver = (SessionDriver) obj2;
                // waits until any current holder of the lock has left it
                synchronized (sessionDriver.lock) {
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Case 1 passes the holder's seven dependencies straight into a new
                // DriverViewModel on each call.
                DriverBundle bundle = (DriverBundle) obj2;
                return new DriverViewModel(bundle.sessionDriver, bundle.keyedStore, bundle.visitorService,
                        bundle.storeGateway, bundle.preferenceGateway, bundle.clockProvider, bundle.eventTracker);
            }
            case 2:
                ((CloseableGuard) obj2).release(null);
                return Unit.INSTANCE;
            case 3: {
                NoneQuantityLoopTaskLastDayDoneDialog dialog = (NoneQuantityLoopTaskLastDayDoneDialog) obj2;
                // Succeeded re-renders from its snapshot; Failed re-renders, logs and shows a
                // short toast; Cancelled or Skipped dismiss the dialog; Idle changes nothing; any
                // other value, including null, reaches noWhenBranchMatched and returns null.
                TaskCompletionResult result = (TaskCompletionResult) obj;
                if (result instanceof TaskCompletionSucceeded) {
                    dialog.render(((TaskCompletionSucceeded) result).value.snapshot());
                } else if (result instanceof TaskCompletionFailed) {
                    dialog.render(((TaskCompletionFailed) result).value.snapshot());
                    Logs.report("Last-day task completion failed");
                    Toast.makeText(dialog.requireContext(), R.string.error_request_error, 0).show();
                } else if (!ObjectEquality.equalsNullSafe(result, TaskCompletionCancelled.INSTANCE)
                        && !ObjectEquality.equalsNullSafe(result, TaskCompletionSkipped.INSTANCE)) {
                    if (!ObjectEquality.equalsNullSafe(result, TaskCompletionIdle.INSTANCE)) {
                        ErrorReporter2.noWhenBranchMatched();
                        return null;
                    }
                } else {
                    dialog.dismissAllowingStateLoss();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                SessionSetup setup = (SessionSetup) obj2;
                // Case 4 builds a new SessionSetupViewModel from the setup's four gateways on each
                // call.
                return new SessionSetupViewModel(setup.loopTaskGateway, setup.scheduleGateway, setup.recordGateway, setup.statsGateway);
            }
            case 5: {
                NotificationAccessViewHolder holder = (NotificationAccessViewHolder) obj2;
                RepeatKind key = (RepeatKind) obj;
                // Cases 5, 8, 9 and 10 resolve the same PermissionTexts.labelRes(key) string, each
                // through a different context; case 8 also prefixes a bullet.
                return holder.view.getContext().getString(PermissionTexts.labelRes(key));
            }
            case 6: {
                SessionPermissionGate gate = (SessionPermissionGate) obj2;
                SessionIdentity identity = (SessionIdentity) obj;
                // Reading, copying and writing the state under gate.lock keeps the update whole
                // relative to other code that holds that lock; the copied flag is true only when
                // identity is non-null and equals the provider's current identity.
                synchronized (gate.lock) {
                    MutableStateFlow state = gate.stateFlow;
                    state.setValue(
                            GateState.copy((GateState) state.getValue(), null, false, null, null,
                            identity != null && identity.equals(gate.sessionProvider.invoke()), false, null, 3583));
                }
                return Unit.INSTANCE;
            }
            case 7:
                ((NotificationAccessHostActivity) obj2).finish();
                return Unit.INSTANCE;
            case 8: {
                NotificationAccessView view = (NotificationAccessView) obj2;
                RepeatKind key = (RepeatKind) obj;
                return "\u2022 " + view.getContext().getString(PermissionTexts.labelRes(key));
            }
            case 9: {
                TaskEditorDomainAdapter adapter = (TaskEditorDomainAdapter) obj2;
                RepeatKind key = (RepeatKind) obj;
                return adapter.context().getString(PermissionTexts.labelRes(key));
            }
            case 10: {
                MultiHolder holder = (MultiHolder) obj2;
                RepeatKind key = (RepeatKind) obj;
                return ((PermissionRowBinding) holder.binding).root.getContext().getString(PermissionTexts.labelRes(key));
            }
            case 11: {
                ListHolder holder = (ListHolder) obj2;
                // Case 11 puts the holder's own list reference into the state, so later changes to
                // that list's contents show through both.
                ListState state = (ListState) obj;
                List items = holder.items;
                state.items = items;
                return Unit.INSTANCE;
            }
            case 12: {
                OnboardingActivity activity = (OnboardingActivity) obj2;
                OnboardingState state = (OnboardingState) obj;
                // The back callback follows the view model's current step, not the passed state:
                // it is enabled only past step 1, and a null current state counts as step 1, which
                // disables it.
                UiEventTask backCallback = activity.backHandler;
                OnboardingState current = (OnboardingState) ((OnboardingViewModel) activity.onboardingViewModel.getValue()).uiState.getValue();
                backCallback.setEnabled((current != null ? current.stepProgress : 1) > 1);
                EmojiRepository binding = activity.binding;
                if (binding == null) {
                    ObjectEquality.throwUninitialized("binding");
                    throw null;
                }
                ((ViewPager2) binding.third).setCurrentItem(state.stepProgress - 1, true);
                EmojiRepository indicatorBinding = activity.binding;
                if (indicatorBinding == null) {
                    ObjectEquality.throwUninitialized("binding");
                    throw null;
                }
                ViewGroup indicators = (FlexboxLayout) indicatorBinding.second;
                int index = 0;
                int childIndex = 0;
                // index and childIndex advance together, so each indicator child is matched to its
                // step position.
                while (childIndex < indicators.getChildCount()) {
                    int nextChildIndex = childIndex + 1;
                    View childAt = indicators.getChildAt(childIndex);
                    if (childAt == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    int nextIndex = index + 1;
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    CardView card = (CardView) childAt;
                    // With stepProgress 2 and four indicators, children 0 and 1 turn blue and
                    // children 2 and 3 take the themed background color.
                    int color;
                    // indicators up to the current step are highlighted
                    if (index < state.stepProgress) {
                        color = activity.getColor(R.color.blue);
                    } else {
                        // Resolving the theme attribute with resolveRefs true leaves the final
                        // color value in value.data.
                        TypedValue value = new TypedValue();
                        activity.getTheme().resolveAttribute(R.attr.onboardingIndicatorBackgroundColor, value, true);
                        color = value.data;
                    }
                    card.setCardBackgroundColor(color);
                    childIndex = nextChildIndex;
                    index = nextIndex;
                }
                return Unit.INSTANCE;
            }
            case 13: {
                SerialDescriptor descriptor = (SerialDescriptor) obj2;
                int intValue = (Integer) obj;
                // For element 0 named "id" whose descriptor is named "kotlin.Int", this returns
                // "id: kotlin.Int".
                return descriptor.getElementName(intValue) + ": " + descriptor.getElementDescriptor(intValue).getSerialName();
            }
            case 14: {
                androidx.fragment.app.Fragment fragment = (PromotionDialog) obj2;
                ProSubscription request = (ProSubscription) obj;
                // Acts only when request is non-null with dismissRequested set; a missing tag, or
                // a fragment of another type under it, leaves everything as it is.
                if (request != null && request.dismissRequested) {
                    androidx.fragment.app.Fragment found = fragment.getParentFragmentManager().findFragmentByTag("PromotionForUnpaidUserDialog");
                    if (found instanceof PromotionDialog) {
                        ((PromotionDialog) found).dismiss();
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                androidx.fragment.app.Fragment fragment = (PromotionNewYear2025Dialog) obj2;
                ProSubscription request = (ProSubscription) obj;
                // Same as case 14, but with the new-year dialog's tag and type.
                if (request != null && request.dismissRequested) {
                    androidx.fragment.app.Fragment found = fragment.getParentFragmentManager().findFragmentByTag("PromotionNewYear2025Dialog");
                    if (found instanceof PromotionNewYear2025Dialog) {
                        ((PromotionNewYear2025Dialog) found).dismiss();
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                TaskQuantityChartDialog dialog = (TaskQuantityChartDialog) obj2;
                PeriodState state = (PeriodState) obj;
                DelegatingHandler binding = dialog.pagerHandler;
                ((ViewPager2) binding.stubBinding).setCurrentItem(state.page, true);
                if (!state.stayOpen) {
                    dialog.stopAnimations();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                TaskDoneDialogFragment fragment = (TaskDoneDialogFragment) obj2;
                DetailTaskTree tree = (DetailTaskTree) obj;
                // If the current task is no longer active the dialog closes; otherwise a null tree
                // leaves the views unchanged.
                if (!RelaxUtils.isCurrentTaskActive(fragment)) {
                    fragment.dismiss();
                } else if (tree != null) {
                    TextView titleView = fragment.binding.title;
                    Resources resources = fragment.getResources();
                    titleView.setText(com.fenlania.relax.utils.StringUtils.INSTANCE.getTitleText(resources, tree.task.getTitle()));
                    TextView quantityView = fragment.binding.quantity;
                    double total = ((TaskProgress) tree.lazyResult19.getValue()).getTotalQuantity();
                    String unitLabel = null;
                    TaskQuantityInfo quantityInfo = tree.quantityInfo;
                    // Without quantity info the unit label stays null and formatQuantity receives
                    // null.
                    if (quantityInfo != null) {
                        unitLabel = quantityInfo.getProgressUnit();
                    }
                    quantityView.setText(TextFormats.formatQuantity(total, unitLabel));
                    String id = ZoneId.systemDefault().getId();
                    ObjectPair range = tree.getDateRange(id);
                    if (range != null) {
                        LocalDate end = (LocalDate) range.second;
                        int days;
                        // An open-ended range counts as 1 day; a null range leaves the time row
                        // untouched.
                        if (end != null) {
                            days = DateTimeUtils.daysBetween((LocalDate) range.first, end);
                        } else {
                            days = 1;
                        }
                        // The plural form is chosen by the day count, which is also formatted into
                        // the text.
                        fragment.binding.time.setText(fragment.getResources().getQuantityString(R.plurals.duration_days, days, Integer.valueOf(days)));
                    }
                    TextView timeView = fragment.binding.loggedTime;
                    Resources timeResources = fragment.getResources();
                    timeView.setText(com.fenlania.relax.utils.StringUtils.INSTANCE.getTimeDurationText(timeResources, tree.totalTime(), " ", true));
                }
                return Unit.INSTANCE;
            }
            case 18:
                return new CalendarViewModel2((SessionVisitorService) obj2);
            case 19:
                ((CalendarViewModel2) obj2).handle((CooldownEvent) obj);
                return Unit.INSTANCE;
            case 20:
                ((ReferenceHolder) obj2).value = (ReferenceValue) obj;
                return Unit.INSTANCE;
            case 21: {
                SaveTimerLogCommand command = (SaveTimerLogCommand) obj2;
                DbRequest request = (DbRequest) obj;
                // Only a TimerLogSaved whose logId equals the command's logId yields a key; any
                // other request gives null.
                TimerLogSaved targeted = request instanceof TimerLogSaved ? (TimerLogSaved) request : null;
                // Compares the saved log's id with the command's id through null-safe equality.
                if (targeted != null && ObjectEquality.equalsNullSafe(targeted.logId, command.getId())) {
                    UUID uuid = command.getId();
                    return new SavedLogId(uuid);
                }
                return null;
            }
            case 22: {
                CacheSource cache = (CacheSource) obj2;
                AccountState3 token = (AccountState3) obj;
                // The current identity is passed on only if it is non-null, the token is non-null
                // and their user ids match; otherwise onIdentity gets null.
                SessionIdentity identity = (SessionIdentity) cache.currentIdentity.invoke();
                Object matchingIdentity = identity != null && token != null
                        && ObjectEquality.equalsNullSafe(identity.getUserId(), token.getUserId()) ? identity : null;
                cache.onIdentity.invoke(matchingIdentity);
                cache.onToken.invoke(token);
                // The callbacks always run in the same order: onIdentity, onToken, then
                // onTokenCleared or onTokenSet, and last onTokenUpdated.
                if (token == null) {
                    cache.onTokenCleared.invoke();
                } else {
                    cache.onTokenSet.invoke(token);
                }
                cache.onTokenUpdated.invoke(token);
                return Unit.INSTANCE;
            }
            case 23: {
                ComponentFactory factory = (ComponentFactory) obj2;
                CreationExtras extras = (CreationExtras) obj;
                Object value = extras.get(HomeViewModel.STATE_KEY);
                // The extras must carry STATE_KEY; if they don't, requireNonNull throws
                // NullPointerException before any view model is built.
                Objects.requireNonNull(value);
                HomeViewModelArgs homeState = (HomeViewModelArgs) value;
                return new HomeViewModel(homeState, factory.visitorService, factory.clockProvider,
                        factory.eventTracker, factory.preferenceGateway, factory.purchaseGateway);
            }
            case 24:
                ((SignInViewModel) obj2).onStep((StepResult2) obj, true);
                return Unit.INSTANCE;
            case 25:
                ((SignUpState) obj2).onStep((AuthStepResult) obj);
                return Unit.INSTANCE;
            case 26: {
                StatisticsPeriodDependencies factory = (StatisticsPeriodDependencies) obj2;
                CreationExtras extras = (CreationExtras) obj;
                SyncRepository syncRepository = factory.syncRepository;
                SubscriptionRepository subscriptionRepository = factory.subscriptionRepository;
                SessionVisitorService visitorService = factory.visitorService;
                ConfigsRepository configsRepository = factory.configsRepository;
                StatisticsPreferences preferences = factory.preferences;
                // Builds a SavedStateHandle from the creation extras and wraps it for the
                // statistics view model.
                SavedStateHandle handle = SavedStateHandleSupport.createSavedStateHandle(extras);
                StatisticsStateStorage store = new StatisticsStateStorage(handle);
                return new StatisticsPeriodViewModel(syncRepository, subscriptionRepository, visitorService, configsRepository, preferences, store);
            }
            case 27: {
                OnboardingStep1Fragment fragment = (OnboardingStep1Fragment) obj2;
                OnboardingState state = (OnboardingState) obj;
                ButtonHolder binding = fragment.binding;
                // The button's enabled state follows the state's isContinueEnabled result on each
                // emission.
                binding.button.setEnabled(state.isContinueEnabled());
                return Unit.INSTANCE;
            }
            case 28: {
                OnboardingStep2Fragment fragment = (OnboardingStep2Fragment) obj2;
                OnboardingState state = (OnboardingState) obj;
                fragment.binding.nextButton.setEnabled(state.isContinueEnabled());
                // Clearing the container first means each emission rebuilds the buttons, so
                // repeated states never leave duplicate buttons.
                fragment.binding.optionsContainer.removeAllViews();
                ArrayList options = state.roleOptions;
                int size = options.size();
                int index = 0;
                while (index < size) {
                    Object item = options.get(index);
                    index++;
                    SelectionOption option = (SelectionOption) item;
                    LayoutInflater inflater = fragment.getLayoutInflater();
                    Button button = OptionButtonBinding.inflate(inflater).button;
                    button.setText(option.title);
                    button.setSelected(option.isSelected);
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -2);
                    // 10dp converted to pixels
                    params.bottomMargin = (int) (Resources.getSystem().getDisplayMetrics().density * 10.0F + 0.5F);
                    // Adding 0.5 before the int cast rounds to the nearest pixel: density 2.625
                    // gives 26.25 + 0.5 = 26.75, stored as 26.
                    button.setLayoutParams(params);
                    // Each button gets its own listener bound to its option; step 3 uses code 21
                    // instead of 20.
                    button.setOnClickListener(new ClickListener(fragment, 20, option));
                    fragment.binding.optionsContainer.addView(button);
                }
                return Unit.INSTANCE;
            }
            // Mirrors case 28, but uses reasonOptions and click code 21.
            default: {
                // Any caseIndex not matched above lands here, so its target must be an
                // OnboardingStep3Fragment.
                OnboardingStep3Fragment fragment = (OnboardingStep3Fragment) obj2;
                OnboardingState state = (OnboardingState) obj;
                fragment.binding.nextButton.setEnabled(state.isContinueEnabled());
                fragment.binding.optionsContainer.removeAllViews();
                ArrayList options = state.reasonOptions;
                int size = options.size();
                int index = 0;
                while (index < size) {
                    Object item = options.get(index);
                    index++;
                    SelectionOption option = (SelectionOption) item;
                    LayoutInflater inflater = fragment.getLayoutInflater();
                    Button button = OptionButtonBinding.inflate(inflater).button;
                    button.setText(option.title);
                    button.setSelected(option.isSelected);
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -2);
                    // 10dp converted to pixels
                    params.bottomMargin = (int) (Resources.getSystem().getDisplayMetrics().density * 10.0F + 0.5F);
                    button.setLayoutParams(params);
                    button.setOnClickListener(new ClickListener(fragment, 21, option));
                    fragment.binding.optionsContainer.addView(button);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The plain type case 10 reads (nothing builds that case): holds a permission row's binding (a
     * PermissionRowBinding). The program's MultiHolder (a service-binding class) has another role, so
     * this one is nested in BlockDispatcher.
     */
    public static final class MultiHolder {
        public Object binding;
    }
}
