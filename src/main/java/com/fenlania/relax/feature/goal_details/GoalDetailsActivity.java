package com.fenlania.relax.feature.goal_details;

import unnamed.ErrorThrower;
import unnamed.ErrorReporter2;
import unnamed.RouteActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import unnamed.CommonUtils5;
import unnamed.CoroutineErrors;
import unnamed.ObjectEquality;
import androidx.viewbinding.ViewBindings;

import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.fragment.app.Fragment;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.GoalThemeColor;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

import unnamed.NavRoutes;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.DoneGoalFragment;
import unnamed.ReportFailure;
import kotlinx.coroutines.flow.Flow;
import unnamed.WeekStartSnapshot;
import unnamed.ActionDispatcher3;
import unnamed.ActionEvent;
import unnamed.EffectEvent;
import unnamed.EffectHandlers;
import unnamed.ActionSender;
import unnamed.AndroidUtils;
import unnamed.FeatureGoalDetailsBinding;
import unnamed.FinishEffect;
import androidx.lifecycle.FlowLiveDataConversions;
import unnamed.EditGoal;
import unnamed.GoalDetailsAvailableProjection;
import unnamed.GoalDetailsArgs;
import unnamed.GoalDetailsClickListener;
import unnamed.GoalDetailsCombiner;
import unnamed.GoalDetailsObserver;
import unnamed.GoalDetailsProvider;
import unnamed.GoalDetailsRequest;
import unnamed.GoalDetailsRenderState;
import unnamed.GoalDetailsViewModel;
import unnamed.Stopwatch;
import unnamed.GoalIdError;
import unnamed.GoalIdFailure;
import unnamed.GoalIdParsed;
import unnamed.GoalDetailsHeaderPlan;
import unnamed.SessionTaskRunner;
import unnamed.AddTimeLog;
import unnamed.GoalObservation;
import unnamed.AddQuantityEvent;
import unnamed.GoalDetailsSource;
import unnamed.GoalSimpleEffect;
import unnamed.GoalContentTab;
import unnamed.GoalTodoFragment;
import unnamed.StartTimer;
import unnamed.GoalColors;
import unnamed.GoalUpdateEffect;
import unnamed.GoalValueEffect;
import unnamed.CaptureLambda;
import unnamed.LanguageTags;
import unnamed.LegacyRoute;
import unnamed.AnchoredPopup;
import unnamed.ObserverAdapter;
import unnamed.RequestContext;
import unnamed.RouteEnvelope2;
import unnamed.RoundedTagSpan;
import unnamed.RouteSpec;
import unnamed.ViewDragCallback;
import unnamed.RouteSource;
import unnamed.ScopedTaskConfirmationEffect;
import unnamed.ConfirmCompleteGoal;
import unnamed.ConfirmMarkGoalTodo;
import unnamed.TaskItemEffect;
import unnamed.TaskPromptEffect;
import unnamed.TaskRefreshEffect;
import unnamed.CreateTask;
import unnamed.TitleLayoutListener;
import unnamed.OwnerSupplier;

public final class GoalDetailsActivity extends RouteActivity {

    public static final int ZERO_VALUE;
    /**
     * Assigned only in onCreate after every required view is found; each reader throws if it is
     * still null, so no view work may run after an early return from onCreate.
     */
    public FeatureGoalDetailsBinding binding;
    public AnchoredPopup popup;
    /**
     * Rebuilt on every onResume; observeGoal returns without doing anything while it is null, and
     * compares it by equality with the observed context to decide whether to restart loading.
     */
    public RequestContext requestContext;
    /**
     * Bar height taken from the XML layout params in onCreate; updateBarHeight restores this value
     * whenever the title fits on one line.
     */
    public int defaultBarHeight;
    /**
     * Creates the view model on the first getValue and returns the same instance afterwards, using
     * the two owner suppliers and the factory provider passed in the constructor.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Evaluated once on first access, so every parseGoalId call reads the same args object.
     */
    public final Lazy argsLazy;

    static {
        ZERO_VALUE = 0;
    }

