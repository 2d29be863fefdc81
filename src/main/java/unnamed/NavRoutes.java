/*
 * Declares the app's navigation routes as static RouteSpec fields and checks them while the class
 * initializes. The static block first derives the shared access policies. It then builds each
 * spec, mostly through screenRoute, takes five more specs from other classes and gathers all 28
 * into allRoutes. Duplicate route ids, then duplicate deep link patterns, go to
 * CoroutineErrors.throwIllegalState, and the routes are indexed by id only once both checks pass.
 * Because this runs in the static initializer, any exception thrown here shows up as
 * ExceptionInInitializerError on the first access to NavRoutes.
 */
package unnamed;

import kotlin.collections.GroupingKt;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.KSerializer;

public abstract class NavRoutes {

	/** 首頁/主容器路由（Main） */
	public static final RouteSpec mainRoute;

	/** WebView 內部瀏覽路由 */
	public static final RouteSpec webViewRoute;

	/** 使用者協議 */
	public static final RouteSpec agreementRoute;

	/** 首次上手引導（onboarding） */
	public static final RouteSpec onboardingRoute;

	/** 重設密碼 */
	public static final RouteSpec resetPasswordRoute;

	/**
	 * This spec is not built here; it reuses the spec held by NavigationGraph.timerRoute, so its
	 * id and deep links still go through the uniqueness checks below.
	 */
	public static final RouteSpec externalRoute;

	/** 已完成目標列表（Goals Completed） */
	public static final RouteSpec goalsCompletedRoute;

	/** Goal 建立基礎資訊 */
	public static final RouteSpec goalCreateBasicRoute;

	/** Goal 編輯 */
	public static final RouteSpec goalEditRoute;

	/** Goal 明細（Details） */
	public static final RouteSpec goalDetailsRoute;

	/** Goal 回顧紀錄新增 */
	public static final RouteSpec goalReviewAddRoute;

	/** 帳號 */
	public static final RouteSpec accountRoute;

	/** 帳號刪除 */
	public static final RouteSpec accountDeleteRoute;

	/** 回饋 */
	public static final RouteSpec feedbackRoute;

	/** 幫助 */
	public static final RouteSpec helpRoute;

	/** 通知設定 */
	public static final RouteSpec notificationSettingsRoute;

	/** 自動喚醒（自啟動）設定。 */
	public static final RouteSpec autoLaunchSettingsRoute;

	/** 自動喚醒（自啟動）設定 - 小米 */
	public static final RouteSpec autoLaunchXiaomiRoute;

	/** 小元件圖庫（Widget Gallery） */
	public static final RouteSpec widgetGalleryRoute;

	/** Task 編輯 */
	public static final RouteSpec taskEditRoute;

	/** 數量紀錄編輯 */
	public static final RouteSpec quantityLogEditRoute;

	/** 工時紀錄編輯 */
	public static final RouteSpec timeLogEditRoute;

	/** Task 細節（Sheet） */
	public static final RouteSpec taskDetailsRoute;

	/** Task Timer Data（Sheet） */
	public static final RouteSpec taskTimerDataRoute;

