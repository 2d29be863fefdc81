/*
 * Shows the goals screen. The constructor prepares lazily created view models and helpers,
 * onCreateView inflates the layout into a GoalsFragmentBinding, and onViewCreated then wires the
 * buttons, shows a once-a-day encouragement line, builds the goal RecyclerView with adapter,
 * spacing and swipe handling, and subscribes two LiveData sources and a coroutine, all tied to the
 * view lifecycle. The binding exists only between onCreateView and onDestroyView, and code that
 * checks it with binding.getClass() throws a NullPointerException outside that window. updateGoals
 * hands new goal lists to the adapter, and onStop and onDestroyView both release the lifecycle
 * tracker.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlin.reflect.KClass;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import androidx.fragment.app.Fragment;
import com.elvishew.xlog.XLog;
import androidx.fragment.app.FragmentActivity;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlania.relax.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GoalsFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    public GoalsFragmentBinding binding;
    public final DelegatingHandler goalClickListener;
    public final SwipeOpenCards goalsRefreshTrigger;
    public final ViewModelLazy goalsViewModel;
    /**
     * Starts as the shared empty list rather than null.
     */
    public List goals;
    public final DragReorderSession layoutCache;
    public final unnamed.ViewModelLazy lifecycleTracker;
    /**
     * Recreated in every onViewCreated and null before the first one, so updateGoals skips the
     * submission until a view exists.
     */
    public GoalAdapter goalAdapter;
    public Job pendingJob;
    public final ViewModelLazy userViewModel;

    public GoalsFragment() {
        // The user view model gets its store, extras and factory from three ViewModelProducer
        // instances told apart by index 0, 1 and 2; ViewModelLazy takes them in the order class,
        // store, factory, extras, so the factory producer is passed third and the extras producer
        // last.
        KClass userVmRef = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        ViewModelProducer userOwnerProvider = new ViewModelProducer(this, 0);
        ViewModelProducer userExtrasProvider = new ViewModelProducer(this, 1);
        ViewModelProducer userFactoryProvider = new ViewModelProducer(this, 2);
        this.userViewModel = new ViewModelLazy(userVmRef, userOwnerProvider, userFactoryProvider, userExtrasProvider);

        MainScreenProvider goalsFactoryProvider = new MainScreenProvider(this, 3);
        StoreOwnerProvider goalsOwnerProvider = new StoreOwnerProvider(this);
        DispatchingLambda goalsOwnerAccessor = new DispatchingLambda(14, goalsOwnerProvider);
        // The store owner for the goals view model is resolved through one unsynchronized lazy
        // (mode NONE), and both the store and extras producers below read that same lazy, so the
        // lookup runs a single time; being unsynchronized, it must be touched from one thread
        // only.
        Lazy goalsExtrasDeferred = LazyKt.lazy(LazyThreadSafetyMode.NONE, goalsOwnerAccessor);
        KClass goalsVmRef = Reflection.getOrCreateKotlinClass(GoalScreenController.class);
        DateSourceHolder goalsOwnerProducer = new DateSourceHolder(goalsExtrasDeferred, 10);
        DateSourceHolder goalsExtrasProducer = new DateSourceHolder(goalsExtrasDeferred, 11);
        this.goalsViewModel = new ViewModelLazy(goalsVmRef, goalsOwnerProducer, goalsFactoryProvider, goalsExtrasProducer);
        this.goalsRefreshTrigger = new SwipeOpenCards();
        this.layoutCache = new DragReorderSession(new DispatchFunction2(0));
        this.goals = EmptyList.INSTANCE;
        MainScreenProvider hostSupplier = new MainScreenProvider(this, 0);
        MainScreenProvider cleanupCallback = new MainScreenProvider(this, 1);
        // Built from two MainScreenProvider callbacks, indexes 0 and 1; its third, fourth and
        // fifth slots are what onStop and onDestroyView reset.
        this.lifecycleTracker = new unnamed.ViewModelLazy(hostSupplier, cleanupCallback);
        this.goalClickListener = new DelegatingHandler(this);
    }

    /**
     * The first call creates the view model through the lazy; later calls return that same
     * instance.
     */
    public final GoalScreenController getGoalsViewModel() {
        return (GoalScreenController) this.goalsViewModel.getValue();
    }

    /**
     * Before onViewCreated the adapter is null and newGoals is dropped. When isPinned is true the
     * view must still exist, because the binding is null-checked by getClass() and throws
     * otherwise.
     */
    public final void updateGoals(List newGoals, boolean isPinned) {
        GoalAdapter goalAdapter = this.goalAdapter;
        if(goalAdapter != null) DiffListAdapter.submitList(goalAdapter, newGoals);
        if (isPinned) {
            GoalsFragmentBinding binding = this.binding;
            binding.getClass();
            RecyclerView recyclerView = (RecyclerView) binding.goalList;

            // Posted to the RecyclerView's message queue, so the action runs later on the UI
            // thread instead of inside this call.
            recyclerView.post(new PostedAction(15, recyclerView));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        layoutInflater.getClass();
        // Inflated with attachToRoot false; the fragment framework adds the returned root to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.feature_main_fragment_goals, viewGroup, false);
        // i always holds the id currently being looked up, so a failed lookup names the first
        // missing view in the exception. header and mainTitle are only checked for presence and
        // are not kept in the binding.
        int i = R.id.completedGoalsButton;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.completedGoalsButton);
        if (button != null) {
            i = R.id.createGoalButton;
            Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.createGoalButton);
            if (button2 != null) {
                i = R.id.encourageText;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.encourageText);
                if (textView != null) {
                    i = R.id.encourageTextContainer;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.encourageTextContainer);
                    if (relativeLayout != null) {
                        i = R.id.goalList;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.goalList);
                        if (recyclerView != null) {
                            i = R.id.header;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.header)) != null) {
                                i = R.id.mainTitle;
                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.mainTitle)) != null) {
                                    i = R.id.placeholder;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.placeholder);
                                    if (linearLayout != null) {
                                        i = R.id.placeholderCreateGoalButton;
                                        Button button3 = (Button) ViewBindings.findChildViewById(inflate, R.id.placeholderCreateGoalButton);
                                        if (button3 != null) {
                                            i = R.id.promotionNewYear2025Badge;
                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.promotionNewYear2025Badge);
                                            if (frameLayout != null) {
                                                i = R.id.promotionNewYear2025BadgeText;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.promotionNewYear2025BadgeText);
                                                if (textView2 != null) {
                                                    // The layout root must be a LinearLayout, because it
                                                    // serves both as the binding root and as the
                                                    // returned view.
                                                    LinearLayout rootLayout = (LinearLayout) inflate;
                                                    this.binding = new GoalsFragmentBinding(rootLayout, button, button2, textView, relativeLayout, recyclerView, linearLayout, button3, frameLayout, textView2);
                                                    return rootLayout;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent. throwJavaNpe throws, so the return below
        // never completes.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        // Releases the dwell timer, drops the fifth slot and applies pending visibility states
        // before super.onDestroyView. onStop runs the same three steps, so the tracker is reset
        // whether the fragment is only stopped or its view is destroyed.
        unnamed.ViewModelLazy lifecycleTracker = this.lifecycleTracker;
        ((DwellTimer) lifecycleTracker.fourth).release();
        lifecycleTracker.fifth = null;
        ((VisibilityAnimator) lifecycleTracker.third).applyPendingStates();
        super.onDestroyView();
        // Runs after super.onDestroyView. The adapter's pending update is then flushed and the
        // binding dropped, so a later updateGoals with isPinned true throws.
        this.layoutCache.clearState();
        DiffListAdapter diffListAdapter = this.goalAdapter;
        if (diffListAdapter != null) {
            diffListAdapter.flushPendingUpdate();
        }
        this.binding = null;
    }

    @Override
    public final void onStop() {
        unnamed.ViewModelLazy lifecycleTracker = this.lifecycleTracker;
        ((DwellTimer) lifecycleTracker.fourth).release();
        lifecycleTracker.fifth = null;
        ((VisibilityAnimator) lifecycleTracker.third).applyPendingStates();
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        // onCreateView runs before this method in the fragment lifecycle, so the binding is set
        // here.
        GoalsFragmentBinding binding = this.binding;

        binding.getClass();
        Button placeholderCreateGoalButton = (Button) binding.placeholderCreateGoalButton;
        // Each button gets its own ActionClickListener4, told apart only by index 0, 1 and 2 here;
        // the badge below gets index 3.
        placeholderCreateGoalButton.setOnClickListener(new ActionClickListener4(this, 0));

        binding.getClass();
        Button createGoalButton = (Button) binding.createGoalButton;
        createGoalButton.setOnClickListener(new ActionClickListener4(this, 1));

        binding.getClass();
        Button completedGoalsButton = (Button) binding.completedGoalsButton;
        completedGoalsButton.setOnClickListener(new ActionClickListener4(this, 2));

        // The encouragement is picked once per day and language and cached in preferences.
        String encouragement;

        try {
            LocalDate today = LocalDate.now();
            // Only English versus any other language is distinguished, so a French locale, for
            // example, reads the zh-Hans file below.
            boolean isEN = ObjectEquality.equalsNullSafe(Locale.getDefault().getLanguage(), "en");
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences sharedPreferences = requireContext().getSharedPreferences("goalsEncourage", 0);
            sharedPreferences.getClass();

            String savedDateStr = sharedPreferences.getString("date", null);

            // A stored date that LocalDate.parse cannot read throws and falls into the catch
            // below, which hides the encouragement.
            LocalDate savedDate = savedDateStr != null ? LocalDate.parse(savedDateStr) : null;

            boolean savedIsEN = sharedPreferences.getBoolean("isEN", false);
            String savedText = sharedPreferences.getString("text", null);

            // For example, text saved yesterday, or text saved while the language was not English
            // when it now is, is discarded and a new one is picked.
            if(savedDate == null || savedIsEN != isEN || !savedDate.equals(today)) {
                savedText = null;
            }
            if(savedText != null) {
                encouragement = savedText;
            } else {
                final String fileName = isEN ? "RelaxFrontendShared/Localization/Encouragements/encouragement.en.json" :
                    "RelaxFrontendShared/Localization/Encouragements/encouragement.zh-Hans.json";

                final InputStream inputStream = requireContext().getAssets().open(fileName);

                String jsonData;
                // try-with-resources closes the reader and the asset stream under it, even when
                // reading fails.
                try(final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {
                    jsonData = kotlin.io.TextStreamsKt.readText(bufferedReader);
                }

                JSONObject responseObject = new JSONObject(jsonData);
                final Iterator<String> keysIterator = responseObject.keys();
                MultiIterable keysSequence = new MultiIterable(4, keysIterator);
                // The top-level keys of the JSON object become a list. An empty object makes
                // CollectionsKt.random throw NoSuchElementException, which the catch turns into a
                // hidden encouragement.
                List keysList = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.constrainOnce(keysSequence));

                kotlin.random.Random.Default randomSource = kotlin.random.Random.Default;
                String randomKey = (String) CollectionsKt.random(keysList, kotlin.random.Random.Default);
                JSONObject selectedObject = responseObject.getJSONObject(randomKey);

                JSONArray emojis = selectedObject.getJSONArray("emojis");
                int emojiIndex = TaskDecoderBase.nextIntInRange(TaskDecoderBase.untilRange(0, emojis.length()));
                String selectedEmoji = emojis.getString(emojiIndex);

                JSONArray messages = selectedObject.getJSONArray("messages");
                int messageIndex = TaskDecoderBase.nextIntInRange(TaskDecoderBase.untilRange(0, messages.length()));
                String selectedMessage = messages.getString(messageIndex);

                // The emoji and the message are drawn independently from the chosen entry's two
                // arrays and joined with a single space.
                encouragement = selectedEmoji + " " + selectedMessage;

                sharedPreferences = requireContext().getSharedPreferences("goalsEncourage", 0);
                sharedPreferences.getClass();
                // today.toString() stores the ISO yyyy-MM-dd form that LocalDate.parse reads back
                // on the next visit. apply writes asynchronously.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.getClass();
                editor.putString("date", today.toString());
                editor.putBoolean("isEN", isEN);
                editor.putString("text", encouragement);
                editor.apply();
            }
        }catch(Exception exception) {
            // Any failure, such as a missing asset, malformed JSON, an unreadable stored date or
            // an empty key list, is logged at level 5 and leaves encouragement null, which hides
            // the container.
            AppUtilsKt.checkLoggerInitialized();
            XLog.log(5, "Failed to save encourage text", exception);
            encouragement = null;
        }

        binding.getClass();
        if(encouragement != null) {
            binding.getClass();
            final RelativeLayout encourageTextContainer = (RelativeLayout) binding.encourageTextContainer;
            // 0 is View.VISIBLE. The else branch uses 8, View.GONE, so the hidden container takes
            // no space.
            encourageTextContainer.setVisibility(0);

            binding.getClass();
            final TextView encourageText = (TextView) binding.encourageText;
            encourageText.setText(encouragement);
        }else {
            binding.getClass();
            final RelativeLayout encourageTextContainer = (RelativeLayout) binding.encourageTextContainer;
            encourageTextContainer.setVisibility(8);
        }

        FragmentActivity host = getActivity();
        host.getClass();

        MainScreenProvider accountSupplier = new MainScreenProvider(this, 2);

       // A new adapter is created for each view; the previous one had its pending update flushed
       // in onDestroyView.
       this.goalAdapter = new GoalAdapter(host, this.goalClickListener, accountSupplier);

        binding.getClass();
        RecyclerView goalList = (RecyclerView) binding.goalList;

        // Orientation 1 is vertical, and the layout is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        goalList.setLayoutManager(layoutManager);

        binding.getClass();
        RecyclerView recyclerView = (RecyclerView) binding.goalList;
        recyclerView.setAdapter(this.goalAdapter);

        binding.getClass();
        RecyclerView recyclerView2 = (RecyclerView) binding.goalList;
        // Tells the RecyclerView that adapter changes never change its own size, so it need not
        // re-measure itself on each update.
        recyclerView2.setHasFixedSize(true);

        binding.getClass();
        RecyclerView recyclerView3 = (RecyclerView) binding.goalList;

        float density = Resources.getSystem().getDisplayMetrics().density;
        // Converts 10dp to pixels with the system display density, rounding by adding 0.5 before
        // truncating. For example, density 2.75 gives 27.5 + 0.5 = 28.
        int spacingPx = (int) ((10.0f * density) + 0.5f);

        SpacingDecoration spacingDecoration = new SpacingDecoration(spacingPx, 0);
        recyclerView3.addItemDecoration(spacingDecoration);
   binding.getClass();
        FrameLayout promoLayout = (FrameLayout) binding.promotionNewYear2025Badge;
        promoLayout.setOnClickListener(new ActionClickListener4(this, 3));

        MainViewModel userViewModel = (MainViewModel) this.userViewModel.getValue();
        // newYearPromotionEvents is a Flow turned into LiveData, which collects the flow only
        // while it has an active observer.
        androidx.lifecycle.LiveData goalsDataLiveData = androidx.lifecycle.FlowLiveDataConversions.asLiveData(userViewModel.newYearPromotionEvents);

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        GoalsChangeObserver goalsChangeObserver = new GoalsChangeObserver(this, 0);
        ObserverAdapter observerAdapter = new ObserverAdapter(29, goalsChangeObserver);

        // Both observers are bound to the view lifecycle owner, so they stop at onDestroyView and
        // are registered again each time a view is created.
        goalsDataLiveData.observe(viewLifecycleOwner, observerAdapter);

        androidx.lifecycle.MutableLiveData goalsUpdatesLiveData = getGoalsViewModel().goalsUpdates;

        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        GoalsChangeObserver dynamicChangeObserver = new GoalsChangeObserver(this, 1);
        ActionCallbackDispatcher actionCallbackDispatcher = new ActionCallbackDispatcher(dynamicChangeObserver, 0);

        goalsUpdatesLiveData.observe(viewLifecycleOwner2, actionCallbackDispatcher);
        // Same 10dp-to-pixel rounding as the spacing decoration, here passed to the swipe
        // callback.
        int swipeSpacingPx = (int) ((Resources.getSystem().getDisplayMetrics().density * 10.0f) + 0.5f);
     SwipeActionCallback simpleCallback = new SwipeActionCallback(swipeSpacingPx);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);

        binding.getClass();
        RecyclerView goalList2 = (RecyclerView) binding.goalList;
        itemTouchHelper.attachToRecyclerView(goalList2);

        // Launched in the view lifecycle scope, so the SuspendStep coroutine (index 7) is
        // cancelled when the view is destroyed.
        BuildersKt.launch(CommonUtils5.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendStep(this, null, 7));
    }
}