    public GoalDetailsActivity() {
        super(true);
        // The index passed to GoalDetailsProvider selects what it supplies: 0 for the view model
        // factory, 1 for the args, and 2 where consumePendingEffect builds its renderer. Keep the
        // indexes matched when editing.
        GoalDetailsProvider factoryProvider = new GoalDetailsProvider(this, 0);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GoalDetailsViewModel.class),
                new OwnerSupplier(this, 0), factoryProvider, new OwnerSupplier(this, 1));
        GoalDetailsProvider argsProvider = new GoalDetailsProvider(this, 1);
        this.argsLazy = LazyKt.lazy(argsProvider);
    }

    /**
     * Maps a flag to View.VISIBLE (0) or View.GONE (8). For example, render passes false while
     * fragment state is saved, which gives GONE.
     */
    public static int visibilityOf(boolean visible) {
        return (visible ? 0 : 8);
    }

    /**
     * Puts the screen into its empty state. The more button and the description container become
     * GONE, while the bar, title and fragment container become INVISIBLE so they still take up
     * layout space. Texts are cleared and the hosted fragment is removed.
     */
    public final void hideContent() {
        AnchoredPopup currentPopup = this.popup;
        if (currentPopup != null) {
            currentPopup.dismiss();
        }
        this.popup = null;

        FeatureGoalDetailsBinding views = this.binding;
        if (views == null) {
            ObjectEquality.throwUninitialized("binding");
            throw null;
        }
        ((ImageButton) views.moreButton).setVisibility(8);

        FeatureGoalDetailsBinding views2 = this.binding;
        if (views2 == null) {
            ObjectEquality.throwUninitialized("binding");
            throw null;
        }
        ((View) views2.bar).setVisibility(4);
        FeatureGoalDetailsBinding views3 = this.binding;
        if (views3 == null) {
            ObjectEquality.throwUninitialized("binding");
            throw null;
        }
        ((TextView) views3.goalTitle).setText("");
        FeatureGoalDetailsBinding views4 = this.binding;
        if (views4 == null) {
            ObjectEquality.throwUninitialized("binding");
            throw null;
        }
        ((TextView) views4.goalTitle).setVisibility(4);

        FeatureGoalDetailsBinding views5 = this.binding;
        if (views5 == null) {
            ObjectEquality.throwUninitialized("binding");
            throw null;
        }
        ((TextView) views5.goalDesc).setText("");
        FeatureGoalDetailsBinding views6 = this.binding;
        if (views6 == null) {
            ObjectEquality.throwUninitialized("binding");
            throw null;
        }
        ((FrameLayout) views6.goalDescContainer).setVisibility(8);

        FeatureGoalDetailsBinding views7 = this.binding;
        if (views7 == null) {
            ObjectEquality.throwUninitialized("binding");
            throw null;
        }
        ((FragmentContainerView) views7.fragmentContainer).setVisibility(4);

        // Removal is skipped once state is saved, because a commit after onSaveInstanceState
        // throws IllegalStateException. In that case the fragment stays until a later render or
        // hide.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (fragment != null && !getSupportFragmentManager().isStateSaved()) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
    }

    /**
     * Reports an EditGoal effect for the goal currently shown, together with getCurrentVersion. It
     * does nothing when there is no state, no available projection or no goal id.
     */
    public final void requestGoalAction() {
        GoalDetailsRenderState state = (GoalDetailsRenderState) getViewModel().stateFlow.getValue();
        if (state != null) {
            GoalDetailsAvailableProjection goal = state.available;
            if (goal != null) {
                UUID goalId = goal.goalId;
                if (goalId != null) {
                    GoalDetailsViewModel viewModel = getViewModel();
                    EditGoal effect = new EditGoal(goalId);
                    viewModel.reportTaskAction(viewModel.getCurrentVersion(), effect);
                }
            }
        }
    }

    // Renders the oldest queued effect once the screen is resumed, then drops it from the queue.
    public final void consumePendingEffect() {
        // Effects are rendered only when the lifecycle is at least RESUMED and fragment state is
        // not saved. Otherwise the event stays queued, and onResumeFragments calls this method
        // again.
        if (this.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
            if (!getSupportFragmentManager().isStateSaved()) {
                // The head of the view model's queue, published through eventLiveData; null means
                // nothing is pending.
                EffectEvent event = (EffectEvent) getViewModel().eventLiveData.getValue();
                if (event != null) {
                    CaptureLambda callback = new CaptureLambda(this, 14, event);
                    FragmentManager manager = getSupportFragmentManager();
                    // The handler set is built fresh for each effect; the callback captures this
                    // event.
                    ActionSender renderer = AndroidUtils.createTodoDependencies(this, manager, callback,
                            new GoalDetailsProvider(this, 2));
                    ActionEvent effect = event.effect;
                    EffectHandlers handlers = renderer.handlers;
                    // Finish is matched by equality with its singleton. Every other effect is
                    // dispatched by type in two groups, task effects first and goal effects after
                    // them.
                    if (effect.equals(FinishEffect.INSTANCE)) {
                        handlers.onFinish.invoke();
                    } else {
                        boolean isTaskPrompt = effect instanceof TaskPromptEffect;
                        TaskRefreshEffect refresh = TaskRefreshEffect.INSTANCE;
                        if (!isTaskPrompt && !(effect instanceof ConfirmCompleteGoal) && !(effect instanceof ConfirmMarkGoalTodo)
                                && !(effect instanceof EditGoal) && !(effect instanceof CreateTask)
                                && !(effect instanceof TaskItemEffect) && !effect.equals(refresh)) {
                            boolean isGoalValue = effect instanceof GoalValueEffect;
                            if (!isGoalValue && !(effect instanceof GoalUpdateEffect) && !(effect instanceof StartTimer)
                                    && !(effect instanceof AddTimeLog) && !(effect instanceof GoalSimpleEffect)
                                    && !(effect instanceof AddQuantityEvent)) {
                                // Scoped confirmations and unknown types return here before the
                                // dequeue step, so the same event stays at the head of the queue.
                                if (effect instanceof ScopedTaskConfirmationEffect) {
                                    ErrorReporter2.illegalState("Scoped task confirmations must be rendered from TaskActionRuntime");
                                    return;
                                }
                                if (!(effect instanceof ReportFailure)) {
                                    ErrorReporter2.noWhenBranchMatched();
                                    return;
                                }
                                // ReportFailure is the only type that reaches the custom handler,
                                // and the effect is passed to it whole.
                                handlers.onCustom.invoke(effect);
                            } else if (isGoalValue) {
                                handlers.onGoalValue.invoke(((GoalValueEffect) effect).value);
                            } else if (effect instanceof GoalUpdateEffect) {
                                handlers.onGoalUpdate.invoke(((GoalUpdateEffect) effect).value);
                            } else if (effect instanceof StartTimer) {
                                handlers.onGoalText.invoke(((StartTimer) effect).taskId);
                            } else if (effect instanceof AddTimeLog) {
                                handlers.onGoalItem.invoke(((AddTimeLog) effect).taskId);
                            } else if (effect instanceof GoalSimpleEffect) {
                                handlers.onGoalSimple.invoke();
                            } else {
                                if (!(effect instanceof AddQuantityEvent)) {
                                    ErrorThrower.throwStateWithValue("Unexpected goal effect: ", effect);
                                    return;
                                }
                                // AddQuantityEvent is the only goal effect with two arguments; its
                                // taskId and date are passed in that order.
                                Function2 pairHandler = handlers.onGoalPair;
                                AddQuantityEvent pair = (AddQuantityEvent) effect;
                                pairHandler.invoke(pair.taskId, pair.date);
                            }
                        } else if (isTaskPrompt) {
                            // Each of the three confirmation kinds gets an ActionDispatcher3 built
                            // from the renderer and the effect. Index 0, 1 or 2 tells them apart,
                            // so the index must stay matched to the effect kind.
                            handlers.onTaskPrompt.invoke(effect, new ActionDispatcher3(renderer, effect, 0));
                        } else if (effect instanceof ConfirmCompleteGoal) {
                            handlers.onTaskChoice.invoke(effect, new ActionDispatcher3(renderer, effect, 1));
                        } else if (effect instanceof ConfirmMarkGoalTodo) {
                            handlers.onTaskInput.invoke(effect, new ActionDispatcher3(renderer, effect, 2));
                        } else if (effect instanceof EditGoal) {
                            handlers.onGoalAction.invoke(((EditGoal) effect).goalId);
                        } else if (effect instanceof CreateTask) {
                            handlers.onTaskValue.invoke(((CreateTask) effect).goalId);
                        } else if (effect instanceof TaskItemEffect) {
                            handlers.onTaskItem.invoke(((TaskItemEffect) effect).value);
                        } else {
                            // Refresh is a singleton compared by equality; any other type left
                            // here returns through the error path without being dequeued.
                            if (!effect.equals(refresh)) {
                                ErrorThrower.throwStateWithValue("Unexpected task effect: ", effect);
                                return;
                            }
                            handlers.onTaskRefresh.invoke();
                        }
                    }
                    GoalDetailsViewModel viewModel = getViewModel();
                    long requestId = event.requestId;
                    long sequence = event.sequence;
                    Stopwatch pending = viewModel.pendingQueue;
                    kotlin.collections.ArrayDeque queue = pending.queue;
                    EffectEvent head = (EffectEvent) queue.firstOrNull();
                    // The head is dequeued only if it still has the requestId and sequence of the
                    // event just rendered. If the head changed while handlers ran, the newer head
                    // is left in place.
                    if (head != null && head.requestId == requestId && head.sequence == sequence) {
                        queue.removeFirst();
                        // Publishes the next head, or null when the queue is now empty. For
                        // example, a queue of [A, B] becomes [B] and B is published.
                        viewModel.eventLiveData.setValue((EffectEvent) queue.firstOrNull());
                    }
                }
            }
        }
    }

    public final GoalDetailsViewModel getViewModel() {
        return (GoalDetailsViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Turns the goalId argument into a UUID or null. Blank text (empty or whitespace only) becomes
     * MissingGoalId, text that UUID.fromString rejects becomes InvalidGoalId, and both failure
     * kinds end as null. onResume finishes the screen on null, and observeGoal returns early on
     * it.
     */
    public final UUID parseGoalId() {
        GoalDetailsArgs args = (GoalDetailsArgs) this.argsLazy.getValue();
        String goalIdText = args.goalId;
        Object result;
        if (StringsKt.isBlank(goalIdText)) {
            result = new GoalIdFailure(GoalIdError.MissingGoalId);
        } else {
            Object success;
            // Any Throwable from parsing, for example IllegalArgumentException for "abc", is
            // caught and wrapped in kotlin.Result.Failure instead of propagating; the
            // exceptionOrNull check below then picks InvalidGoalId.
            try {
                success = UUID.fromString(goalIdText);
            } catch (Throwable e) {
                success = new kotlin.Result.Failure(e);
            }
            if (CommonUtils5.exceptionOrNull(success) == null) {
                result = new GoalIdParsed((UUID) success);
            } else {
                result = new GoalIdFailure(GoalIdError.InvalidGoalId);
            }
        }
        UUID goalId;
        if (result instanceof GoalIdParsed) {
            goalId = ((GoalIdParsed) result).goalId;
        } else {
            if (!(result instanceof GoalIdFailure)) {
                ErrorReporter2.noWhenBranchMatched();
                return null;
            }
            goalId = null;
        }
        return goalId;
    }

    /**
     * Starts or refreshes the source that feeds stateFlow for the current goal and request
     * context. It needs a valid goal id and a context set by onResume; without either it returns
     * without changing anything.
     */
    public final void observeGoal(WeekStartSnapshot settings) {
        UUID goalId = parseGoalId();
        if (goalId == null) return;
        RequestContext context = this.requestContext;
        if (context == null) return;

        GoalDetailsViewModel viewModel = getViewModel();
        androidx.lifecycle.MediatorLiveData liveResult = viewModel.stateFlow;
        GoalObservation current = viewModel.pendingSelection;
        // When the goal and the context are both equal to the pending selection, the existing
        // source is kept and only the new week-start settings are pushed. No new request id is
        // registered and loading does not restart.
        if (ObjectEquality.areEqual(current != null ? (UUID) current.goalId : null, goalId)) {
            GoalObservation existing = viewModel.pendingSelection;
            if (ObjectEquality.areEqual(existing != null ? (RequestContext) existing.context : null, context)) {
                viewModel.updateSelection(settings);
                return;
            }
        }
        // Otherwise the previous source is detached first, so emissions for the old goal or old
        // context no longer reach stateFlow.
        GoalObservation previous = viewModel.pendingSelection;
        if (previous != null) {
            liveResult.removeSource((LiveData) previous.source);
        }
        // A new request is registered and its id made active before loading starts; the
        // observation below stores the same id.
        long requestId = viewModel.requests.register(new GoalDetailsRequest(goalId, context, settings)).entry.id;
        viewModel.setActiveRequest(requestId);
        viewModel.startLoading();
        SessionTaskRunner interactor = viewModel.taskRunner;
        GoalDetailsSource repository = interactor.repository;
        Flow goalsFlow = repository.goalsFlow;
        Flow tasksFlow = repository.tasksFlow;
        GoalDetailsCombiner combiner = new GoalDetailsCombiner(goalId, null, 0);
        // Combines the latest goal and task values whenever either flow emits, drops consecutive
        // equal results, and converts the result to LiveData, which collects only while it has an
        // active observer.
        LiveData source = FlowLiveDataConversions.asLiveData(FlowKt.distinctUntilChanged(FlowKt.combine(goalsFlow, tasksFlow, combiner)));

        GoalObservation observation = new GoalObservation();
        observation.goalId = goalId;
        observation.context = context;
        observation.settings = settings;
        observation.requestId = requestId;
        observation.source = source;
        // Stored before addSource, so a later observeGoal call can compare the goal id and context
        // against it.
        viewModel.pendingSelection = observation;

        CaptureLambda callback = new CaptureLambda(viewModel, 15, observation);
        // The adapter wraps a callback that captures both the view model and this observation.
        liveResult.addSource(source, new ObserverAdapter(27, callback));
    }

    /**
     * Maps a render state onto the views. Status ordinal 2 draws the available goal. Ordinals 0,
     * 1, 3 and 4 fall through to hideContent, then an optional toast and finish. Any other ordinal
     * stops at noWhenBranchMatched without touching the views.
     */
    public final void render(GoalDetailsRenderState state) {
        int ordinal = state.status.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                GoalDetailsAvailableProjection goal = state.available;
                // An ordinal-2 state without an available projection is shown as the empty screen.
                if (goal == null) {
                    hideContent();
                    return;
                }
                // A popup left open from an earlier render is dismissed and dropped before the
                // header is redrawn.
                AnchoredPopup currentPopup = this.popup;
                if (currentPopup != null) {
                    currentPopup.dismiss();
                }
                this.popup = null;

                FeatureGoalDetailsBinding views = this.binding;
                if (views == null) {
                    ObjectEquality.throwUninitialized("binding");
                    throw null;
                }
                ((ImageButton) views.moreButton).setVisibility(0);
                FeatureGoalDetailsBinding views2 = this.binding;
                if (views2 == null) {
                    ObjectEquality.throwUninitialized("binding");
                    throw null;
                }
                ((View) views2.bar).setVisibility(0);
                FeatureGoalDetailsBinding views3 = this.binding;
                if (views3 == null) {
                    ObjectEquality.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) views3.goalTitle).setVisibility(0);

                GoalDetailsHeaderPlan goalUi = goal.header;
                GoalColors goalColors = GoalColors.INSTANCE;
                FeatureGoalDetailsBinding views4 = this.binding;
                if (views4 == null) {
                    ObjectEquality.throwUninitialized("binding");
                    throw null;
                }
                Drawable background = ((View) views4.bar).getBackground();
                // The cast requires the bar background to be a GradientDrawable; it is tinted with
                // the goal's theme color.
                GradientDrawable drawable = (GradientDrawable) background;
                GoalThemeColor themeColor = goalUi.themeColor;
                String desc = goalUi.description;
                unnamed.GoalColors.tint(drawable, themeColor);
                Resources res = getResources();

                String title = goalUi.title;
                // A null or empty title shows R.string.unnamed instead; a title of only spaces is
                // kept as it is.
                if (title == null || title.length() == 0) {
                    title = res.getString(R.string.unnamed);
                }

                // Header state ordinal 0 shows the plain title, 1 appends a tag from
                // R.string.paused in theme colors, and 2 appends a tag from
                // R.string.completed_tasks in a fixed parsed color. Any other ordinal returns
                // before the description and fragment are updated.
                int displayState = goalUi.state.ordinal();
                if (displayState != 0) {
                    if (displayState != 1) {
                        if (displayState != 2) {
                            ErrorReporter2.noWhenBranchMatched();
                            return;
                        }
                        String doneSuffix = " " + getString(R.string.completed_tasks) + " ";
                        // The tag text gets a space on each side and one more space before it.
                        // With title "Run" and tag text "Done", fullText is "Run  Done ", so start
                        // = 4 and end = 4 + 6 = 10.
                        String fullText = title + " " + doneSuffix;
                        FeatureGoalDetailsBinding views5 = this.binding;
                        if (views5 == null) {
                            ObjectEquality.throwUninitialized("binding");
                            throw null;
                        }
                        TextView titleView = (TextView) views5.goalTitle;
                        SpannableString span = new SpannableString(fullText);
                        int start = StringsKt.indexOf(fullText, doneSuffix, 0, false);
                        int end = doneSuffix.length() + start;
                        int tagColor = Color.parseColor("#6C8CFF");
                        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5f);
                        FeatureGoalDetailsBinding views6 = this.binding;
                        if (views6 == null) {
                            ObjectEquality.throwUninitialized("binding");
                            throw null;
                        }
                        TextView spanTarget = (TextView) views6.goalTitle;
                        // Corner sizes scale with the system display density. At density 2.0, rx =
                        // 2.0 * 5 + 0.5 = 10.5 and ry = 2.0 * 2 + 0.5 = 4.5 pixels.
                        float rx = Resources.getSystem().getDisplayMetrics().density * 5.0f + 0.5f;
                        float ry = Resources.getSystem().getDisplayMetrics().density * 2.0f + 0.5f;
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
                        // edge does not join the tag; the size span draws the tag at half size.
                        span.setSpan(new RoundedTagSpan(spanTarget, -1, tagColor, rx, ry), start, end, 33);
                        span.setSpan(sizeSpan, start, end, 33);
                        titleView.setText(span);
                    } else {
                        String pausedSuffix = " " + getString(R.string.paused) + " ";
                        String fullText = title + " " + pausedSuffix;
                        FeatureGoalDetailsBinding views5 = this.binding;
                        if (views5 == null) {
                            ObjectEquality.throwUninitialized("binding");
                            throw null;
                        }
                        TextView titleView = (TextView) views5.goalTitle;
                        SpannableString span = new SpannableString(fullText);
                        int start = StringsKt.indexOf(fullText, pausedSuffix, 0, false);
                        int end = pausedSuffix.length() + start;
                        TypedValue bgValue = new TypedValue();
                        // Both tag colors come from theme attributes resolved with references
                        // followed, so data holds the final value; each attribute must be set to a
                        // color in the theme.
                        getTheme().resolveAttribute(R.attr.goalDetailsPausedTagBackground, bgValue, true);
                        int bgColor = bgValue.data;
                        TypedValue tv = new TypedValue();
                        getTheme().resolveAttribute(R.attr.goalDetailsPausedTagColor, tv, true);
                        int textColorInt = tv.data;
                        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5f);
                        FeatureGoalDetailsBinding views6 = this.binding;
                        if (views6 == null) {
                            ObjectEquality.throwUninitialized("binding");
                            throw null;
                        }
                        TextView spanTarget = (TextView) views6.goalTitle;
                        float rx = Resources.getSystem().getDisplayMetrics().density * 5.0f + 0.5f;
                        float ry = Resources.getSystem().getDisplayMetrics().density * 2.0f + 0.5f;
                        span.setSpan(new RoundedTagSpan(spanTarget, bgColor, textColorInt, rx, ry), start, end, 33);
                        span.setSpan(sizeSpan, start, end, 33);
                        titleView.setText(span);
                    }
                } else {
                    FeatureGoalDetailsBinding views5 = this.binding;
                    if (views5 == null) {
                        ObjectEquality.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextView) views5.goalTitle).setText(title);
                }

                FeatureGoalDetailsBinding views7 = this.binding;
                if (views7 == null) {
                    ObjectEquality.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) views7.goalTitle).addOnLayoutChangeListener(new TitleLayoutListener(1, this));

                FeatureGoalDetailsBinding views8 = this.binding;
                if (views8 == null) {
                    ObjectEquality.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) views8.goalDesc).setText(desc == null ? "" : desc);

                FeatureGoalDetailsBinding views9 = this.binding;
                if (views9 == null) {
                    ObjectEquality.throwUninitialized("binding");
                    throw null;
                }
                ((FrameLayout) views9.goalDescContainer).setVisibility(desc != null && desc.length() != 0 ? 0 : 8);

                FeatureGoalDetailsBinding views10 = this.binding;
                if (views10 == null) {
                    ObjectEquality.throwUninitialized("binding");
                    throw null;
                }
                View d = (FragmentContainerView) views10.fragmentContainer;

                GoalContentTab status = goal.selectedContent;
                boolean showFragment;
                // While fragment state is saved, no transaction is attempted and the container
                // becomes GONE through visibilityOf(false). The next render after resume performs
                // the swap.
                if (getSupportFragmentManager().isStateSaved()) {
                    showFragment = false;
                } else {
                    // The Done tab shows DoneGoalFragment and every other tab shows
                    // GoalTodoFragment. The instanceof check skips the replace when the hosted
                    // fragment already has the right type, so re-rendering the same tab keeps that
                    // instance and its state.
                    if (status == GoalContentTab.Done) {
                        if (!(getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof DoneGoalFragment)) {
                            DoneGoalFragment completedFragment = new DoneGoalFragment();
                            FragmentManager manager = getSupportFragmentManager();
                            FragmentTransaction transaction = manager.beginTransaction();
                            transaction.replace(R.id.fragmentContainer, completedFragment, null);
                            transaction.commit();
                        }
                    } else if (!(getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof GoalTodoFragment)) {
                        GoalTodoFragment tasksFragment = new GoalTodoFragment();
                        FragmentManager manager = getSupportFragmentManager();
                        FragmentTransaction transaction = manager.beginTransaction();
                        transaction.replace(R.id.fragmentContainer, tasksFragment, null);
                        transaction.commit();
                    }
                    showFragment = true;
                }
                d.setVisibility(visibilityOf(showFragment));
                return;
            }
            if (ordinal != 3 && ordinal != 4) {
                ErrorReporter2.noWhenBranchMatched();
                return;
            }
        }

        // Shared by status ordinals 0, 1, 3 and 4. The views are cleared first; then a short toast
        // (duration 0 is Toast.LENGTH_SHORT) and finish each happen only if their own flag is set.
        hideContent();
        if (state.shouldReportReadFailure) {
            Toast.makeText(this, R.string.error_request_error, 0).show();
        }
        if (state.shouldClose) {
            finish();
        }
    }

    /**
     * Makes the bar follow the title. A title laid out on two or more lines sets the bar to the
     * layout's height, and a single line restores defaultBarHeight. For example, with a default of
     * 48 px, a three-line title 150 px tall gives 150, and one line gives 48 again.
     */
    public final void updateBarHeight() {
        FeatureGoalDetailsBinding views = this.binding;
        if (views == null) {
            ObjectEquality.throwUninitialized("binding");
            throw null;
        }
        Layout layout = ((TextView) views.goalTitle).getLayout();
        // getLayout is null until the title has been laid out, and in that case nothing changes.
        if (layout != null) {
            int height = layout.getLineCount() > 1
                ? layout.getHeight()
                : this.defaultBarHeight;

            FeatureGoalDetailsBinding views2 = this.binding;
            if (views2 != null) {
                ViewGroup.LayoutParams lp = ((View) views2.bar).getLayoutParams();
                // Params are written only when the height differs, because setLayoutParams
                // requests a new layout pass even when nothing changed.
                if (lp.height != height) {
                    lp.height = height;
                    FeatureGoalDetailsBinding views3 = this.binding;
                    if (views3 != null) {
                        ((View) views3.bar).setLayoutParams(lp);
                    } else {
                        ObjectEquality.throwUninitialized("binding");
                        throw null;
                    }
                }
            } else {
                ObjectEquality.throwUninitialized("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RouteSpec launcher = NavRoutes.goalDetailsRoute;
        String routeId = launcher.routeId;
        Intent intent = getIntent();

        LegacyRoute legacy;
        // An intent with no route envelope but with a plain goalId string extra is turned into a
        // legacy route: an in-app envelope for this destination, copied with its source set to
        // WidgetSigned.
        if (!intent.hasExtra("com.fenlania.relax.navigation.ROUTE_ENVELOPE")) {
            String goalIdExtra = intent.getStringExtra("goalId");
            if (goalIdExtra != null) {
                GoalDetailsArgs destinationInput = new GoalDetailsArgs(goalIdExtra);
                RouteEnvelope2 route = launcher.buildEnvelope(destinationInput, RouteSource.InApp, null);
                RouteSource widgetSigned = RouteSource.WidgetSigned;
                // The built envelope must carry the "goal.details" route id; otherwise the method
                // returns after illegalArgument, before any view is inflated.
                if (!ObjectEquality.areEqual(route.routeId, "goal.details")) {
                    CoroutineErrors.illegalArgument("Legacy direct route does not match its fixed destination");
                    return;
                }
                legacy = new LegacyRoute(RouteEnvelope2.copy(route, null, widgetSigned, null, 23), widgetSigned);
            } else {
                legacy = null;
            }
        } else {
            legacy = null;
        }

        // When the route handler takes the intent, onCreate returns before inflation, so binding
        // stays null and any later binding access throws.
        if (ViewDragCallback.handleRouteIntent(this, routeId, legacy)) {
            return;
        }

        // Views are looked up one at a time, and missingId always holds the id being checked, so
        // the exception at the end names the first view that is absent. goalDoneTag must exist but
        // is not kept.
        View rootView = getLayoutInflater().inflate(R.layout.feature_goal_details, null, false);
        int missingId = R.id.backButton;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.backButton);
        if (backButton != null) {
            missingId = R.id.bar;
            View bar = ViewBindings.findChildViewById(rootView, R.id.bar);
            if (bar != null) {
                missingId = R.id.fragmentContainer;
                FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.fragmentContainer);
                if (fragmentContainer != null) {
                    missingId = R.id.goalDesc;
                    TextView goalDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.goalDesc);
                    if (goalDesc != null) {
                        missingId = R.id.goalDescContainer;
                        FrameLayout goalDescContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.goalDescContainer);
                        if (goalDescContainer != null) {
                            missingId = R.id.goalDoneTag;
                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.goalDoneTag) != null) {
                                missingId = R.id.goalTitle;
                                TextView goalTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.goalTitle);
                                if (goalTitle != null) {
                                    missingId = R.id.moreButton;
                                    ImageButton moreButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.moreButton);
                                    if (moreButton != null) {
                                        LinearLayout root = (LinearLayout) rootView;
                                        this.binding = new FeatureGoalDetailsBinding(root, backButton, bar, fragmentContainer,
                                                goalDesc, goalDescContainer, goalTitle, moreButton);
                                        setContentView(root);

                                        FeatureGoalDetailsBinding views = this.binding;
                                        if (views == null) {
                                            ObjectEquality.throwUninitialized("binding");
                                            throw null;
                                        }
                                        // Read right after setContentView, from the XML params,
                                        // before the title layout listener can resize the bar.
                                        this.defaultBarHeight = ((View) views.bar).getLayoutParams().height;

                                        FeatureGoalDetailsBinding views2 = this.binding;
                                        if (views2 == null) {
                                            ObjectEquality.throwUninitialized("binding");
                                            throw null;
                                        }
                                        ((TextView) views2.goalTitle).addOnLayoutChangeListener(new TitleLayoutListener(0, this));

                                        FeatureGoalDetailsBinding views3 = this.binding;
                                        if (views3 == null) {
                                            ObjectEquality.throwUninitialized("binding");
                                            throw null;
                                        }
                                        LinearLayout contentRoot = (LinearLayout) views3.root;
                                        applyEdgeToEdge(contentRoot, true);

                                        FeatureGoalDetailsBinding views4 = this.binding;
                                        if (views4 == null) {
                                            ObjectEquality.throwUninitialized("binding");
                                            throw null;
                                        }
                                        ((ImageButton) views4.backButton).setOnClickListener(new GoalDetailsClickListener(this, 0));
                                        ((ImageButton) views4.moreButton).setOnClickListener(new GoalDetailsClickListener(this, 1));
                                        ((TextView) views4.goalTitle).setOnClickListener(new GoalDetailsClickListener(this, 2));
                                        ((FrameLayout) views4.goalDescContainer).setOnClickListener(new GoalDetailsClickListener(this, 3));

                                        // Three observers tied to this activity's lifecycle, for
                                        // render state, queued effects and title messages, each
                                        // with its own GoalDetailsObserver index. LiveData
                                        // delivers to them only while the activity is at least
                                        // STARTED.
                                        LiveData goalLiveData = getViewModel().stateFlow;
                                        GoalDetailsObserver handler = new GoalDetailsObserver(this, 1);
                                        goalLiveData.observe(this, new ObserverAdapter(25, handler));

                                        LiveData effectLiveData = getViewModel().eventLiveData;
                                        GoalDetailsObserver effectHandler = new GoalDetailsObserver(this, 2);
                                        effectLiveData.observe(this, new ObserverAdapter(26, effectHandler));

                                        LiveData messageLiveData = getViewModel().titleFlow;
                                        GoalDetailsObserver messageHandler = new GoalDetailsObserver(this, 0);
                                        messageLiveData.observe(this, new ObserverAdapter(24, messageHandler));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views is missing.
        CoroutineErrors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        // The popup is dismissed before super.onDestroy so it does not outlive the activity's
        // window.
        AnchoredPopup currentPopup = this.popup;
        if (currentPopup != null) {
            currentPopup.dismiss();
        }
        this.popup = null;

        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Each resume rebuilds the context from today's date, the normalized default locale tag
        // and the system zone id. If any of these changed while the screen was paused, the context
        // is no longer equal and observeGoal registers a new request; otherwise it only pushes the
        // settings.
        if (parseGoalId() != null) {
            RequestContext date = new RequestContext(
                LocalDate.now(),
                LanguageTags.normalize(Locale.getDefault().toLanguageTag()),
                ZoneId.systemDefault().getId()
            );
            this.requestContext = date;

            // The current week-start value, which may be null; it is passed through to observeGoal
            // unchanged.
            WeekStartSnapshot defaultTheme = (WeekStartSnapshot) getViewModel().configsRepository.getWeekStartState().getValue();
            observeGoal(defaultTheme);

            // Draws the last known state right away instead of waiting for the next LiveData
            // emission.
            GoalDetailsRenderState goalState = (GoalDetailsRenderState) getViewModel().stateFlow.getValue();
            if (goalState != null) {
                render(goalState);
            }
            return;
        }

        // A missing or malformed goal id closes the screen.
        finish();
    }

    @Override
    public final void onResumeFragments() {
        super.onResumeFragments();
        // Fragments are resumed at this point, so an effect deferred while the state was saved or
        // before RESUMED is retried here.
        consumePendingEffect();
    }
}
