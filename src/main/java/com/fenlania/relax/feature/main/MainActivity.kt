/*
 * Hosts the app's main tabbed screen: it builds the bottom navigation and a four-page pager that
 * only code can switch, runs launch-time plan and promotion flows, and wires subscription
 * checkout. Intent-driven navigation requests go from dispatchNavigationIntent into the navigation
 * coordinator's queue, and processNavigationQueue runs them one at a time. That only happens while
 * the activity is resumed, on the main thread, with state not saved and at least one fragment
 * resumed. Each entry first has its tab context applied, is then marked in flight, and
 * completeNavigationAction acknowledges its delivery id before pulling the next entry. The
 * coordinator's queue, acknowledged ids, token and tab are written to the instance-state bundle
 * and decoded again in onCreate. Lifecycle callbacks also start and stop a foreground session and
 * refresh progress data when the date or configuration changes.
 */
package com.fenlania.relax.feature.main

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.AnalyticsUtils
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.transition.Fade
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.fenlania.relax.R
import com.fenlania.relax.shared.notification.NotificationHelper
import com.fenlania.relax.shared.subscription.SubscriptionCheckoutHostController
import java.time.LocalDate
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.RouteActivity
import unnamed.DailyNotifier
import unnamed.CheckoutLauncher
import unnamed.DailyLaunchFlow
import unnamed.DailyLaunchInput
import unnamed.DateChangedEvent
import unnamed.DeliveryIds
import unnamed.WidgetHelper
import unnamed.DebugFlags
import unnamed.ForegroundEntryPoint
import unnamed.NavigationRouter
import unnamed.QuantityLogEditorRoute
import unnamed.applyPaddingInsets
import unnamed.InsetsMode
import unnamed.RouteNavigator
import unnamed.GenericRouteEnvelope
import unnamed.LaunchAction
import unnamed.LaunchedSession
import unnamed.MainNavigationActionCodec
import unnamed.MainNavigationActionContext
import unnamed.MainNavigationActionCoordinator
import unnamed.MainNavigationActionState
import unnamed.OnboardingPagerAdapter
import unnamed.RouteIntents
import unnamed.MainTab
import unnamed.MainTabFragments
import unnamed.MainTabItem
import unnamed.MainTabSelectListener
import unnamed.MainViewModel
import unnamed.ParseSuccess
import unnamed.CalendarDisplayMode
import unnamed.NavigationReadiness
import unnamed.NavigationSource
import unnamed.NavigationStateBundles
import unnamed.NewYearPromotionShown
import unnamed.NoSavedNavigationState
import unnamed.OpenAddQuantity
import unnamed.SuccessEnvelope
import unnamed.PendingNavigationEntry
import unnamed.ProgressViewModel
import unnamed.PromotionAction
import unnamed.PromotionBanner
import unnamed.PromotionLaunchConfig
import unnamed.PromotionNewYear2025Dialog
import unnamed.PurchaseFlowUtils
import unnamed.PromotionType
import unnamed.RejectedSession
import unnamed.RestoredNavigationState
import unnamed.ResumeDateState
import unnamed.RouteParser
import unnamed.MiscHelpers
import unnamed.ViewDragCallback
import unnamed.SessionStateException
import unnamed.OpenDetails2
import unnamed.SubscriptionStatusViewModel
import unnamed.UnpaidAnnualProDialogs
import unnamed.UnpaidPromotionShown
import androidx.viewbinding.ViewBindings
import unnamed.EmojiRepository

/**
 * Serves as the CheckoutLauncher by forwarding launchCheckout to the checkout controller built in
 * onCreate.
 */
class MainActivity : RouteActivity(true), CheckoutLauncher {
    companion object {
        /**
         * These six keys hold the coordinator's navigation state between onSaveInstanceState and
         * onCreate; onCreate reads a key only if the bundle contains it, so a missing key reaches
         * decode as null.
         */
        private const val KEY_SCHEMA_VERSION = "main.navigation.action.schema_version"
        private const val KEY_NEXT_TOKEN = "main.navigation.action.next_token"
        private const val KEY_RECORDS = "main.navigation.action.records"
        private const val KEY_ACKNOWLEDGED_DELIVERY_IDS = "main.navigation.action.acknowledged_delivery_ids"
        private const val KEY_BASE_DELIVERY_ID = "main.navigation.action.base_delivery_id"
        private const val KEY_SELECTED_TAB = "main.navigation.action.selected_tab"
        /** Read, and left unused, by the Java callers before they touch the activity. */
        const val NO_VALUE = 0

        /** The same unused marker under the name ActionCallbackDispatcher reads. */
        const val companionToken = NO_VALUE

        /** The promotion dialog step as the Java function references call it: continuePromotionFlow. */
        @JvmStatic
        fun handlePromotionDialogs(activity: MainActivity, completion: kotlin.coroutines.Continuation<*>): Any? {
            // Wraps continuePromotionFlow in a suspend lambda and starts it on the caller's
            // continuation without interception, so the result is either the finished value or the
            // coroutine-suspended marker.
            @Suppress("UNCHECKED_CAST")
            return suspend { activity.continuePromotionFlow() }
                .startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
        }
    }

