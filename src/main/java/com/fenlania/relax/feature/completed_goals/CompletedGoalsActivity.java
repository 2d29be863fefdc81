/*
 * Sets up the completed goals screen and ties it to its view model. onCreate inflates the layout
 * and resolves three views by hand, then sets up the RecyclerView with a MultiTypeAdapter. After
 * that it observes the view model's uiState with render and its events with an action handler, and
 * only then starts loading through CompletedGoalsLoader. The view model is created lazily through
 * viewModelLazy, and every later access reuses the same instance.
 */
package com.fenlania.relax.feature.completed_goals;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import unnamed.CompletedGoalsLambda;
import unnamed.CompletedGoalsLoader;
import unnamed.CompletedGoalsProvider;
import unnamed.CoroutineErrors;
import unnamed.DelegatingHandler;
import unnamed.RowRegistry;
import unnamed.LayoutBinding;
import unnamed.MultiTypeAdapter;
import unnamed.ObserverAdapter;
import unnamed.ReceiverFunction;
import unnamed.RouteActivity;
import unnamed.TrackerRegistry;
import unnamed.StateViewModel;
import unnamed.UiActionFunction;

/**
 * The completed goals screen: the list of done goals grouped by year and day. Written from its
 * callers (CompletedGoalsProvider, MultiTypeAdapter, ReceiverFunction's render, UiActionFunction's
 * event handler); the list plan comes from StateViewModel.
 */
public final class CompletedGoalsActivity extends RouteActivity {

    public static final int INIT_MARKER = 0;
    /**
     * Set in onCreate only after all three views are found; it is null before that.
     */
    public LayoutBinding binding;
    /**
     * The same MultiTypeAdapter instance that onCreate attaches to listView.
     */
    public ListAdapter adapter;
    public final TrackerRegistry stateHolder;
    public final RowRegistry rowRegistry = new RowRegistry();
    /**
     * The arguments are the view model class and then its store, factory and extras producers, in
     * the order ViewModelLazy expects. The instance is built on the first getValue and cached
     * after that.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Built only when its value is first requested.
     */
    public final Lazy eventHandler;

    public CompletedGoalsActivity() {
        super(true);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StateViewModel.class),
                new CompletedGoalsLambda(this, 0), new CompletedGoalsProvider(this, 0), new CompletedGoalsLambda(this, 1));
        this.eventHandler = LazyKt.lazy(new CompletedGoalsProvider(this, 1));
        this.stateHolder = new TrackerRegistry();
    }

    public final StateViewModel getViewModel() {
        return (StateViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.feature_completed_goals, null, false);
        // missingId is moved forward before each lookup, so if a lookup fails it names that view.
        int missingId = R.id.countText;
        TextView countText = (TextView) ViewBindings.findChildViewById(rootView, R.id.countText);
        if (countText != null) {
            missingId = R.id.emptyLayout;
            LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.emptyLayout);
            if (emptyLayout != null) {
                missingId = R.id.listView;
                RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.listView);
                if (listView != null) {
                    this.binding = new LayoutBinding((LinearLayout) rootView, countText, emptyLayout, listView);
                    // The content is set only once the binding is complete, so a failed lookup
                    // never leaves a half-bound screen.
                    setContentView(rootView);
                    MultiTypeAdapter listAdapter = new MultiTypeAdapter(this, new DelegatingHandler(this));
                    this.adapter = listAdapter;
                    // A LinearLayoutManager built with only a context lays the rows out
                    // vertically.
                    listView.setLayoutManager(new LinearLayoutManager(this));
                    listView.setAdapter(listAdapter);
                    ReceiverFunction render = new ReceiverFunction(1, this, CompletedGoalsActivity.class, "render",
                            "render(Lunnamed/CompletedGoalsListPlan;)V", 0, 29);
                    // Observing with the activity as lifecycle owner delivers states only while
                    // the screen is started, and the observer is dropped when the activity is
                    // destroyed.
                    getViewModel().uiState.observe(this, new ObserverAdapter(29, render));
                    getViewModel().events.observe(this, new ObserverAdapter(30, new UiActionFunction(9, this)));
                    // Loading starts after both observers are registered.
                    CompletedGoalsLoader.start(getViewModel());
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null. For example, with countText
        // and emptyLayout found but listView missing, the message names listView.
        CoroutineErrors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
