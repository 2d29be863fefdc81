/*
 * Runs the create-or-edit goal screen: onCreate turns the GoalEditorRoute from argsLazy into
 * either a launch description or a parse failure, and a failure simply finishes the activity. On
 * success it inflates the form, checks that every required view exists, and stores them in a
 * ViewSet. It then wires click, text, switch and fragment-result listeners that turn user input
 * into events dispatched to the ExecutorHost view model, and on the first creation only it sends
 * an InitializeState event. Screen state lives in the view model's stateFlow and its initialized
 * flag, so a recreated activity reattaches instead of starting over. The releasables,
 * subscriptionHolder and cleanupActions collections are drained in onStop and onDestroy.
 */
package com.fenlania.relax.feature.create_edit_goal;

import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.shared.ui.animation.ContentResizeLayout;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import unnamed.CoroutineErrors;
import unnamed.RouteActivity;
import unnamed.ChartLifecycleHelper;
import unnamed.CommonUtils3;
import unnamed.CommonUtils5;
import unnamed.DateRangePickerDialog;
import unnamed.CreateEditGoalInvoker;
import unnamed.NewGoalLaunch;
import unnamed.DateLabels;
import unnamed.DiscardConfirmedEvent;
import unnamed.EditGoalLaunch;
import unnamed.EditingState;
import unnamed.EffectBatchRunner;
import unnamed.EnvironmentConfig;
import unnamed.ErrorReporter;
import unnamed.ErrorThrower;
import unnamed.ExecutorHost;
import unnamed.GoalCheckedChangeListener;
import unnamed.GoalEditorClickListener;
import unnamed.GoalEditorRoute;
import unnamed.GoalFormResultHandler;
import unnamed.CreateEditGoalCoroutine;
import unnamed.DraftState;
import unnamed.GoalTitleWatcher;
import unnamed.InitializeState;
import unnamed.InsetsMode;
import unnamed.LaunchSource;
import unnamed.GoalEditorLoadFailedState;
import unnamed.LoadingState2;
import unnamed.LockMode;
import unnamed.NotInitializedState;
import unnamed.ObjectEquality;
import unnamed.OwnerSupplier;
import unnamed.ParcelUtils2;
import unnamed.ParseError;
import unnamed.LaunchParseFailure;
import unnamed.ParseSuccess;
import unnamed.RelaxUtils;
import unnamed.RequestSave;
import unnamed.RetryLoad;
import unnamed.SaveConfirmedEvent;
import unnamed.SessionIdentityProvider;
import unnamed.SessionIdentityResult;
import unnamed.TaggedHolder;
import unnamed.TitleConfirmListener;
import unnamed.TrackedClickListener;
import unnamed.InitializeParams;
import unnamed.UiEventTask;
import unnamed.ViewSet;
import unnamed.ViewTransitionManager;
import unnamed.VisibilityAnimator;
import unnamed.WidgetCalendarUtils;
import unnamed.WidgetUtils;

public final class CreateEditGoalActivity extends RouteActivity implements TitleConfirmListener {
    /**
     * Built once in the static block from DateRangePickerDialog.resultKey with the "goal-editor"
     * tag, so it pairs with the date-range keys that onCreate enumerates under the same tag.
     */
    public static final String goalEditorRequestKey;
    /**
     * Built once in the static block from WidgetCalendarUtils.colorPickerResultKey with the
     * "goal-editor" tag, matching the color-picker keys that onCreate enumerates under that tag.
     */
    public static final String goalEditorResultKey;
    /**
     * Holds the ChartLifecycleHelper trackers created by bindTrackedClick. onDestroy casts every
     * entry to ChartLifecycleHelper, so adding any other type here would make that loop throw
     * ClassCastException.
     */
    public final ArrayList cleanupActions;
    /**
     * Stays null until onCreate has found every required view and built the ViewSet. Each later
     * read in onCreate guards against null with throwNotInitialized("binding").
     */
    public ViewSet binding;
    /**
     * onStop sets its primary slot to null, so whatever is stored there does not outlive the
     * started period of the activity.
     */
    public final TaggedHolder listenerHolder;
    /**
     * Produces the GoalEditorRoute through CreateEditGoalInvoker code 2. It is evaluated on first
     * read, which in this class is in onCreate after super.onCreate, and the value is cast to
     * GoalEditorRoute there.
     */
    public final Lazy argsLazy;
    /**
     * Flushed with applyPendingStates in both onStop and onDestroy, so pending work runs even if
     * the activity is stopped without being destroyed.
     */
    public final VisibilityAnimator releasables;
    /**
     * Cleared with clearAll in both onStop and onDestroy; the second call after a stop finds
     * whatever was added since.
     */
    public final ViewTransitionManager subscriptionHolder;
    /**
     * Resolved only through getViewModel3. Because the instance lives in the ViewModelStore, its
     * initialized flag and stateFlow survive recreation of this activity.
     */
    public final ViewModelLazy viewModelLazy2;
    /**
     * Registered with the back-press dispatcher in onCreate through addCallback(LifecycleOwner,
     * OnBackPressedCallback), so this object acts as a back-press callback tied to this activity's
     * lifecycle.
     */
    public final UiEventTask lifecycleObserver;
    /**
     * Created lazily through CreateEditGoalInvoker code 3 and cast to EffectBatchRunner in
     * onStart. The first onStart is what builds it.
     */
    public final Lazy tipsController;

