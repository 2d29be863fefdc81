/*
 * Runs onboarding as a ViewPager2 of pages the user cannot swipe, driven by the uiState LiveData
 * of an OnboardingViewModel. Each launching or new intent may carry a pending-route owner token.
 * That token becomes a CloseEvent and is registered with a lazily created handler. onCreate parses
 * the token, installs the back callback and builds the views. onPostCreate, which runs after it,
 * attaches the page adapter and jumps to the step held in uiState. When the activity finishes for
 * good, onDestroy closes any registered token.
 */
package com.fenlania.relax.feature.onboarding;

import androidx.lifecycle.ViewModelProvider;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.fenlania.relax.R;

import java.util.List;

import unnamed.AnalyticsUtils;
import unnamed.RouteActivity;
import unnamed.CloseEvent;
import unnamed.EmojiRepository;
import unnamed.ErrorHelper;
import unnamed.ErrorReporter2;
import unnamed.EventHandler;
import unnamed.InvalidPendingRoute;
import unnamed.ActivityLambda;
import unnamed.ListFactory;
import unnamed.NoPendingRoute;
import unnamed.OnboardingPagerAdapter;
import unnamed.OnboardingState;
import unnamed.OnboardingViewModel;
import unnamed.PageChangeListener;
import unnamed.PendingRouteOwner;
import unnamed.BlockDispatcher;
import unnamed.ScreenResultCallback;
import unnamed.SerializerInit;
import unnamed.UiEvent;
import unnamed.UiEventTask;
import unnamed.ViewModelProviderLambda;
import unnamed.WidgetUtils;

public final class OnboardingActivity extends RouteActivity {
    /**
     * Holds six step names, the same count as the page factories built in onPostCreate.
     */
    public static final List STEP_NAMES = ListFactory.listOfArgs(new String[]{"intro", "select_role", "goal_selection", "user_source",
            "concept_introduction", "app_introduction"});
    /**
     * Holds the inflated root as first and the pager as third. It is set in onCreate and read in
     * onPostCreate, so onPostCreate relies on onCreate having completed.
     */
    public EmojiRepository binding;
    public final Lazy navigator;
    /**
     * The view model is created on the first getValue, which here happens when onCreate reads
     * uiState.
     */
    public final ViewModelLazy onboardingViewModel;
    /**
     * Added to the back dispatcher with this activity as lifecycle owner, so it only receives back
     * presses while the activity is at least started.
     */
    public final UiEventTask backHandler;
    public final Lazy pendingRouteHandler;
    /**
     * Starts as NoPendingRoute and is replaced each time an intent is parsed; onDestroy reads it
     * to decide whether there is a token to close.
     */
    public UiEvent pendingRoute;

