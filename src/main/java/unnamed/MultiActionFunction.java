/*
 * Packs many unrelated one-argument callbacks into one class: kind picks a branch of invoke, and
 * payload is the object that branch captured, such as a fragment, activity, factory or goal. Each
 * branch casts payload and the argument to the types it expects, so a kind paired with the wrong
 * payload fails with ClassCastException. Screen branches update views and return
 * UnitValue.INSTANCE, factory branches build a view model from CreationExtras, and change-filter
 * branches return a refresh marker or null. Any kind above 18, or below 0, runs the final
 * task-widget branch.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.fenlania.relax.utils.StringUtils;

import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.fenlania.relax.R;
import com.fenlania.relax.core.timer.model.TimerState;
import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.domain.port.goal.GoalReviewStatusTarget;
import com.fenlania.relax.feature.pro_subscription.ProSubscriptionActivity;
import com.fenlania.relax.feature.statistics.timer_distribution_by_date_card.TimerDistributionByDateCard;
import com.fenlania.relax.feature.statistics.yearly.timer_distribution_by_month_card.TimerDistributionByMonthCard;
import com.fenlania.relax.feature.widget_gallery.WidgetGalleryActivity;
import com.fenlania.relax.feature.widget_goal_detail_config.WidgetGoalDetailConfigActivity;
import com.fenlania.relax.feature.widget_task_detail_config.WidgetTaskDetailConfigActivity;
import com.fenlania.relax.shared.ui.date_time_picker.DateTimePicker;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import unnamed.MultiActionFunctionTypes.CallbackDispatcher;
import unnamed.MultiActionFunctionTypes.GoalListModel;
import unnamed.MultiActionFunctionTypes.GoalListModelFactory;
import unnamed.MultiActionFunctionTypes.OnboardingStepFragment;
import unnamed.MultiActionFunctionTypes.TaskDatabase;
import unnamed.MultiActionFunctionTypes.TaskTreeDependencies;

public final class MultiActionFunction implements ResultMapper {
    /**
     * Fixed at construction and read once per invoke to choose the branch.
     */
    public final int kind;
    public final Object payload;

    public MultiActionFunction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1) {
        int k = this.kind;
        UnitValue u = UnitValue.INSTANCE;
        Object k2 = this.payload;
        switch (k) {
            case 0: {
                OnboardingStep4Fragment fragment = (OnboardingStep4Fragment) k2;
                OnboardingState state = (OnboardingState) p1;
                OnboardingStepBinding binding = fragment.binding;
                // The getClass calls here and below only force a NullPointerException when the
                // value is null; their results are discarded.
                binding.getClass();
                binding.nextButton.setEnabled(state.isContinueEnabled());
                OnboardingStepBinding containerBinding = fragment.binding;
                containerBinding.getClass();
                // Clears the container before adding buttons, so each new state replaces the
                // options instead of appending a second copy.
                containerBinding.optionsContainer.removeAllViews();
                ArrayList options = state.sourceOptions;
                int size = options.size();
                int index = 0;
                while (index < size) {
                    Object next = options.get(index);
                    index++;
                    SelectionOption option = (SelectionOption) next;
                    LayoutInflater inflater = fragment.getLayoutInflater();
                    Button button = OptionButtonBinding.inflate(inflater).root;
                    button.setText(option.title);
                    button.setSelected(option.isSelected);
                    // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT.
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -2);
                    // Converts 10 dp to pixels with the system density and rounds to the nearest
                    // pixel: at density 2.75 this is 27.5 + 0.5, giving 28 px.
                    params.bottomMargin = (int) (10.0F * Resources.getSystem().getDisplayMetrics().density + 0.5F);
                    button.setLayoutParams(params);
                    // Each button gets its own listener holding the fragment, code 22 and the
                    // option that button represents.
                    button.setOnClickListener(new ClickListener(fragment, 22, option));
                    OnboardingStepBinding addBinding = fragment.binding;
                    addBinding.getClass();
                    addBinding.optionsContainer.addView(button);
                }
                return u;
            }
            case 1: {
                OnboardingStepFragment fragment = (OnboardingStepFragment) k2;
                OnboardingState state = (OnboardingState) p1;
                // Only the action view's enabled state follows the state here. The view is cast to
                // Button, so any other view type in that slot throws ClassCastException.
                CallbackDispatcher binding = fragment.binding;
                binding.getClass();
                ((Button) binding.actionView).setEnabled(state.isContinueEnabled());
                return u;
            }
            case 2: {
                BridgeCallbackHolder holder = (BridgeCallbackHolder) k2;
                UUID id = (UUID) p1;
                id.getClass();
                // Looks the id up in the holder's map; an id with no view holder is ignored, so
                // that result is dropped.
                TaskViewHolder viewHolder = (TaskViewHolder) ((LinkedHashMap) holder.value).get(id);
                if (viewHolder != null) {
                    viewHolder.onResult(holder.loaded);
                }
                return u;
            }
            case 3: {
                TaskDetailDelegate delegate = (TaskDetailDelegate) k2;
                ActionConfirmation request = (ActionConfirmation) p1;
                request.getClass();
                // Shows the confirmation dialog using the delegate's context and the dispatcher's
                // session store.
                TaskAppUtils.showDialog(delegate.getContext(), request, delegate.getDispatcher().getSessionStore());
                return u;
            }
            case 4: {
                TaskTreeDependencies deps = (TaskTreeDependencies) k2;
                ((CreationExtras) p1).getClass();
                Object doneActions = TaskTreeViewModel.Companion.getDoneActions();
                // Builds a new view model from the captured dependencies on each call; the extras
                // are only null-checked.
                return new TaskTreeViewModel(
                        deps.sources,
                        deps.repository,
                        deps.settings,
                        deps.sessionStore,
                        deps.identityProvider,
                        deps.sessionIdProvider);
            }
            case 5: {
                TaskQuantityProgressCalculator calculator = (TaskQuantityProgressCalculator) k2;
                DayLog key = (DayLog) p1;
                key.getClass();
                // True when the data source holds at least one log for the given day key.
                return !calculator.dataSource.findLogs(key, new SingletonFactory(7)).isEmpty();
            }
            case 6: {
                DailyNotifierFactory factory = (DailyNotifierFactory) k2;
                ((CreationExtras) p1).getClass();
                // Today's date is read once here, so each notifier keeps the date on which this
                // factory branch created it.
                LocalDate today = LocalDate.now();
                com.fenlania.relax.data.db.AppDataBase database = factory.database;
                TaskSyncRepository taskRepository = factory.taskRepository;
                TimerPersistence timerRepository = factory.timerRepository;
                GoalListRepository goalRepository = factory.goalRepository;
                ServiceBinding settingsRepository = factory.settingsRepository;
                today.getClass();
                return new DailyNotifier(database, taskRepository, timerRepository, goalRepository,
                        settingsRepository, today, factory.sessionVisitor, factory.proStatus);
            }
            case 7: {
                TimerControlsBinder controller = (TimerControlsBinder) k2;
                long longValue = (Long) p1;
                int minimum = 1;
                // Only countdown timers react; a null state or any other timer type leaves
                // everything unchanged.
                TimerState state = (TimerState) controller.getViewModel().timerState.getValue();
                if (state != null) {
                    TimerType type = state.type;
                    CountdownType countdown;
                    if (type instanceof CountdownType) {
                        countdown = (CountdownType) type;
                    } else {
                        countdown = null;
                    }
                    if (countdown != null) {
                        // Each unit returned by the decoder counts as 5 minutes. A decoded 3 gives
                        // 15 minutes, or 900 seconds, while a result below 1 is raised to 1
                        // minute, or 60 seconds.
                        int steps = com.fenlania.relax.utils.UiUtils.INSTANCE.decodeIntFromYearTimeStampRelativeTo2000(longValue) * 5;
                        int seconds = (steps >= 1 ? steps : minimum) * 60;
                        // The timer is updated and feedback played only when the duration really
                        // changes, so a picker resting on one value writes nothing.
                        if (countdown.totalSeconds != seconds) {
                            controller.getViewModel().updateTimerType(state.taskId, new CountdownType(seconds));
                            // throttle feedback while the picker is being dragged
                            if (System.currentTimeMillis() - controller.lastHapticTime > 80L) {
                                FeedbackPlayer.TICK.play(controller.context);
                                ((DateTimePicker) ((TimerViewBinding) controller.bindingProvider.invoke()).pickerView)
                                        .performHapticFeedback(9);
                                // Records the time after the feedback, so the next tick needs more
                                // than 80 ms to pass from here.
                                controller.lastHapticTime = System.currentTimeMillis();
                            }
                        }
                    }
                }
                return u;
            }
            case 8: {
                TimerDistributionByDateCard card = (TimerDistributionByDateCard) k2;
                Entry entry = (Entry) p1;
                int defaultValue = TimerDistributionByDateCard.DEFAULT_VALUE;
                DateTimeUtils formatter = DateTimeUtils.INSTANCE;
                // A null entry formats selectedDate itself. Otherwise entry.getX() is cast to long, so
                // any fraction is dropped before it is added as days.
                LocalDate date = card.selectedDate.plusDays(entry != null ? (long) entry.getX() : 0L);
                date.getClass();
                // Formats the date with the first locale of the card's current configuration.
                String languageTag = card.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
                languageTag.getClass();
                return DateTimeUtils.formatDayOfWeekMonthDay(languageTag, date);
            }
            case 9: {
                View view = (TimerDistributionByMonthCard) k2;
                Entry entry = (BarEntry) p1;
                int defaultValue = TimerDistributionByMonthCard.defaultValue;
                entry.getClass();
                Resources resources = view.getContext().getResources();
                resources.getClass();
                // entry.getX() is truncated and shifted by one, so 0 is passed as 1.
                return com.fenlania.relax.utils.StringUtils.INSTANCE.getMonthText(resources, (int) entry.getX() + 1);
            }
            case 10: {
                Function0 function = (Function0) k2;
                ((List) p1).getClass();
                // The list argument is only null-checked; the outcome depends solely on whether
                // the captured function returns true.
                return ((Boolean) function.invoke()).booleanValue() ? CommitOutcome2.Committed
                        : CommitOutcome2.Failed;
            }
            case 11: {
                GoalReviewStatusTarget target = (GoalReviewStatusTarget) k2;
                DbRequest request = (DbRequest) p1;
                request.getClass();
                GoalReviewStatusChanged changed;
                if (request instanceof GoalReviewStatusChanged) {
                    changed = (GoalReviewStatusChanged) request;
                } else {
                    changed = null;
                }
                // Both ids are compared null-safely, so two null ids count as equal; any other
                // request type or id returns null.
                if (changed != null
                        && ObjectEquality.equalsNullSafe(changed.goalId, target.getGoalId())
                        && ObjectEquality.equalsNullSafe(changed.statusId, target.getStatusId())) {
                    return GoalReviewStatusRefresh.INSTANCE;
                }
                return null;
            }
            case 12: {
                Goal goal = (Goal) k2;
                DbRequest request = (DbRequest) p1;
                request.getClass();
                GoalUpdated updated;
                if (request instanceof GoalUpdated) {
                    updated = (GoalUpdated) request;
                } else {
                    updated = null;
                }
                // Only a GoalUpdated request carrying this goal's id produces GoalRefresh;
                // everything else returns null.
                if (updated != null && ObjectEquality.equalsNullSafe(updated.goalId, goal.getId())) {
                    return GoalRefresh.INSTANCE;
                }
                return null;
            }
            case 13: {
                CalendarWidgetFacts facts = (CalendarWidgetFacts) k2;
                CalendarWidgetDayPlan plan = (CalendarWidgetDayPlan) p1;
                plan.getClass();
                // A date with no entry, or an entry without tasks, falls back to the empty list,
                // so the result is always an iterable.
                DayEntries day = (DayEntries) facts.daysByDate.get(plan.date);
                List items;
                if (day != null) {
                    items = day.tasks;
                } else {
                    items = null;
                }
                List list = items == null ? kotlin.collections.EmptyList.INSTANCE : items;
                return new MultiIterable(1, list);
            }
            case 14: {
                WidgetConfigController controller = (WidgetConfigController) k2;
                WidgetConfigSaveRequest request = (WidgetConfigSaveRequest) p1;
                request.getClass();
                Intent intent = new Intent();
                // Echoes the widget id under the standard appWidgetId extra; the -1 below is
                // RESULT_OK, the result a widget configuration activity returns to confirm the
                // widget.
                intent.putExtra("appWidgetId", request.intent.getAppWidgetId());
                Activity activity = controller.activity;
                activity.setResult(-1, intent);
                activity.finish();
                return u;
            }
            case 15: {
                LeaseCallback callback = (LeaseCallback) k2;
                CreationExtras extras = (CreationExtras) p1;
                extras.getClass();
                // The writer is fetched from the callback on each call, and the saved state handle
                // is built from these extras.
                WidgetConfigWriter dispatcher = (WidgetConfigWriter) callback.invoke();
                SavedStateHandle handle = SavedStateHandleSupport.createSavedStateHandle(extras);
                kotlinx.coroutines.CoroutineDispatcher dispatcherRef = kotlinx.coroutines.Dispatchers.getDefault();
                NullCheckHelper helper = NullCheckHelper.DEFAULT;
                ConstantProvider provider = new ConstantProvider(14);
                helper.getClass();
                return new WidgetConfigSaver(dispatcher, handle, helper, provider);
            }
            case 16: {
                WidgetGalleryActivity activity = (WidgetGalleryActivity) k2;
                GalleryItem item = (GalleryItem) p1;
                int mode = WidgetGalleryActivity.INIT_MARKER;
                ShowLoadingEffect loadingEffect = ShowLoadingEffect.INSTANCE;
                item.getClass();
                GalleryState status = activity.subscriptionStatus;
                status.getClass();
                String key = item.key;
                boolean isPro = item.isPro;
                // Access is derived from the subscription status first. Loading gives pending, and
                // a GalleryToggle gives granted when unlocked and locked otherwise. Any other
                // status reports an unmatched branch and returns null.
                boolean loading = status.equals(GalleryStateLoading.INSTANCE);
                AccessLocked locked = AccessLocked.INSTANCE;
                AccessGranted granted = AccessGranted.INSTANCE;
                AccessPending pending = AccessPending.INSTANCE;
                Object access;
                if (loading) {
                    access = pending;
                } else {
                    if (!(status instanceof GalleryToggle)) {
                        ErrorReporter2.noWhenBranchMatched();
                        return null;
                    }
                    if (((GalleryToggle) status).unlocked) {
                        access = granted;
                    } else {
                        access = locked;
                    }
                }
                key.getClass();
                ActionWait wait = ActionWait.INSTANCE;
                ActionShowGuide showGuide = ActionShowGuide.INSTANCE;
                Object action;
                // Non-pro items always show the guide. Pro items wait while access is pending,
                // show the guide when it is granted and ask for an upgrade when it is locked, with
                // a source such as widget_gallery_x for key x.
                if (isPro) {
                    if (access.equals(pending)) {
                        action = wait;
                    } else if (access.equals(locked)) {
                        String source = "widget_gallery_".concat(key);
                        action = new ActionUpgrade(source);
                    } else {
                        if (!access.equals(granted)) {
                            ErrorReporter2.noWhenBranchMatched();
                            return null;
                        }
                        action = showGuide;
                    }
                } else {
                    action = showGuide;
                }
                GalleryEffect effect;
                // Each action maps to one effect: the guide maps to ShowGuideEffect with the item
                // key, an upgrade to OpenSubscriptionEffect with its source, and a wait to the
                // loading effect.
                if (action.equals(showGuide)) {
                    effect = new ShowGuideEffect(item.key);
                } else if (action instanceof ActionUpgrade) {
                    effect = new OpenSubscriptionEffect(((ActionUpgrade) action).source);
                } else {
                    if (!action.equals(wait)) {
                        ErrorReporter2.noWhenBranchMatched();
                        return null;
                    }
                    effect = loadingEffect;
                }
                if (effect instanceof ShowGuideEffect) {
                    String title = activity.getString(item.title);
                    title.getClass();
                    String description = activity.getString(item.description);
                    description.getClass();
                    String addMethod = activity.getString(R.string.widget_gallery_guide_add_method);
                    addMethod.getClass();
                    SpannableStringBuilder addMethodMsg = new SpannableStringBuilder();
                    addMethodMsg.append(description);
                    addMethodMsg.append("\n\n");
                    // priorLen marks where the add-method text starts, so both spans cover only
                    // that text and leave the description unstyled.
                    int priorLen = addMethodMsg.length();
                    addMethodMsg.append(addMethod);
                    // The size 14 is in dip because of the true flag, and 33 is
                    // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge would not take the
                    // span.
                    addMethodMsg.setSpan(new AbsoluteSizeSpan(14, true), priorLen, addMethodMsg.length(), 33);
                    TypedValue subText2Color = new TypedValue();
                    // Reads subText2Color from the activity theme, following references, and uses
                    // its data as the hint color.
                    activity.getTheme().resolveAttribute(R.attr.subText2Color, subText2Color, true);
                    int textColor = subText2Color.data;
                    addMethodMsg.setSpan(new ForegroundColorSpan(textColor), priorLen, addMethodMsg.length(), 33);
                    int blueColor = activity.getColor(R.color.blue);
                    SharedAlertDialog dialog = new SharedAlertDialog(activity);
                    dialog.setTitleAndMessage(title, addMethodMsg);
                    // -2 is the negative button, which only closes the dialog; -1 is the positive
                    // button, which opens the web guide for this item and is drawn in blue.
                    dialog.setButton(-2, activity.getString(R.string.close), new DialogDismissListener(1));
                    dialog.setButton(-1, activity.getString(R.string.widget_gallery_action_open_web_guide),
                            new ConfirmListener(activity, 3, item));
                    dialog.setButtonTextColor(-1, blueColor);
                    dialog.show();
                    return u;
                }
                if (effect instanceof OpenSubscriptionEffect) {
                    List productIds = ProSubscriptionActivity.reviewCards;
                    AppUtils3.openSubscriptionScreen(activity, ((OpenSubscriptionEffect) effect).source);
                    return u;
                }
                if (effect.equals(loadingEffect)) {
                    // 0 is Toast.LENGTH_SHORT; while the subscription state is still loading, the
                    // user gets this message and nothing opens.
                    Toast.makeText(activity, R.string.widget_gallery_subscription_loading, 0).show();
                    return u;
                }
                ErrorReporter2.noWhenBranchMatched();
                return null;
            }
            case 17: {
                WidgetGoalDetailConfigActivity activity = (WidgetGoalDetailConfigActivity) k2;
                UUID id = (UUID) p1;
                int requestCode = WidgetGoalDetailConfigActivity.REQUEST_CODE;
                // Refreshes the button state first, then rebuilds the list so the row matching the
                // current selected id is marked.
                activity.updateButtonState();
                GoalDetailConfigListAdapter adapter = activity.adapter;
                if (adapter == null) {
                    // The adapter is assigned after construction; an event arriving before that
                    // throws for the uninitialized property.
                    WidgetRenderUtils.throwUninitializedProperty("adapter");
                    throw null;
                }
                adapter.setItems(GoalDetailConfigListAdapter.itemsFor(activity.goals,
                        (UUID) activity.getViewModel().selectedId.getValue()));
                return u;
            }
            case 18: {
                GoalListModelFactory factory = (GoalListModelFactory) k2;
                ((CreationExtras) p1).getClass();
                TaskDatabase database = factory.database;
                GoalListRepository goalListRepository = factory.goalListRepository;
                // Builds the goal list model from the factory's database and repository; the
                // extras are only null-checked.
                return new GoalListModel(database, goalListRepository);
            }
            default: {
                WidgetTaskDetailConfigActivity activity = (WidgetTaskDetailConfigActivity) k2;
                UUID id = (UUID) p1;
                int requestCode = WidgetTaskDetailConfigActivity.RESULT_CANCELED;
                activity.updateButtonState();
                ConfigAdapterView adapter = activity.adapter;
                if (adapter == null) {
                    WidgetRenderUtils.throwUninitializedProperty("adapter");
                    throw null;
                }
                // Rebuilds the grouped task list from the configurations and the currently
                // selected task id, then submits its groups.
                adapter.submitList(AppUtils.buildTaskSelection(activity.configurations,
                        (UUID) activity.getViewModel().selectedTaskId.getValue()).groups);
                return u;
            }
        }
    }
}