    static {
        // Both keys are derived with the same "goal-editor" tag; onCreate passes that literal
        // again to getResultKeys, so changing the tag in one place alone would disconnect the
        // listeners.
        String s = WidgetCalendarUtils.colorPickerResultKey.forKey("goal-editor");
        goalEditorResultKey = s;
        String s1 = DateRangePickerDialog.resultKey.forKey("goal-editor");
        goalEditorRequestKey = s1;
    }

    /**
     * Only creates holders and lazies; no view, intent or view model is touched until onCreate or
     * onStart reads them.
     */
    public CreateEditGoalActivity() {
        super(true);
        final int i3 = 0;
        // Uses the androidx ViewModelLazy argument order: class, store producer, factory producer,
        // extras producer. So OwnerSupplier code 0 supplies the store, CreateEditGoalInvoker code
        // 0 the factory, and OwnerSupplier code 1 the creation extras.
        final ViewModelLazy viewModelLazy2 = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ExecutorHost.class), new OwnerSupplier(this, i3), new CreateEditGoalInvoker(this, i3), new OwnerSupplier(this, 1));
        this.viewModelLazy2 = viewModelLazy2;
        // Invoker code 2 is the route supplier. Codes 0 and 3 serve the view model factory and the
        // tips controller, and codes 1 and 4 to 8 are the click actions bound in onCreate.
        this.argsLazy = LazyKt.lazy(new CreateEditGoalInvoker(this, 2));
        this.cleanupActions = new ArrayList();
        this.subscriptionHolder = new ViewTransitionManager(4);
        this.listenerHolder = new TaggedHolder(18, false);
        this.releasables = new VisibilityAnimator(null, 7);
        this.lifecycleObserver = new UiEventTask(1, this);
        // Invoker code 3 builds the object that onStart casts to EffectBatchRunner and resumes.
        this.tipsController = LazyKt.lazy(new CreateEditGoalInvoker(this, 3));
    }

    /**
     * The first call makes ViewModelLazy fetch or create the ExecutorHost from the store; later
     * calls return the instance the lazy already holds. Every view-model access in this class goes
     * through here.
     */
    public final ExecutorHost getViewModel3() {
        return (ExecutorHost) this.viewModelLazy2.getValue();
    }

    /**
     * Builds six labels in this order: today, three "add by days" plurals for 30, 60 and 90, goal
     * start date, and end of the year. For each plural the quantity and the format argument are
     * the same number, so for example 60 selects the plural form for 60 and formats 60 into it.
     * requireNonNull makes any null lookup fail with NullPointerException before DateLabels is
     * built.
     */
    public final DateLabels buildDateLabels() {
        return new DateLabels(Objects.requireNonNull(getString(R.string.today)), Objects.requireNonNull(getResources().getQuantityString(R.plurals.add_by_days, 30, Integer.valueOf(30))), Objects.requireNonNull(getResources().getQuantityString(R.plurals.add_by_days, 60, Integer.valueOf(60))), Objects.requireNonNull(getResources().getQuantityString(R.plurals.add_by_days, 90, Integer.valueOf(90))), Objects.requireNonNull(getString(R.string.goal_start_date)), Objects.requireNonNull(getString(R.string.end_of_the_year)));
    }

    /**
     * The action depends on the current state. GoalEditorLoadFailedState asks for a reload, and EditingState
     * asks for a save that carries the R.string.unnamed text. NotInitializedState and
     * LoadingState2 do nothing. Any other state ends in throwDefault.
     */
    public final void handleViewState() {
        // Takes one snapshot of the current state value; the branches below act on that snapshot
        // even if the flow emits a new state meanwhile.
        final Object state = this.getViewModel3().stateFlow.getValue();
        if (state instanceof GoalEditorLoadFailedState) {
            // Every event in this class goes through eventFactory.wrap before dispatch; RetryLoad
            // is a shared singleton, so repeated taps send the same instance.
            getViewModel3().dispatch(getViewModel3().eventFactory.wrap(RetryLoad.INSTANCE));
        } else {
            if (state instanceof EditingState) {
                // The early return keeps an editing state away from the fallback check below,
                // which would otherwise call throwDefault for it.
                this.getViewModel3().dispatch(this.getViewModel3().eventFactory.wrap(new RequestSave(Objects.requireNonNull(this.getString(R.string.unnamed)))));
                return;
            }
            // Only reached for states other than the two handled above. The not-initialized and
            // loading states fall through with no event, and every other state goes to
            // throwDefault.
            if (!ObjectEquality.equalsNullSafe(state, NotInitializedState.INSTANCE) && !(state instanceof LoadingState2)) {
                ErrorThrower.throwDefault();
            }
        }
    }


    /**
     * Wraps the view in a ChartLifecycleHelper, records it for release in onDestroy, and installs
     * a TrackedClickListener built from the tracker, the action and code 0. setOnClickListener
     * replaces any listener the view already had, so binding one view twice keeps only the last
     * action.
     */
    public final void bindTrackedClick(final View view, final Function0 action) {
        ChartLifecycleHelper tracker = new ChartLifecycleHelper(view);
        this.cleanupActions.add(tracker);
        view.setOnClickListener(new TrackedClickListener(tracker, action, 0));
    }

    @Override
    public final void onTitleConfirmed(String value, boolean checked) {
        // The flag picks the event type and the text travels unchanged: for example ("Run 5k",
        // true) dispatches DiscardConfirmedEvent("Run 5k"), and ("Run 5k", false) dispatches
        // SaveConfirmedEvent("Run 5k").
        InitializeParams event = checked ? new DiscardConfirmedEvent(value) : new SaveConfirmedEvent(value);
        getViewModel3().dispatch(getViewModel3().eventFactory.wrap(event));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        LaunchSource launchSource;
        GoalEditorRoute route;
        Object parseResult;
        int id;
        // Called before the route lazy is read or any view is built, as the Activity contract
        // requires.
        super.onCreate(savedInstanceState);
        route = (GoalEditorRoute) this.argsLazy.getValue();

        // Branches on the enum ordinal, so the declaration order of the mode constants decides the
        // path: ordinal 0 parses a create launch, 1 an edit launch, and anything else calls
        // throwDefault. Reordering those constants would silently swap the meanings.
        int ordinal = route.mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // The return after throwDefault ends this branch so that parseResult is definitely
                // assigned on every path that reaches the checks below.
                ErrorThrower.throwDefault();
                return;
            } else {
                // Edit mode uses only goalId; the title and theme color of the route are not read
                // on this path.
                String goalIdText = route.goalId;

                UUID parsedGoalId;
                if (goalIdText == null) {
                    // A null id skips parsing and lands in the failure branch below, the same as
                    // an unparsable one.
                    parsedGoalId = null;
                } else {
                    // An id that does not parse is treated like a missing one.
                    Object parsedValue;
                    try {
                        // UUID.fromString throws on text that is not in UUID form, for example
                        // "abc". Any throwable is wrapped in Result.Failure and then mapped to
                        // null below, so it never escapes onCreate.
                        parsedValue = UUID.fromString(goalIdText);
                    } catch (Throwable throwable) {
                        parsedValue = new kotlin.Result.Failure(throwable);
                    }
                    parsedGoalId = (UUID) (parsedValue instanceof kotlin.Result.Failure ? null : parsedValue);
                }

                // Traced examples: goalId null or "abc" gives
                // LaunchParseFailure(InvalidEditGoalId), while a valid UUID string gives
                // ParseSuccess wrapping an EditGoalLaunch with that UUID.
                if (parsedGoalId == null) {
                    parseResult = new LaunchParseFailure(ParseError.InvalidEditGoalId);
                } else {
                    parseResult = new ParseSuccess(new EditGoalLaunch(parsedGoalId));
                }
            }
        } else {
            // Create mode uses only themeColor and title; goalId is ignored here.
            int themeColor = route.themeColor;
            String title = route.title;

            // Title is checked before color, so a route with a null title and color 0 reports only
            // MissingCreateTitle. An empty title is not null and passes this check.
            if(title==null){
                parseResult = new LaunchParseFailure(ParseError.MissingCreateTitle);
            }else if(themeColor==0){
                parseResult=new LaunchParseFailure(ParseError.InvalidCreateThemeColor);
            }else{
                // Both values are passed on unchanged; further validation is left to whatever
                // consumes NewGoalLaunch.
                parseResult=new ParseSuccess(new NewGoalLaunch(title,themeColor));
            }
        }
        // Only a successful parse inflates the layout and registers callbacks; a failure never
        // touches the UI.
        if (parseResult instanceof ParseSuccess) {
            ParseSuccess success = (ParseSuccess)parseResult;
            // Passing this as lifecycle owner makes the dispatcher drop the callback when the
            // activity is destroyed, so a recreated activity registers it once again without
            // duplicates.
            this.getOnBackPressedDispatcher().addCallback(this, this.lifecycleObserver);
            // Inflated with no parent and attachToRoot false; the root is later cast to
            // LinearLayout for ViewSet and setContentView, so the layout root must be a
            // LinearLayout.
            View inflated = this.getLayoutInflater().inflate(R.layout.feature_create_edit_goal, null, false);
            // Every required view is looked up in turn; on a miss, id names the missing one.
            ImageView imageView = (ImageView)ViewBindings.findChildViewById(inflated,R.id.arrow1);
            if (imageView != null) {
                // The imageView variable is reused for arrow2, ic_smart and ic_warning1. Those
                // views are only checked for presence and are not stored in the ViewSet.
                imageView = (ImageView)ViewBindings.findChildViewById(inflated,R.id.arrow2);
                if (imageView != null) {
                    ImageButton imageButton = (ImageButton)ViewBindings.findChildViewById(inflated,R.id.backButton);
                    if (imageButton != null) {
                        RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(inflated,R.id.basicInfoToCreateContainer);
                        if (relativeLayout != null) {
                            LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(inflated,R.id.basicInfoToEditContainer);
                            if (linearLayout != null) {
                                Button button = (Button)ViewBindings.findChildViewById(inflated,R.id.completeCreateButton);
                                if (button != null) {
                                    Button button2 = (Button)ViewBindings.findChildViewById(inflated,R.id.completeEditButton);
                                    if (button2 != null) {
                                        ContentResizeLayout contentResizeLayout = (ContentResizeLayout)ViewBindings.findChildViewById(inflated,R.id.dateSectionContent);
                                        if (contentResizeLayout != null) {
                                            LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(inflated,R.id.dateSectionTipsError);
                                            if (linearLayout2 != null) {
                                                TextView textView = (TextView)ViewBindings.findChildViewById(inflated,R.id.dateSectionTipsNormal);
                                                if (textView != null) {
                                                    SwitchCompat switchCompat = (SwitchCompat)ViewBindings.findChildViewById(inflated,R.id.dateSwitch);
                                                    if (switchCompat != null) {
                                                        EditText editText = (EditText)ViewBindings.findChildViewById(inflated,R.id.descriptionInput);
                                                        if (editText != null) {
                                                            RelativeLayout relativeLayout2 = (RelativeLayout)ViewBindings.findChildViewById(inflated,R.id.endDateContainer);
                                                            if (relativeLayout2 != null) {
                                                                TextView textView2 = (TextView)ViewBindings.findChildViewById(inflated,R.id.endDateText);
                                                                if (textView2 != null) {
                                                                    // Presence check only. Like header,
                                                                    // progressCalculationTypeLabel,
                                                                    // progressCalculationTypeValue and
                                                                    // startDateTextContainer, this view is required by
                                                                    // the layout but not kept.
                                                                    if ((LinearLayout)ViewBindings.findChildViewById(inflated,R.id.endDateTextContainer) != null) {
                                                                        TextView textView3 = (TextView)ViewBindings.findChildViewById(inflated,R.id.goalTitle);
                                                                        if (textView3 != null) {
                                                                            if ((RelativeLayout)ViewBindings.findChildViewById(inflated,R.id.header) != null) {
                                                                                imageView = (ImageView)ViewBindings.findChildViewById(inflated,R.id.ic_smart);
                                                                                if (imageView != null) {
                                                                                    imageView = (ImageView)ViewBindings.findChildViewById(inflated,R.id.ic_warning1);
                                                                                    if (imageView != null) {
                                                                                        RelativeLayout relativeLayout4 = (RelativeLayout)ViewBindings.findChildViewById(inflated,R.id.progressCalculationTypeContainer);
                                                                                        if (relativeLayout4 != null) {
                                                                                            ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(inflated,R.id.progressCalculationTypeInstructionsIcon);
                                                                                            if (imageView2 != null) {
                                                                                                if ((TextView)ViewBindings.findChildViewById(inflated,R.id.progressCalculationTypeLabel) != null) {
                                                                                                    if ((TextView)ViewBindings.findChildViewById(inflated,R.id.progressCalculationTypeValue) != null) {
                                                                                                        ScrollView scrollView = (ScrollView)ViewBindings.findChildViewById(inflated,R.id.scrollView);
                                                                                                        if (scrollView != null) {
                                                                                                            TextView textView4 = (TextView)ViewBindings.findChildViewById(inflated,R.id.smartTipsText);
                                                                                                            if (textView4 != null) {
                                                                                                                RelativeLayout relativeLayout5 = (RelativeLayout)ViewBindings.findChildViewById(inflated,R.id.smartTipsToCreate);
                                                                                                                if (relativeLayout5 != null) {
                                                                                                                    RelativeLayout relativeLayout6 = (RelativeLayout)ViewBindings.findChildViewById(inflated,R.id.startDateContainer);
                                                                                                                    if (relativeLayout6 != null) {
                                                                                                                        TextView textView5 = (TextView)ViewBindings.findChildViewById(inflated,R.id.startDateText);
                                                                                                                        if (textView5 != null) {
                                                                                                                            if ((LinearLayout)ViewBindings.findChildViewById(inflated,R.id.startDateTextContainer) != null) {
                                                                                                                                FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(inflated,R.id.themeColorButton);
                                                                                                                                if (frameLayout != null) {
                                                                                                                                    View createColorView = ViewBindings.findChildViewById(inflated, R.id.themeColorViewToCreate);
                                                                                                                                    if (createColorView != null) {
                                                                                                                                        View editColorView = ViewBindings.findChildViewById(inflated, R.id.themeColorViewToEdit);
                                                                                                                                        if (editColorView != null) {
                                                                                                                                            TextView textView6 = (TextView)ViewBindings.findChildViewById(inflated,R.id.title);
                                                                                                                                            if (textView6 != null) {
                                                                                                                                                EditText editText2 = (EditText)ViewBindings.findChildViewById(inflated,R.id.titleInput);
                                                                                                                                                if (editText2 != null) {
                                                                                                                                                    // The 26 constructor arguments are positional and
                                                                                                                                                    // several share a type, such as the two Buttons or
                                                                                                                                                    // the RelativeLayouts. Swapping two of the same type
                                                                                                                                                    // would compile but route listeners and insets to
                                                                                                                                                    // the wrong views.
                                                                                                                                                    this.binding = new ViewSet((LinearLayout)inflated,imageButton,relativeLayout,linearLayout,button,button2,contentResizeLayout,linearLayout2,textView,switchCompat,editText,relativeLayout2,textView2,textView3,relativeLayout4,imageView2,scrollView,textView4,relativeLayout5,relativeLayout6,textView5,frameLayout, createColorView, editColorView, textView6, editText2);
                                                                                                                                                    // The content view is set before the finish check,
                                                                                                                                                    // so even when the activity is about to be finished
                                                                                                                                                    // the inflated layout is attached.
                                                                                                                                                    this.setContentView((LinearLayout)inflated);
                                                                                                                                                    // When finishActivityToHome returns true, all
                                                                                                                                                    // remaining setup is skipped and onCreate returns
                                                                                                                                                    // with only the content view and the back callback
                                                                                                                                                    // in place. Its decision takes the saved state
                                                                                                                                                    // together with the view model's initialized flag.
                                                                                                                                                    if (!ParcelUtils2.finishActivityToHome(this,savedInstanceState,this.getViewModel3().initialized)) {
                                                                                                                                                        ViewSet binding2 = this.binding;
                                                                                                                                                        if (binding2 == null) {
                                                                                                                                                            // throwNotInitialized is expected to throw; the
                                                                                                                                                            // throw null after it makes the branch end abruptly
                                                                                                                                                            // for Java flow analysis. Each reread of
                                                                                                                                                            // this.binding below repeats the same guard.
                                                                                                                                                            ObjectEquality.throwNotInitialized("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        // Puts focus on the root view at startup rather than
                                                                                                                                                        // leaving the choice to the framework.
                                                                                                                                                        binding2.root.requestFocus();
                                                                                                                                                        binding2 = this.binding;
                                                                                                                                                        if (binding2 == null) {
                                                                                                                                                            ObjectEquality.throwNotInitialized("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }

                                                                                                                                                        LinearLayout root = binding2.root;
                                                                                                                                                        // The getClass() calls in this method act only as
                                                                                                                                                        // null checks that throw NullPointerException on
                                                                                                                                                        // null; their results are discarded.
                                                                                                                                                        root.getClass();
                                                                                                                                                        // Edge-to-edge is enabled on the root before the
                                                                                                                                                        // inset paddings and margins below are applied to
                                                                                                                                                        // its children.
                                                                                                                                                        this.applyEdgeToEdge(root,true);
                                                                                                                                                        binding2 = this.binding;
                                                                                                                                                        if (binding2 == null) {
                                                                                                                                                            ObjectEquality.throwNotInitialized("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }

                                                                                                                                                        ((ScrollView)binding2.scrollContainer).setClipToPadding(false);
                                                                                                                                                        binding2 = this.binding;
                                                                                                                                                        if (binding2 == null) {
                                                                                                                                                            ObjectEquality.throwNotInitialized("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }

                                                                                                                                                        // clipToPadding was turned off just above, so the
                                                                                                                                                        // content can scroll through the padding that is
                                                                                                                                                        // added here for the system bars and the keyboard
                                                                                                                                                        // instead of being clipped at it.
                                                                                                                                                        ScrollView scrollContainer = (ScrollView)binding2.scrollContainer;
                                                                                                                                                        InsetsMode insetsMode = InsetsMode.SystemBarsAndIme;
                                                                                                                                                        // SystemBarsAndIme is reused for the button margins
                                                                                                                                                        // below, so the scroll content and the button both
                                                                                                                                                        // move out of the way when the keyboard opens.
                                                                                                                                                        CommonUtils3.applyPaddingInsets(scrollContainer,false,insetsMode,true);
                                                                                                                                                        binding2 = this.binding;
                                                                                                                                                        if (binding2 == null) {
                                                                                                                                                            ObjectEquality.throwNotInitialized("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }

                                                                                                                                                        CommonUtils3.applyMarginInsets(binding2.primaryButton,insetsMode);
                                                                                                                                                        binding2 = this.binding;
                                                                                                                                                        if (binding2 == null) {
                                                                                                                                                            ObjectEquality.throwNotInitialized("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }

                                                                                                                                                        EditText editText3 = (EditText)binding2.entryText;
                                                                                                                                                        // Supplies the pool of placeholder titles for the
                                                                                                                                                        // hint chosen below.
                                                                                                                                                        String[] items = this.getResources().getStringArray(R.array.goal_title_placeholders);
                                                                                                                                                        items.getClass();
                                                                                                                                                        kotlin.random.Random.Default sharedSource = kotlin.random.Random.Default;
                                                                                                                                                        // An empty resource array stops setup here through
                                                                                                                                                        // throwIllegalArgument, before any listener, result
                                                                                                                                                        // key or initialization is registered.
                                                                                                                                                        if (items.length == 0) {
                                                                                                                                                            CoroutineErrors.throwIllegalArgument("Array is empty.");
                                                                                                                                                            return;
                                                                                                                                                        }

                                                                                                                                                        // nextInt(n) returns a value from 0 to n minus 1, so
                                                                                                                                                        // with 5 placeholders the index is 0 to 4. A fresh
                                                                                                                                                        // hint is drawn every time onCreate reaches this
                                                                                                                                                        // point, including after recreation.
                                                                                                                                                        editText3.setHint(items[kotlin.random.Random.Default.nextInt(items.length)]);
                                                                                                                                                        // The back button and the two complete buttons use
                                                                                                                                                        // plain GoalEditorClickListener instances. They get no
                                                                                                                                                        // ChartLifecycleHelper and are not part of the
                                                                                                                                                        // onDestroy cleanup. The other clickable views go
                                                                                                                                                        // through bindTrackedClick.
                                                                                                                                                        binding2.iconButton.setOnClickListener(new GoalEditorClickListener(this, 2));
                                                                                                                                                        // The two watchers share a class and differ only by
                                                                                                                                                        // code: 0 watches entryText and 1 watches
                                                                                                                                                        // inputContainer. Neither is removed in this class.
                                                                                                                                                        editText3.addTextChangedListener(new GoalTitleWatcher(this, 0));
                                                                                                                                                        ((EditText)binding2.inputContainer).addTextChangedListener(new GoalTitleWatcher(this, 1));
                                                                                                                                                        // Invoker codes 4 to 8 and 1 are click actions. Each
                                                                                                                                                        // is bound through bindTrackedClick, so its tracker
                                                                                                                                                        // is released in onDestroy.
                                                                                                                                                        this.bindTrackedClick((FrameLayout)binding2.overlayView, new CreateEditGoalInvoker(this, 4));
                                                                                                                                                        ((SwitchCompat)binding2.toggleText).setOnCheckedChangeListener(new GoalCheckedChangeListener(this, binding2));
                                                                                                                                                        this.bindTrackedClick((RelativeLayout)binding2.pagerContainer, new CreateEditGoalInvoker(this, 5));
                                                                                                                                                        this.bindTrackedClick(binding2.settingsRow, new CreateEditGoalInvoker(this, 6));
                                                                                                                                                        this.bindTrackedClick((RelativeLayout)binding2.leadingSection, new CreateEditGoalInvoker(this, 7));
                                                                                                                                                        TextView labelText = binding2.subtitleText;
                                                                                                                                                        // The text is the principle string followed by the
                                                                                                                                                        // content string. Span style 1 is Typeface.BOLD and
                                                                                                                                                        // flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so
                                                                                                                                                        // only the principle prefix is bold; if it is 6
                                                                                                                                                        // characters, the span covers 0 to 6. The principle
                                                                                                                                                        // string is read twice, so both reads must give the
                                                                                                                                                        // same text for the span end to line up.
                                                                                                                                                        SpannableString smartText = new SpannableString(this.getString(R.string.smart_principle) + this.getString(R.string.smart_content));
                                                                                                                                                        smartText.setSpan(new StyleSpan(1), 0, this.getString(R.string.smart_principle).length(), 33);
                                                                                                                                                        labelText.setText(smartText);
                                                                                                                                                        this.bindTrackedClick((ImageView)binding2.indicatorView, new CreateEditGoalInvoker(this, 8));
                                                                                                                                                        this.bindTrackedClick(binding2.footerLayout, new CreateEditGoalInvoker(this, 1));
                                                                                                                                                        // GoalEditorClickListener codes: 0 on primaryButton,
                                                                                                                                                        // 1 on secondaryButton and 2 on iconButton.
                                                                                                                                                        binding2.primaryButton.setOnClickListener(new GoalEditorClickListener(this, 0));
                                                                                                                                                        binding2.secondaryButton.setOnClickListener(new GoalEditorClickListener(this, 1));
                                                                                                                                                        // Result listeners are registered for every key
                                                                                                                                                        // listed under the "goal-editor" tag. Color-picker
                                                                                                                                                        // keys get handler 0, and keys from
                                                                                                                                                        // DateRangePickerDialog.resultKey get handler 1.
                                                                                                                                                        // The tag must match the one used for the static
                                                                                                                                                        // keys.
                                                                                                                                                        for (String str2 : (List<String>)WidgetCalendarUtils.colorPickerResultKey.getResultKeys("goal-editor")) {
                                                                                                                                                            // Registered with this as lifecycle owner.
                                                                                                                                                            // FragmentManager keeps one listener per key, so
                                                                                                                                                            // re-registering after recreation replaces the
                                                                                                                                                            // earlier one instead of adding a second.
                                                                                                                                                            this.getSupportFragmentManager().setFragmentResultListener(str2, this, new GoalFormResultHandler(this, 0));
                                                                                                                                                        }

                                                                                                                                                        for (String str : (List<String>) DateRangePickerDialog.resultKey.getResultKeys("goal-editor")) {
                                                                                                                                                            // Date-range results use handler code 1, so one
                                                                                                                                                            // GoalFormResultHandler class serves both pickers
                                                                                                                                                            // and the code alone tells them apart.
                                                                                                                                                            this.getSupportFragmentManager().setFragmentResultListener(str, this, new GoalFormResultHandler(this, 1));
                                                                                                                                                        }

                                                                                                                                                        // CreateEditGoalCoroutine code 2 runs in the scope
                                                                                                                                                        // from CommonUtils5.getLifecycleScope.
                                                                                                                                                        // CoroutineStart.DEFAULT schedules it immediately,
                                                                                                                                                        // before the initialization event below is
                                                                                                                                                        // dispatched.
                                                                                                                                                        BuildersKt.launch(CommonUtils5.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateEditGoalCoroutine(this, null, 2));
                                                                                                                                                        final ExecutorHost viewModel = this.getViewModel3();
                                                                                                                                                        // Today's date in the system default zone at
                                                                                                                                                        // creation time; it goes into EnvironmentConfig, so
                                                                                                                                                        // the screen keeps this date for the whole
                                                                                                                                                        // initialization.
                                                                                                                                                        final LocalDate now = LocalDate.now();
                                                                                                                                                        now.getClass();
                                                                                                                                                        // The view model's toggleEnabled value is copied
                                                                                                                                                        // into the environment as is.
                                                                                                                                                        final boolean isEdit2 = this.getViewModel3().toggleEnabled;
                                                                                                                                                        Intent intent = this.getIntent();
                                                                                                                                                        intent.getClass();
                                                                                                                                                        // Parsed from the launching intent on every
                                                                                                                                                        // onCreate, but it is consumed only when the
                                                                                                                                                        // initialization block below runs.
                                                                                                                                                        DraftState step = WidgetUtils.parseGoalStep(intent);

                                                                                                                                                        // The view model outlives recreation, so this flag
                                                                                                                                                        // makes InitializeState go out once per view model.
                                                                                                                                                        // On the first launch it is false, is set to true
                                                                                                                                                        // and the event is sent; after a rotation the same
                                                                                                                                                        // ExecutorHost reports true and this block is
                                                                                                                                                        // skipped.
                                                                                                                                                        if (!viewModel.initialized) {
                                                                                                                                                            // The flag is set before the launch type is checked,
                                                                                                                                                            // so a throwDefault below still leaves it true.
                                                                                                                                                            viewModel.initialized = true;

                                                                                                                                                            launchSource = (LaunchSource) success.payload;
                                                                                                                                                            LockMode lockMode;
                                                                                                                                                            // The lock mode follows the launch kind: a new goal
                                                                                                                                                            // takes EXCLUSIVE and an edited goal takes SHARED.
                                                                                                                                                            if (launchSource instanceof NewGoalLaunch) {
                                                                                                                                                                lockMode = LockMode.EXCLUSIVE;
                                                                                                                                                            } else {
                                                                                                                                                                if (!(launchSource instanceof EditGoalLaunch)) {
                                                                                                                                                                    ErrorThrower.throwDefault();
                                                                                                                                                                    return;
                                                                                                                                                                }
                                                                                                                                                                lockMode = LockMode.SHARED;
                                                                                                                                                            }

                                                                                                                                                            // lockState is set before the initialization event
                                                                                                                                                            // is dispatched, so handlers of that event see the
                                                                                                                                                            // chosen mode.
                                                                                                                                                            viewModel.lockState.setValue(lockMode);

                                                                                                                                                            // A null session result leaves sessionIdentity null,
                                                                                                                                                            // and the environment is built with no identity
                                                                                                                                                            // instead of failing.
                                                                                                                                                            SessionIdentityResult sessionResult = viewModel.sessionSource.resolveSessionIdentity();

                                                                                                                                                            SessionIdentity sessionIdentity = null;
                                                                                                                                                            if (sessionResult != null) {
                                                                                                                                                                // Copies userId and epoch into the SessionIdentity
                                                                                                                                                                // type that EnvironmentConfig takes.
                                                                                                                                                                sessionIdentity = new SessionIdentity(
                                                                                                                                                                        sessionResult.userId,
                                                                                                                                                                        sessionResult.epoch
                                                                                                                                                                );
                                                                                                                                                            }

                                                                                                                                                            // Bundles the date, the toggle flag, the optional
                                                                                                                                                            // identity and a constant true into one environment
                                                                                                                                                            // for InitializeState.
                                                                                                                                                            EnvironmentConfig environment =
                                                                                                                                                                    new EnvironmentConfig(
                                                                                                                                                                            now,
                                                                                                                                                                            isEdit2,
                                                                                                                                                                            sessionIdentity,
                                                                                                                                                                            true
                                                                                                                                                                    );

                                                                                                                                                            // The launch source, environment and parsed step
                                                                                                                                                            // travel together in one event, so the view model
                                                                                                                                                            // receives all of its starting inputs at once.
                                                                                                                                                            InitializeParams event = new InitializeState(launchSource, environment, step);
                                                                                                                                                            viewModel.dispatch(viewModel.eventFactory.wrap(event));
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    // Normal end of a successful launch. Only a failed
                                                                                                                                                    // view lookup falls past this point into the error
                                                                                                                                                    // report below.
                                                                                                                                                    return;
                                                                                                                                                }
                                                                                                                                                // Each else branch below names the lookup that
                                                                                                                                                // failed, in the same order as the lookups above.
                                                                                                                                                // For example, if dateSwitch is absent, every lookup
                                                                                                                                                // through dateSectionTipsNormal succeeded and id
                                                                                                                                                // becomes R.id.dateSwitch.
                                                                                                                                                id = R.id.titleInput;
                                                                                                                                            } else {
                                                                                                                                                id = R.id.title;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            id = R.id.themeColorViewToEdit;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        id = R.id.themeColorViewToCreate;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    id = R.id.themeColorButton;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                id = R.id.startDateTextContainer;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            id = R.id.startDateText;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        id = R.id.startDateContainer;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    id = R.id.smartTipsToCreate;
                                                                                                                }
                                                                                                            } else {
                                                                                                                id = R.id.smartTipsText;
                                                                                                            }
                                                                                                        } else {
                                                                                                            id = R.id.scrollView;
                                                                                                        }
                                                                                                    } else {
                                                                                                        id = R.id.progressCalculationTypeValue;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = R.id.progressCalculationTypeLabel;
                                                                                                }
                                                                                            } else {
                                                                                                id = R.id.progressCalculationTypeInstructionsIcon;
                                                                                            }
                                                                                        } else {
                                                                                            id = R.id.progressCalculationTypeContainer;
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.ic_warning1;
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.ic_smart;
                                                                                }
                                                                            } else {
                                                                                id = R.id.header;
                                                                            }
                                                                        } else {
                                                                            id = R.id.goalTitle;
                                                                        }
                                                                    } else {
                                                                        id = R.id.endDateTextContainer;
                                                                    }
                                                                } else {
                                                                    id = R.id.endDateText;
                                                                }
                                                            } else {
                                                                id = R.id.endDateContainer;
                                                            }
                                                        } else {
                                                            id = R.id.descriptionInput;
                                                        }
                                                    } else {
                                                        id = R.id.dateSwitch;
                                                    }
                                                } else {
                                                    id = R.id.dateSectionTipsNormal;
                                                }
                                            } else {
                                                id = R.id.dateSectionTipsError;
                                            }
                                        } else {
                                            id = R.id.dateSectionContent;
                                        }
                                    } else {
                                        id = R.id.completeEditButton;
                                    }
                                } else {
                                    id = R.id.completeCreateButton;
                                }
                            } else {
                                id = R.id.basicInfoToEditContainer;
                            }
                        } else {
                            id = R.id.basicInfoToCreateContainer;
                        }
                    } else {
                        id = R.id.backButton;
                    }
                } else {
                    id = R.id.arrow2;
                }
            } else {
                id = R.id.arrow1;
            }
            // getResourceName returns the full "package:type/entry" form, so the message ends with
            // something like ":id/dateSwitch" after the package. Nothing is stored in binding on
            // this path.
            ErrorReporter.fail("Missing required view with ID: ".concat(inflated.getResources().getResourceName(id)));
            // After the report the method returns with no content view, listeners or
            // initialization.
            return;
        }

        // A parse failure finishes the activity before any view is inflated. The ParseError value
        // inside is not passed on here.
        if (parseResult instanceof LaunchParseFailure) {
            finish();
            return;
        }
        // Every path above assigns either ParseSuccess or LaunchParseFailure, or returns early, so this
        // line is not reached with the current parsing.
        ErrorThrower.throwDefault();
    }


    /**
     * Runs the same two cleanups as onStop, then releases every click tracker before handing off
     * to the superclass.
     */
    @Override
    public final void onDestroy() {
        this.releasables.applyPendingStates();
        this.subscriptionHolder.clearAll();
        // Every entry was added by bindTrackedClick as a ChartLifecycleHelper, which is what makes
        // this cast hold.
        for (Object releasable : this.cleanupActions) {
            ((ChartLifecycleHelper) releasable).release();
        }
        // Clearing after release drops the references so a later pass cannot release the same
        // trackers again.
        this.cleanupActions.clear();
        super.onDestroy();
    }

    /**
     * The superclass runs first, then the tips controller is resumed. Its first read here is what
     * creates it.
     */
    @Override
    public final void onStart() {
        super.onStart();
        ((EffectBatchRunner) this.tipsController.getValue()).resume();
    }

    /**
     * Clears the listener slot and flushes both holders before the superclass stops. onDestroy
     * repeats the two flushes for anything added after this point.
     */
    @Override
    public final void onStop() {
        this.listenerHolder.primary = null;
        this.releasables.applyPendingStates();
        this.subscriptionHolder.clearAll();
        super.onStop();
    }
}