    /**
     * Set only when onCreate runs past the route-intent early return, so launchCheckout needs
     * onCreate to have finished.
     */
    private lateinit var checkoutController: SubscriptionCheckoutHostController

    /**
     * Holds the root layout as first, the bottom navigation as second and the pager as third; it
     * stays unset when onCreate returns early, which is why onPostCreate checks isInitialized.
     */
    private lateinit var binding: EmojiRepository
    /**
     * Owns the pending queue, in-flight entry, applied token and acknowledged ids. It is created
     * before onCreate's early return, so onPause and onSaveInstanceState can always use it.
     */
    lateinit var navigationActionCoordinator: MainNavigationActionCoordinator
    /**
     * In this activity it is filled only from restored state; onCreate compares it with the
     * incoming delivery id, and onSaveInstanceState writes it back.
     */
    @JvmField var baseDeliveryId: String? = null
    /**
     * Is true from onResumeFragments until onPause or onSaveInstanceState, and gates queue
     * processing through currentNavigationState.
     */
    private var isResumed: Boolean = false
    /**
     * Records whether the fragment callbacks are registered, so onDestroy unregisters them at most
     * once.
     */
    private var isObservingBackStack: Boolean = false
    /**
     * Starts with no observed date and a pending-refresh flag, so the first onResume only clears
     * the flag and sends no date event.
     */
    @JvmField var lastResumeState: ResumeDateState = ResumeDateState(null, true)

    private val mainViewModelFactory by lazy { MainViewModel.Factory(application) }
    /**
     * Built through the lazy factory, so application is read only when the view model is first
     * requested.
     */
    val mainViewModel: MainViewModel by viewModels { mainViewModelFactory }
    /**
     * Refreshed in onCreate before the layout is inflated.
     */
    private val subscriptionViewModel: SubscriptionStatusViewModel by viewModels(
        extrasProducer = { defaultViewModelCreationExtras },
        factoryProducer = { SubscriptionStatusViewModel.Factory },
    )
    private val progressViewModelFactory by lazy { ProgressViewModel.Factory(application) }
    /**
     * Exposed as a Lazy so callers share the activity-scoped instance; onResume forces it.
     */
    @JvmField val progressViewModel: Lazy<ProgressViewModel> = viewModels { progressViewModelFactory }
    /**
     * The EntryPointFactory result is cast to a ViewModelProvider.Factory; the cast throws
     * ClassCastException if it is anything else.
     */
    private val calendarViewModelFactory by lazy { unnamed.EntryPointFactory(this, 2).invoke() as androidx.lifecycle.ViewModelProvider.Factory }
    /** The statistics period view model's factory (built by EntryPointFactory 5; kind 6 hands it to the statistics tab). */
    val promotionBanner by lazy { unnamed.EntryPointFactory(this, 5).invoke() as androidx.lifecycle.ViewModelProvider.Factory }
    /**
     * The calendar view model, typed as DailyNotifier, is created from the factory above.
     */
    @JvmField val calendarViewModel: Lazy<DailyNotifier> = viewModels { calendarViewModelFactory }
    /** The goals tab's view model factory (EntryPointFactory 4, the GoalScreenController's), read by MainScreenProvider 3. */
    @JvmField val settingsViewModel: Lazy<androidx.lifecycle.ViewModelProvider.Factory> = lazy { unnamed.EntryPointFactory(this, 4).invoke() as androidx.lifecycle.ViewModelProvider.Factory }
    /** The statistics tab's period view model; an intent's statistics request selects its period (ActionTask 2). */
    @JvmField val statisticsViewModel: Lazy<unnamed.StatisticsPeriodViewModel> =
        viewModels { promotionBanner }
    /** The promotion banner view (split from `promotionBanner`, which is the statistics factory). */
    private val promotionBannerView: PromotionBanner by lazy { PromotionBanner(this) }
    /**
     * Stays FULL unless onCreate finds the incoming delivery already handled or the restored state
     * unusable. It is passed to the first dispatch only; onNewIntent always dispatches in FULL.
     */
    private var navigationMode: CalendarDisplayMode = CalendarDisplayMode.FULL
    /**
     * Holds the currently resumed fragments, in insertion order and without duplicates; a
     * non-empty set is the hasOpenRequests condition needed before any entry can go in flight.
     */
    private val pendingOpenRequests = linkedSetOf<Fragment>()
    /**
     * Fragment lifecycle callbacks, registered non-recursively, so only the activity's own
     * fragments are counted.
     */
    private val backStackListener = object : FragmentManager.FragmentLifecycleCallbacks() {
        // A newly resumed fragment can be the condition the queue was waiting for, so the queue is
        // retried right away.
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            pendingOpenRequests.add(f)
            processNavigationQueue()
        }