    public OnboardingActivity() {
        super(true);
        this.navigator = LazyKt.lazy(new ActivityLambda(this, 0));
        this.onboardingViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), new ViewModelProviderLambda(this, 0), new ActivityLambda(this, 1), new ViewModelProviderLambda(this, 1));
        this.backHandler = new UiEventTask(9, this);
        this.pendingRouteHandler = LazyKt.lazy(new ActivityLambda(this, 2));
        this.pendingRoute = NoPendingRoute.INSTANCE;
    }

    @Override
    public final boolean requiresAuth() {
        // Overrides the base check so that this screen reports it needs no auth.
        return false;
    }

    public final ViewModelProvider.Factory getNavigator() {
        return (ViewModelProvider.Factory) navigator.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        intent.getClass();

        UiEvent initialPendingRoute;
        // There are three outcomes: no extra gives NoPendingRoute; a null or blank value, such as
        // spaces only, gives InvalidPendingRoute; anything else becomes a CloseEvent carrying the
        // token.
        if (!intent.hasExtra("com.fenlania.relax.navigation.PENDING_ROUTE_OWNER")) {
            initialPendingRoute = NoPendingRoute.INSTANCE;
        } else {
            String ownerToken = intent.getStringExtra("com.fenlania.relax.navigation.PENDING_ROUTE_OWNER");
            if (ownerToken != null && !StringsKt.isBlank(ownerToken)) {
                PendingRouteOwner.requireNotBlank(ownerToken);
                initialPendingRoute = new CloseEvent(ownerToken);
            } else {
                initialPendingRoute = InvalidPendingRoute.INSTANCE;
            }
        }

        pendingRoute = initialPendingRoute;
        // Only a CloseEvent carries a token, so the lazy handler is created and told about an
        // owner only in that case.
        CloseEvent initialToken = initialPendingRoute instanceof CloseEvent ? (CloseEvent) initialPendingRoute : null;
        if (initialToken != null) {
            ((EventHandler) pendingRouteHandler.getValue()).registerOwner.invoke(new PendingRouteOwner(initialToken.token));
        }

        // Registered before the views are built and tied to this activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, backHandler);
        View inflated = getLayoutInflater().inflate(R.layout.feature_onboarding, null, false);
        // id is kept in step with each lookup, so the error below names the first view that is
        // missing.
        int id = R.id.indicatorContainer;
        FlexboxLayout indicatorContainer = (FlexboxLayout) WidgetUtils.findViewByIdInChildren(inflated, R.id.indicatorContainer);
        if (indicatorContainer != null) {
            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) WidgetUtils.findViewByIdInChildren(inflated, R.id.viewPager);
            if (viewPager != null) {
                LinearLayout inflatedRoot = (LinearLayout) inflated;
                binding = new EmojiRepository(inflatedRoot, indicatorContainer, viewPager, 26);

                setContentView(inflatedRoot);

                LinearLayout rootLayout = (LinearLayout) binding.first;
                rootLayout.getClass();

                applyEdgeToEdge(rootLayout, false);
                ViewPager2 pager = (ViewPager2) binding.third;
                // With swiping disabled, pages change only through code, such as the
                // setCurrentItem call in onPostCreate.
                pager.setUserInputEnabled(false);
                pager.registerOnPageChangeCallback(new PageChangeListener(2, this));
                LiveData stateLiveData = ((OnboardingViewModel)onboardingViewModel.getValue()).uiState;
                BlockDispatcher action = new BlockDispatcher(12, this);
                // Observed with this activity as lifecycle owner, so updates arrive while it is
                // started and stop once it is destroyed.
                stateLiveData.observe(this, new ScreenResultCallback(action, 0));
                // Logged on every onCreate, including recreation after a configuration change.
                AnalyticsUtils.logEvent(this, "start_onboarding", null);
                return;
            }
        }

        // Reached if either view is missing; the message names the resource of the stored id.
        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(inflated.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        // The token is closed only when the activity is leaving for good, not when it is being
        // rebuilt, for example after a rotation.
        if (isFinishing() && !isChangingConfigurations()) {
            CloseEvent closeEvent = pendingRoute instanceof CloseEvent ? (CloseEvent) pendingRoute : null;
            if (closeEvent != null) {
                ((EventHandler)pendingRouteHandler.getValue()).close(closeEvent.token);
            }
        }

        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // setIntent makes later getIntent calls return this intent instead of the launching
            // one.
            setIntent(intent);
            UiEvent newPendingRoute;
            if (!intent.hasExtra("com.fenlania.relax.navigation.PENDING_ROUTE_OWNER")) {
                newPendingRoute = NoPendingRoute.INSTANCE;
            } else {
                String ownerToken = intent.getStringExtra("com.fenlania.relax.navigation.PENDING_ROUTE_OWNER");
                if (ownerToken != null && !StringsKt.isBlank(ownerToken)) {
                    PendingRouteOwner.requireNotBlank(ownerToken);
                    newPendingRoute = new CloseEvent(ownerToken);
                } else {
                    newPendingRoute = InvalidPendingRoute.INSTANCE;
                }
            }

            // The new parse result replaces pendingRoute, so onDestroy closes the token from the
            // latest intent.
            pendingRoute = newPendingRoute;
            CloseEvent token = newPendingRoute instanceof CloseEvent ? (CloseEvent) newPendingRoute : null;
            if (token != null) {
                ((EventHandler) pendingRouteHandler.getValue()).registerOwner.invoke(new PendingRouteOwner(token.token));
            }
        }
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ViewPager2 pager = (ViewPager2) binding.third;
        // Six page factories in step order are handed to the adapter together with this activity.
        List pages = ListFactory.listOfArgs(new Function0[]{new SerializerInit(7), new SerializerInit(8), new SerializerInit(9), new SerializerInit(10), new SerializerInit(11), new SerializerInit(12)});
        pager.setAdapter(new OnboardingPagerAdapter(this, pages));
        ViewPager2 currentPager = (ViewPager2) binding.third;
        Object state = ((OnboardingViewModel)onboardingViewModel.getValue()).uiState.getValue();
        // uiState must already hold a value here. For example, stepProgress 3 selects pager
        // position 2, with no scroll animation.
        if (state != null) {
            // Steps are 1-based, pages are 0-based
            currentPager.setCurrentItem(((OnboardingState) state).stepProgress - 1, false);
            return;
        }
        // Reached when uiState has no value yet, and reported as an illegal state.
        ErrorReporter2.illegalState("Required value was null.");
    }
}