	static {
		Object defaultPolicy = RoutePolicy.DEFAULT;
		RouteSource inApp = RouteSource.InApp;
		Set inAppSources = SetsKt.setOf(inApp);
		// openPolicy admits only the InApp source and is the base of every copied policy below,
		// either directly or through signedPolicy.
		RoutePolicy openPolicy = new RoutePolicy(null, inAppSources, 5);
		AgreementStep sessionValid = AgreementStep.SessionValid;
		// signedPolicy is openPolicy copied with the set {SessionValid} in the steps position;
		// most signed-in screens below use it unchanged.
		RoutePolicy signedPolicy = RoutePolicy.copy(openPolicy, SetsKt.setOf(sessionValid), null, 6);
		KSerializer mainSerializer = MainRouteArgs.Companion.serializer();
		// Main needs all three steps, AgreementAccepted, OnboardingCompleted and SessionValid, and
		// accepts every RouteSource entry; the chained assignment keeps AgreementAccepted for the
		// onboarding policy.
		AgreementStep[] mainSteps = new AgreementStep[3];
		AgreementStep onboardingCompleted = AgreementStep.OnboardingCompleted;
		AgreementStep agreementAccepted = mainSteps[0] = AgreementStep.AgreementAccepted;
		mainSteps[1] = onboardingCompleted;
		mainSteps[2] = sessionValid;
		Set mainRequiredSteps = ArraysKt.toSet(mainSteps);
		Set allSources = CollectionsKt.toSet(RouteSource.ENTRIES);
		RoutePolicy mainPolicy = new RoutePolicy(mainRequiredSteps, allSources, 4);
		List mainDeepLinks = TaskSupport.listOf(new DeepLink("https://www.routes.example/app"));
		DialogType screen = DialogType.Screen;
		LaunchMode reuseExisting = LaunchMode.ReuseExisting;
		// Of the specs built in this class, only main passes LaunchMode.ReuseExisting; every other
		// one passes null.
		mainRoute = new RouteSpec("main", mainSerializer, screen, reuseExisting, mainPolicy, mainDeepLinks, 128);
		KSerializer webViewSerializer = WebViewRoute.Companion.serializer();
		webViewRoute = new RouteSpec("web-view", webViewSerializer, screen, null, openPolicy, null, 208);
		agreementRoute = screenRoute("agreement", openPolicy);
		// Onboarding copies openPolicy with AgreementAccepted as its required step instead of
		// SessionValid, so it sits between the open screens and the signed ones.
		onboardingRoute = screenRoute("onboarding", RoutePolicy.copy(openPolicy, SetsKt.setOf(agreementAccepted), null, 6));
		resetPasswordRoute = screenRoute("reset-password", openPolicy);
		// These four specs are defined in their own classes, and reading them here runs those
		// classes' static initialization first if it has not run yet.
		RouteSpec signInRoute = SignInRouteSpec.signInRoute;
		RouteSpec signUpRoute = SignUpRouteSpec.SIGN_UP;
		RouteSpec holder3Route = ProSubscriptionRoute.route;
		RouteSpec holder1Route = FreeProRoute.route;
		externalRoute = NavigationGraph.timerRoute.spec;
		goalsCompletedRoute = screenRoute("goals.completed", signedPolicy);
		goalCreateBasicRoute = screenRoute("goal.create-basic", signedPolicy);
		KSerializer goalEditSerializer = GoalEditorRoute.Companion.serializer();
		goalEditRoute = new RouteSpec("goal.edit", goalEditSerializer, screen, null, signedPolicy, null, 208);
		// Goal details widens signedPolicy's sources to InApp, DeepLink, WidgetSigned and
		// Notification; the chained assignment keeps WidgetSigned for the quantity-log policy.
		RouteSource[] goalDetailsSources = new RouteSource[4];
		goalDetailsSources[0] = inApp;
		KSerializer goalDetailsSerializer = GoalDetailsArgs.Companion.serializer();
		goalDetailsSources[1] = RouteSource.DeepLink;
		RouteSource widgetSigned = goalDetailsSources[2] = RouteSource.WidgetSigned;
		goalDetailsSources[3] = RouteSource.Notification;
		RoutePolicy goalDetailsPolicy = RoutePolicy.copy(signedPolicy, null, ArraysKt.toSet(goalDetailsSources), 5);
		List goalDetailsDeepLinks = TaskSupport.listOf(new DeepLink("https://www.routes.example/app/goals/{goalId}"));
		goalDetailsRoute = new RouteSpec("goal.details", goalDetailsSerializer, screen, null, goalDetailsPolicy, goalDetailsDeepLinks, 144);
		// The array holds 26 specs in a fixed order, and the two Sheet specs are appended when
		// allRoutes is built, giving 28 routes.
		RouteSpec[] routes = new RouteSpec[26];
		KSerializer goalReviewAddSerializer = GoalReviewRouteSerializer.INSTANCE;
		goalReviewAddRoute = new RouteSpec("goal.review.add", goalReviewAddSerializer, screen, null, signedPolicy, null, 208);
		accountRoute = screenRoute("account", signedPolicy);
		accountDeleteRoute = screenRoute("account.delete", signedPolicy);
		feedbackRoute = screenRoute("feedback", signedPolicy);
		helpRoute = screenRoute("help", signedPolicy);
		notificationSettingsRoute = screenRoute("notification-settings", signedPolicy);
		autoLaunchSettingsRoute = screenRoute("auto-launch-settings", signedPolicy);
		autoLaunchXiaomiRoute = screenRoute("auto-launch-settings.xiaomi", signedPolicy);
		widgetGalleryRoute = screenRoute("widget-gallery", signedPolicy);
		KSerializer taskEditSerializer = TaskEditorRouteSerializer.INSTANCE;
		taskEditRoute = new RouteSpec("task.edit", taskEditSerializer, screen, null, signedPolicy, null, 208);
		// Quantity-log editing copies signedPolicy but narrows its sources to InApp and
		// WidgetSigned only.
		RouteSource[] quantityLogSources = {inApp, widgetSigned};
		KSerializer quantityLogEditSerializer = QuantityLogEditorRoute.Companion.serializer();
		RoutePolicy quantityLogEditPolicy = RoutePolicy.copy(signedPolicy, null, ArraysKt.toSet(quantityLogSources), 5);
		quantityLogEditRoute = new RouteSpec("quantity-log.edit", quantityLogEditSerializer, screen, null, quantityLogEditPolicy, null, 208);
		KSerializer timeLogEditSerializer = TimerLogEditorRouteSerializer.INSTANCE;
		timeLogEditRoute = new RouteSpec("time-log.edit", timeLogEditSerializer, screen, null, signedPolicy, null, 208);
		KSerializer taskDetailsSerializer = TaskDetailsRouteKey.Companion.serializer();
		// The last two specs open as DialogType.Sheet instead of Screen.
		DialogType sheet = DialogType.Sheet;
		taskDetailsRoute = new RouteSpec("task.details", taskDetailsSerializer, sheet, null, signedPolicy, null, 208);
		KSerializer taskTimerDataSerializer = TaskTimerDataRouteKey.Companion.serializer();
		taskTimerDataRoute = new RouteSpec("task.timer-data", taskTimerDataSerializer, sheet, null, signedPolicy, null, 208);
		routes[0] = mainRoute;
		routes[1] = webViewRoute;
		routes[2] = agreementRoute;
		routes[3] = onboardingRoute;
		routes[4] = resetPasswordRoute;
		routes[5] = signInRoute;
		routes[6] = signUpRoute;
		routes[7] = holder3Route;
		routes[8] = holder1Route;
		routes[9] = externalRoute;
		routes[10] = goalsCompletedRoute;
		routes[11] = goalCreateBasicRoute;
		routes[12] = goalEditRoute;
		routes[13] = goalDetailsRoute;
		routes[14] = goalReviewAddRoute;
		routes[15] = accountRoute;
		routes[16] = accountDeleteRoute;
		routes[17] = feedbackRoute;
		routes[18] = helpRoute;
		routes[19] = notificationSettingsRoute;
		routes[20] = autoLaunchSettingsRoute;
		routes[21] = autoLaunchXiaomiRoute;
		routes[22] = widgetGalleryRoute;
		routes[23] = taskEditRoute;
		routes[24] = quantityLogEditRoute;
		routes[25] = timeLogEditRoute;
		List allRoutes = CollectionsKt.plus(TaskSupport.listOfArray(routes), TaskSupport.listOfArray(new RouteSpec[]{taskDetailsRoute, taskTimerDataRoute}));
		// Every route id must be unique.
		Map routeIdCounts = GroupingKt.eachCount(new RouteListSource(allRoutes));
		// Only keys counted more than once are kept. For example, if two specs both used the id
		// "help", routeIdCounts maps help to 2 and the error reads "Duplicate route ids: help".
		LinkedHashMap repeatedRouteIds = new LinkedHashMap<>();
		for (Map.Entry entry : (Set<Map.Entry>) routeIdCounts.entrySet()) {
			if (((Number) entry.getValue()).intValue() > 1) {
				repeatedRouteIds.put(entry.getKey(), entry.getValue());
			}
		}
		Set duplicateRouteIds = repeatedRouteIds.keySet();
		// The deep-link check and the id index run only when no id repeats; otherwise the else
		// branch raises the duplicate-id error.
		if (duplicateRouteIds.isEmpty()) {
			ArrayList deepLinks = new ArrayList<>();
			int size = allRoutes.size();
			int index = 0;
			int linkIndex = 0;
			// Flattens every route's deepLinks in route order into one list, so the links of main
			// and goal details sit together for counting.
			while (linkIndex < size) {
				Object route = allRoutes.get(linkIndex);
				linkIndex++;
				CollectionsKt.addAll(deepLinks, ((RouteSpec) route).deepLinks);
			}
			// Every deep link pattern must be unique as well.
			LinkedHashMap deepLinkCounts = (LinkedHashMap) kotlin.collections.GroupingKt.eachCount(new DeepLinkPatternGrouping(deepLinks));
			// Uses the same count-and-filter as for ids, grouped by each link's pattern, so two
			// routes declaring the same pattern are rejected.
			LinkedHashMap repeatedDeepLinks = new LinkedHashMap<>();
			for (Map.Entry entry : (Set<Map.Entry>) deepLinkCounts.entrySet()) {
				if (((Number) entry.getValue()).intValue() > 1) {
					repeatedDeepLinks.put(entry.getKey(), entry.getValue());
				}
			}
			Set duplicateDeepLinks = repeatedDeepLinks.keySet();
			if (duplicateDeepLinks.isEmpty()) {
				// Capacity comes from the route count through Kotlin's mapCapacity and never drops
				// below 16.
				int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionSizes.sizeOrDefault(allRoutes, 10));
				int initialCapacity = capacity < 16 ? 16 : capacity;
				Map routesById = new LinkedHashMap<>(initialCapacity);
				int routeCount = allRoutes.size();
				// No put replaces an earlier entry, because the ids have already been checked as
				// unique above.
				while (index < routeCount) {
					Object route = allRoutes.get(index);
					index++;
					routesById.put(((RouteSpec) route).routeId, route);
				}
			} else {
				// A limit of -1 lists every duplicate pattern, joined by ", ", with no truncation
				// marker.
				CoroutineErrors.throwIllegalState("Duplicate deep link patterns: " + CollectionsKt.joinToString(duplicateDeepLinks, ", ", "", "", -1, "...", null));
			}
		} else {
			// As with the patterns, every repeated id is listed, in the order of the counts map.
			CoroutineErrors.throwIllegalState("Duplicate route ids: " + CollectionsKt.joinToString(duplicateRouteIds, ", ", "", "", -1, "...", null));
		}
	}

    /**
     * Builds an argument-less Screen spec with the NoRouteArgs serializer, no launch mode and no
     * deep links, using only the caller's id and policy.
     */
    public static RouteSpec screenRoute(String routeId, RoutePolicy policy) {
        return new RouteSpec(routeId, NoRouteArgs.INSTANCE.serializer(), DialogType.Screen, null, policy, null, 208);
    }
}