        // A paused fragment no longer counts as an open request.
        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            pendingOpenRequests.remove(f)
        }
    }
    /**
     * Supplies today's date, the last-run date store and options to the daily launch flow; it is
     * created on first use.
     */
    private val promotionState: PromotionLaunchConfig by lazy { PromotionLaunchConfig.create(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any failure while decoding falls back to NoSavedNavigationState, so a malformed bundle
        // leads to a fresh start rather than a crash. A null savedInstanceState passes null for
        // every argument.
        val savedNavigationState = runCatching {
            NavigationStateBundles.decode(
                savedInstanceState?.takeIf { it.containsKey(KEY_SCHEMA_VERSION) }?.getInt(KEY_SCHEMA_VERSION),
                savedInstanceState?.takeIf { it.containsKey(KEY_NEXT_TOKEN) }?.getLong(KEY_NEXT_TOKEN),
                savedInstanceState?.takeIf { it.containsKey(KEY_RECORDS) }?.getStringArrayList(KEY_RECORDS),
                savedInstanceState?.takeIf { it.containsKey(KEY_ACKNOWLEDGED_DELIVERY_IDS) }
                    ?.getStringArrayList(KEY_ACKNOWLEDGED_DELIVERY_IDS),
                savedInstanceState?.takeIf { it.containsKey(KEY_BASE_DELIVERY_ID) }?.getString(KEY_BASE_DELIVERY_ID),
                savedInstanceState?.takeIf { it.containsKey(KEY_SELECTED_TAB) }?.getInt(KEY_SELECTED_TAB),
            )
        }.getOrDefault(NoSavedNavigationState)

        // The delivery id is read only when the intent parses as the main route; a generic
        // envelope or a failed parse leaves it null.
        val incomingIntent = intent
        val incomingDeliveryId: String? =
            if (MiscHelpers.parseRoute(incomingIntent, RouteIntents.MAIN_ROUTE) !is ParseSuccess) {
                null
            } else {
                val envelope = when (
                    val parsed = RouteParser.parse(
                        incomingIntent.getStringExtra("com.fenlania.relax.navigation.ROUTE_ENVELOPE")
                    )
                ) {
                    is SuccessEnvelope -> parsed.envelope
                    is GenericRouteEnvelope -> null
                    else -> null
                }
                // Uses the envelope's requestId, normalized; a null envelope gives normalize a
                // null.
                DeliveryIds.normalize(envelope?.requestId)
            }

        // Recreation is judged by the presence of a bundle, independent of whether decoding
        // succeeded.
        val isRestoredState = savedInstanceState != null
        val restoredNavigationState = savedNavigationState as? RestoredNavigationState
        // For example, restored state with base id "a" and an intent carrying "a" makes
        // alreadyHandled true. A restored state with an intent id that normalizes to null makes
        // displayOnlyRestore true. A first launch with no bundle is neither, so it runs in FULL
        // mode.
        val normalizedDeliveryId = DeliveryIds.normalize(incomingDeliveryId)

        // The incoming delivery was already handled before the activity was recreated
        val alreadyHandled = restoredNavigationState != null && (
            incomingDeliveryId == null || normalizedDeliveryId != null && (
                normalizedDeliveryId == restoredNavigationState.baseDeliveryId ||
                    restoredNavigationState.state.acknowledgedDeliveryIds.contains(normalizedDeliveryId) ||
                    restoredNavigationState.state.pendingActions.any { (it as PendingNavigationEntry).deliveryId == normalizedDeliveryId }
                )
            )

        // A recreated activity without usable saved state only restores the display
        val displayOnlyRestore = isRestoredState &&
            (restoredNavigationState == null || incomingDeliveryId != null && normalizedDeliveryId == null)

        // Both conditions must be false for FULL; otherwise the first dispatch only restores the
        // display.
        this.navigationMode = if (!alreadyHandled && !displayOnlyRestore) {
            CalendarDisplayMode.FULL
        } else {
            CalendarDisplayMode.DISPLAY_ONLY
        }

        // A fresh state starts at token 1, with no pending entries, no acknowledged ids and the
        // GOALS tab.
        val initialState = restoredNavigationState?.state
            ?: MainNavigationActionState(
                1L,
                emptyList<PendingNavigationEntry>(),
                emptyList<String>(),
                MainTab.GOALS,
            )

        // Stays null on a first launch.
        this.baseDeliveryId = restoredNavigationState?.baseDeliveryId

        // The coordinator and the fragment callbacks are set up before the early return below, so
        // the lifecycle methods can rely on them.
        navigationActionCoordinator = MainNavigationActionCoordinator(initialState)
        supportFragmentManager.registerFragmentLifecycleCallbacks(backStackListener, false)
        isObservingBackStack = true

        if (navigationMode == CalendarDisplayMode.FULL) {
            // When handleRouteIntent reports the intent handled, onCreate stops here: no layout,
            // binding, checkout controller, dispatch or launch flow is set up.
            if (ViewDragCallback.handleRouteIntent(this, RouteIntents.MAIN_ROUTE.spec.routeId, RouteIntents.extractLegacyRoute(intent))) return
        }
        // Starts a subscription status refresh before the UI exists.
        subscriptionViewModel.refresh()

        val root = layoutInflater.inflate(R.layout.feature_main, null, false)
        // Binds views by hand; a layout lacking either view throws NullPointerException naming the
        // missing resource.
        val bottomNavigation =
            ViewBindings.findChildViewById<View>(root, R.id.bottomNavigation) as MainBottomNavigationView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.bottomNavigation)
                )
        val viewPager = ViewBindings.findChildViewById<View>(root, R.id.viewPager) as ViewPager2?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.viewPager)
            )
        // The layout root must be a LinearLayout, or this cast throws.
        val rootLayout = root as LinearLayout
        // Bundles the root, bottom navigation and pager for later access.
        binding = EmojiRepository(rootLayout, bottomNavigation, viewPager, 24)
        setContentView(rootLayout)

        val applicationContext = applicationContext
        // The application must implement ForegroundEntryPoint to provide billingProvider;
        // otherwise error throws IllegalStateException.
        if (applicationContext !is ForegroundEntryPoint) {
            error("Application must implement ForegroundEntryPoint: $applicationContext")
        }
        val checkoutService = applicationContext.billingProvider
        // Messages from the controller are passed to SubscriptionObserver kind 0.
        val controller = SubscriptionCheckoutHostController(
            this,
            checkoutService,
        ) { message ->
            unnamed.SubscriptionObserver(this, 0).invoke(message)
        }
        // Checkout requests posted as fragment results go to ActivityResultOptions kind 27, which has no body yet.
        supportFragmentManager.setFragmentResultListener("subscription.checkout.request", this, unnamed.ActivityResultOptions(27, checkoutService))
        // The controller follows the activity lifecycle as an observer.
        lifecycle.addObserver(controller)
        checkoutController = controller

        // Draws the root edge to edge, while the bottom navigation is padded for the system bars.
        applyEdgeToEdge(binding.first as LinearLayout, true)

        applyPaddingInsets(binding.second as MainBottomNavigationView, false, InsetsMode.SystemBars, true)

        // Fades out on exit after a 100 ms delay over 200 ms.
        window.exitTransition = Fade().apply {
            startDelay = 100L
            duration = 200L
        }

        // Builds one tab item per title, taking icons by the same index from both arrays; a
        // missing icon index yields resource id 0. Both typed arrays are recycled once the mapping
        // is done.
        val titles = resources.getStringArray(R.array.titles)
        val icons =
            resources.obtainTypedArray(R.array.active_icons).let { activeIcons ->
                resources.obtainTypedArray(R.array.inactive_icons).let { inactiveIcons ->
                    titles.mapIndexed { index, title ->
                        MainTabItem(
                            title,
                            activeIcons.getResourceId(index, 0),
                            inactiveIcons.getResourceId(index, 0),
                        )
                    }.also {
                        activeIcons.recycle()
                        inactiveIcons.recycle()
                    }
                }
            }
        // Copied into an ArrayList for setTabData.
        val tabData = ArrayList(icons)

        (binding.second as MainBottomNavigationView).setTabData(tabData)
        (binding.second as MainBottomNavigationView).setOnTabSelectListener(MainTabSelectListener(this))
        // The first dispatch of the launching intent, using the mode chosen above.
        dispatchNavigationIntent(
            intent = intent,
            mode = navigationMode,
            source = NavigationSource.ON_CREATE,
        )

        // The counter is read and incremented under the tracker's lock, so concurrent callers
        // cannot build the same session name.
        val sessionTracker = mainViewModel.sessionTracker
        val sessionName = synchronized(sessionTracker.lock) {
            "main-created-" + sessionTracker.sessionCounter++
        }
        // Starts the created-session work in the tracker's root scope.
        sessionTracker.rootScope.start { sessionTracker.runCreatedSession(sessionName) }

        // Creates the notification channels before any notification work runs.
        NotificationHelper.createChannels(this)
        // Runs in lifecycleScope, so the launch flow is cancelled when the activity is destroyed.
        lifecycleScope.launch { runLaunchFlow() }
        // distinctUntilChanged makes the banner re-render only when the state actually differs.
        mainViewModel.promotionBannerState.distinctUntilChanged().observe(this) { state ->
            promotionBannerView.render(state)
        }
    }

    /**
     * Shows at most one promotion dialog, chosen by the active promotion's type and a "closed"
     * flag per dialog in the "promotions" preferences.
     */
    private suspend fun continuePromotionFlow() {
        // A fetch failure is logged and treated as no active promotion.
        val promotion = runCatching {
            mainViewModel.promotionRepository.fetchActivePromotion()
        }.onFailure(DebugFlags::logException).getOrNull()
        val promotionType = promotion?.type

        val applicationContext = applicationContext
        if (applicationContext !is ForegroundEntryPoint) {
            error("Application must implement ForegroundEntryPoint: $applicationContext")
        }
        val unpaidDialogClosed = applicationContext
            .getSharedPreferences("promotions", Context.MODE_PRIVATE)
            .getBoolean("promotionForUnpaidUserDialogHasClosed", false)

        val applicationContext1 = this.applicationContext
        if (applicationContext1 !is ForegroundEntryPoint) {
            error("Application must implement ForegroundEntryPoint: $applicationContext1")
        }
        val newYearDialogClosed = applicationContext1
            .getSharedPreferences("promotions", Context.MODE_PRIVATE)
            .getBoolean("promotionNewYear2025DialogHasClosed", false)

        // For example, NewYear2025 with promotionNewYear2025DialogHasClosed false gives
        // SHOW_NEW_YEAR, and the same type with the flag true gives NO_ACTION.
        val action = when (promotionType) {
            null -> PromotionAction.NO_ACTION
            PromotionType.UnpaidAnnualPro ->
                if (!unpaidDialogClosed) PromotionAction.SHOW_UNPAID_ANNUAL_PRO else PromotionAction.NO_ACTION

            PromotionType.NewYear2025 ->
                if (!newYearDialogClosed) PromotionAction.SHOW_NEW_YEAR else PromotionAction.NO_ACTION
        }

        when (action) {
            PromotionAction.SHOW_UNPAID_ANNUAL_PRO -> {
                UnpaidAnnualProDialogs.show(this, supportFragmentManager, true)
                // promotion cannot be null here, because only a non-null type leads to a SHOW
                // action.
                mainViewModel.unpaidPromotionEvents.value = UnpaidPromotionShown(requireNotNull(promotion))
            }

            PromotionAction.SHOW_NEW_YEAR -> {
                val fragmentManager = supportFragmentManager
                // The dialog is used only when launchPurchaseFlow returns false; looking the
                // dialog up by tag rebinds prices on an existing dialog instead of stacking a
                // second one.
                if (!PurchaseFlowUtils.launchPurchaseFlow(this, "new_year_promotion")) {
                    val existing = fragmentManager.findFragmentByTag("PromotionNewYear2025Dialog")
                    if (existing is PromotionNewYear2025Dialog) {
                        existing.bindPrices()
                    } else {
                        AnalyticsUtils.logEvent(this, "open_newYearDiscount2025_promo_android", null)
                        PromotionNewYear2025Dialog().show(fragmentManager, "PromotionNewYear2025Dialog")
                    }
                }
                // The event is posted whether or not the dialog was shown.
                mainViewModel.newYearPromotionEvents.value = NewYearPromotionShown(requireNotNull(promotion))
            }

            PromotionAction.NO_ACTION -> Unit
        }
    }

    /**
     * Refreshes the current plan first; an available active plan skips the daily flow, while a
     * missing or unavailable plan runs it.
     */
    private suspend fun runLaunchFlow() {
        mainViewModel.accountRepository.refreshCurrentPlan(true)

        val status = mainViewModel.accountRepository.getActivePlan()
        val action = if (status != null && status.available) {
            LaunchAction.NO_ACTION
        } else {
            LaunchAction.RUN_FREE_PLAN_FLOW
        }
        when (action) {
            LaunchAction.RUN_FREE_PLAN_FLOW -> {
                val config = promotionState
                val kickOutOtherDevices = mainViewModel::kickOutOtherDevicesIfNeeded
                val continuePromotion = ::continuePromotionFlow
                val input = DailyLaunchInput(config.today())
                val dateStore = config.lastRunDateStore
                // The daily flow reads and writes the last run date through the store and calls
                // the device kick-out and the promotion step.
                val flow = DailyLaunchFlow(
                    dateStore::read,
                    kickOutOtherDevices,
                    dateStore::write,
                    continuePromotion,
                    config.options,
                )
                // coroutineScope makes runLaunchFlow wait for every coroutine that flow.run
                // starts.
                coroutineScope { flow.run(input) }
            }

            LaunchAction.NO_ACTION -> Unit
        }
    }

    override fun onDestroy() {
        if (isObservingBackStack) {
            supportFragmentManager.unregisterFragmentLifecycleCallbacks(backStackListener)
            isObservingBackStack = false
        }

        // Drops the references to resumed fragments so none survive the activity.
        pendingOpenRequests.clear()

        super.onDestroy()
    }

    /**
     * setIntent makes getIntent return the new intent for later reads.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return

        setIntent(intent)
        // Route intents consumed by handleRouteIntent are not dispatched again.
        if (ViewDragCallback.handleRouteIntent(this, RouteIntents.MAIN_ROUTE.spec.routeId, RouteIntents.extractLegacyRoute(intent))) return

        // New intents always dispatch in FULL mode.
        dispatchNavigationIntent(
            intent = getIntent(),
            mode = CalendarDisplayMode.FULL,
            source = NavigationSource.ON_NEW_INTENT,
        )
    }

    /**
     * Clears appliedToken when nothing is in flight, so the head entry's tab context is applied
     * again on the next run.
     */
    override fun onPause() {
        isResumed = false
        val coordinator = navigationActionCoordinator
        if (coordinator.inFlightEntry == null) {
            coordinator.appliedToken = null
        }
        super.onPause()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Skips setup when onCreate returned early and the binding was never made.
        if (!::binding.isInitialized) return

        (binding.third as ViewPager2).adapter = OnboardingPagerAdapter(
            this,
            listOf(
                { MainTabFragments.create(0) },
                { MainTabFragments.create(1) },
                { MainTabFragments.create(2) },
                { MainTabFragments.create(3) },
            ),
        )
        (binding.third as ViewPager2).isUserInputEnabled = false
        // Shows the coordinator's tab, which after recreation is the restored tab.
        selectTab(navigationActionCoordinator.currentNavigationState().selectedTab)
    }

    override fun onResume() {
        super.onResume()

        // Trace: the initial (null, pending) state becomes (null, false) with no event. The next
        // resume on date D sees null, which is not D, and stores D with an event. A later resume
        // still on D changes nothing.
        val previousResumeState: ResumeDateState = lastResumeState
        val currentDate: LocalDate = LocalDate.now()

        val (nextResumeState, dateChange) =
            when {
                previousResumeState.pendingDateRefresh -> {
                    // 첫 재개: 플래그만 해제 (dateChange는 null)
                    ResumeDateState(previousResumeState.lastObservedDate, false) to null
                }

                previousResumeState.lastObservedDate == currentDate -> {
                    // 날짜가 바뀌지 않은 경우
                    previousResumeState to null
                }

                else -> {
                    // 날짜가 바뀐 경우! 상태 업데이트 및 새로고침 예약
                    ResumeDateState(currentDate, false) to currentDate
                }
            }

        lastResumeState = nextResumeState

        if (dateChange != null) {
            // Tells the progress view model the new date before the configuration check.
            progressViewModel.value.onEvent(DateChangedEvent(dateChange))
        }

        val viewModel = progressViewModel.value
        val activeLoads = viewModel.activeLoads
        val config = viewModel.configProvider()
        // An unchanged configuration leaves the running loads alone.
        if (viewModel.lastConfig == config) return

        // Configuration changed: cancel running loads and reload
        viewModel.lastConfig = config
        // Every active load's job is cancelled and the map cleared before reload, so no stale load
        // writes results for the old configuration.
        for (entry in activeLoads.values) {
            entry.job?.cancel(null)
        }
        activeLoads.clear()
        viewModel.reload()
    }

    /**
     * Uses the same appliedToken reset as onPause, then writes schema version 2 and the tab as its
     * ordinal.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        isResumed = false
        val coordinator = navigationActionCoordinator
        if (coordinator.inFlightEntry == null) {
            coordinator.appliedToken = null
        }
        val currentNavigationState = coordinator.currentNavigationState()

        outState.putInt(KEY_SCHEMA_VERSION, 2)
        outState.putString(KEY_BASE_DELIVERY_ID, baseDeliveryId)
        outState.putInt(KEY_SELECTED_TAB, currentNavigationState.selectedTab.ordinal)

        outState.putLong(KEY_NEXT_TOKEN, currentNavigationState.nextToken)

        // Only the first 32 pending entries are encoded; any beyond that are not saved.
        val encodedRecords = currentNavigationState.pendingActions
            .asSequence()
            .take(32)
            .map { MainNavigationActionCodec.encodeEntry(it as PendingNavigationEntry) }
            .toCollection(ArrayList())

        outState.putStringArrayList(KEY_RECORDS, encodedRecords)
        outState.putStringArrayList(
            KEY_ACKNOWLEDGED_DELIVERY_IDS,
            ArrayList(currentNavigationState.acknowledgedDeliveryIds),
        )

        super.onSaveInstanceState(outState)
    }

    /**
     * Under the tracker lock, it starts a new foreground session only if the root scope is still
     * registered and no foreground job is running. A LaunchedSession is stored, RejectedSession
     * leaves the field null, and any other result throws SessionStateException.
     */
    override fun onStart() {
        super.onStart()
        val sessionTracker = mainViewModel.sessionTracker
        synchronized(sessionTracker.lock) {
            val rootScope = sessionTracker.rootScope
            val rootRegistry = rootScope.registry
            val rootId = rootScope.id
            // The tracker lock is always taken before a registry lock, in this method and in the
            // nested check below.
            val isRootActive = synchronized(rootRegistry.lock) {
                rootRegistry.scopes[rootId] != null
            }
            if (isRootActive) {
                val current = sessionTracker.foregroundScope
                val isCurrentRunning = current != null && synchronized(current.registry.lock) {
                    val entry = current.registry.jobs[current.id]
                    entry != null && !entry.job.isCompleted
                }
                if (!isCurrentRunning) {
                    sessionTracker.foregroundScope = null
                    val sessionName = "main-foreground-" + sessionTracker.sessionCounter++
                    val result = sessionTracker.rootScope.start {
                        sessionTracker.runForegroundSession(sessionName)
                    }
                    if (result is LaunchedSession) {
                        sessionTracker.foregroundScope = result.scope
                    } else if (result != RejectedSession) {
                        throw SessionStateException(false)
                    }
                }
            }
        }
    }

    /**
     * Stops the current foreground scope, if any, and clears it under the tracker lock, so the
     * next onStart starts a fresh session.
     */
    override fun onStop() {
        val sessionTracker = mainViewModel.sessionTracker
        synchronized(sessionTracker.lock) {
            val current = sessionTracker.foregroundScope
            if (current != null) {
                sessionTracker.rootScope.stop(current)
            }
            sessionTracker.foregroundScope = null
        }
        super.onStop()
    }

    /**
     * isResumed is set here, after the fragments resume, rather than in onResume.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        isResumed = true
        processNavigationQueue()
    }

    /**
     * Stores the tab in the coordinator, so it is saved and restored, then updates the UI.
     */
    fun navigateTo(selectedTab: MainTab) {
        navigationActionCoordinator.selectedTab = selectedTab
        selectTab(selectedTab)
    }

    /**
     * A token that does not match the in-flight entry is ignored, so a late or repeated callback
     * cannot complete another entry.
     */
    fun completeNavigationAction(actionId: Long) {
        val coordinator = navigationActionCoordinator
        val entry = coordinator.inFlightEntry
            ?.takeIf { navigationAction ->
                navigationAction.token == actionId
            } ?: return

        coordinator.inFlightEntry = null
        coordinator.appliedToken = null

        val deliveryId = entry.deliveryId
        if (deliveryId != null) {
            val acknowledgedOrder = coordinator.acknowledgedOrder
            val acknowledgedIds = coordinator.acknowledgedIds
            // A duplicate delivery id is not added to the order again.
            if (acknowledgedIds.add(deliveryId)) {
                acknowledgedOrder.addLast(deliveryId)
            }
            // Only the most recent 32 acknowledged delivery ids are kept
            while (acknowledgedOrder.size > 32) {
                // For example, adding a 33rd id removes the oldest id from both the order and the
                // set.
                acknowledgedIds.remove(acknowledgedOrder.removeFirst())
            }
        }
        // Frees the queue for its next entry.
        processNavigationQueue()
    }

    /**
     * Works in two phases: it applies the head entry's tab context, then re-checks readiness,
     * which now also requires a resumed fragment, and takes the head as in flight.
     */
    fun processNavigationQueue() {
        val coordinator = navigationActionCoordinator
        val readiness = currentNavigationState()
        if (!readiness.isResumed || readiness.isStateSaved || !readiness.isMainThread ||
            coordinator.isDispatching || coordinator.isApplyingContext || coordinator.inFlightEntry != null
        ) {
            return
        }

        val head = coordinator.pendingEntries.peekFirst() ?: return

        val headToken = head.token
        // Apply the head's context once before running its action
        val appliedToken = coordinator.appliedToken
        // For example, with head token 5 and appliedToken null, the activity navigates to the
        // head's tab and sets appliedToken to 5; the flag blocks reentry while navigating.
        if (appliedToken == null || appliedToken != headToken) {
            coordinator.isApplyingContext = true
            try {
                applyNavigationActionContext(head.context)
                coordinator.appliedToken = headToken
            } finally {
                coordinator.isApplyingContext = false
            }
        }

        val coordinator1 = navigationActionCoordinator
        val readiness1 = currentNavigationState()
        val pendingEntries = coordinator1.pendingEntries
        val nextEntry = if (readiness1.isResumed && readiness1.hasOpenRequests && !readiness1.isStateSaved &&
            readiness1.isMainThread && !coordinator1.isDispatching && !coordinator1.isApplyingContext &&
            coordinator1.inFlightEntry == null
        ) {
            val first = pendingEntries.peekFirst()
            // The head is taken only after its own context was applied, which keeps the tab switch
            // ahead of the action.
            if (first != null && coordinator1.appliedToken == first.token) {
                pendingEntries.pollFirst().also { coordinator1.inFlightEntry = it }
            } else {
                null
            }
        } else {
            null
        }

        if (nextEntry == null) return

        // OpenDetails2 completes from the route fragment's callback, while OpenAddQuantity
        // completes right after the start attempt, even when no intent could be built.
        when (val next = nextEntry.action) {
            is OpenDetails2 -> {
                WidgetHelper.openRouteFragment(supportFragmentManager, next.taskId, true) {
                    completeNavigationAction(nextEntry.token)
                }
            }

            is OpenAddQuantity -> {
                val initialIntent = NavigationRouter.createIntentForRoute(
                    this,
                    RouteNavigator(unnamed.NavRoutes.quantityLogEditRoute, com.fenlania.relax.feature.create_edit_quantity_log.CreateEditQuantityLogActivity::class),
                    QuantityLogEditorRoute(next.taskId.toString(), null, next.date.toString()),
                )
                if (initialIntent != null) {
                    startActivity(initialIntent, null)
                }
                completeNavigationAction(nextEntry.token)
            }
        }
    }

    private fun applyNavigationActionContext(context: MainNavigationActionContext) {
        navigateTo(context.tab)
    }

    fun dispatchNavigationIntent(
        intent: Intent,
        mode: CalendarDisplayMode,
        source: NavigationSource,
    ) {
        val coordinator = navigationActionCoordinator
        // A nested dispatch throws IllegalStateException; isDispatching also keeps the queue from
        // running while ActionTask enqueues entries, and the finally block always resets it.
        check(!coordinator.isDispatching)
        coordinator.appliedToken = null
        coordinator.isDispatching = true
        try {
            unnamed.ActionTask(intent, mode, this, source, 2).invoke()
        } finally {
            coordinator.isDispatching = false
        }
        processNavigationQueue()
    }

    /**
     * Takes a snapshot of the conditions the queue checks: resumed, open fragments, state saved
     * and main thread.
     */
    fun currentNavigationState(): NavigationReadiness {
        return NavigationReadiness(
            isResumed,
            pendingOpenRequests.isNotEmpty(),
            supportFragmentManager.isStateSaved,
            Looper.myLooper() == Looper.getMainLooper(),
        )
    }

    /**
     * The tab ordinal serves as both the navigation index and the pager page, and the pager jumps
     * without animation.
     */
    private fun selectTab(tab: MainTab) {
        (binding.second as MainBottomNavigationView).setCurrentTab(tab.ordinal)
        (binding.third as ViewPager2).setCurrentItem(tab.ordinal, false)
    }

    override fun launchCheckout(
        index: Int,
        productId: String,
        price: Float,
        origin: String?,
    ) {
        // Requires the controller that onCreate builds.
        checkoutController.showPaymentSheet(index, productId, price, origin)
    }

    /** The tab selection's dependencies (EntryPointFactory 8: the application's default factory), read by EntryPointFactory 9. */
    @JvmField val tabSelectionViewModel: Lazy<Any?> = lazy { unnamed.EntryPointFactory(this, 8).invoke() }

    /** The tags of the work that keeps the screen busy (SubscriptionObserver 0 holds "subscribe" while subscribing). */
    @JvmField val busyTags = LinkedHashSet<String>()

    /**
     * Adding a tag that is already present changes nothing.
     */
    fun addBusyTag(tag: String) {
        busyTags.add(tag)
    }

    /**
     * Removing a tag that is absent changes nothing.
     */
    fun removeBusyTag(tag: String) {
        busyTags.remove(tag)
    }
}
