/*
 * Builds and decodes the intents that open the main screen. Outgoing intents wrap a
 * MainNavigationRequest in a route envelope for MAIN_ROUTE, tagged as InApp, as Notification or
 * through the widget helper. An incoming intent without an envelope goes to extractLegacyRoute.
 * That method uses parseRouteArgs, readTaskBundle and readLogEvent to turn loose extras into a
 * request and then into an envelope.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.MapsKt;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import com.fenlania.relax.feature.main.MainActivity;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class RouteIntents {
    /**
     * Single route spec for MainActivity, used by every builder here and by the legacy decoder.
     */
    public static final RouteNavigator MAIN_ROUTE = new RouteNavigator(NavRoutes.mainRoute, Reflection.getOrCreateKotlinClass(MainActivity.class));

    /**
     * Each section is optional, and a missing or incomplete extra leaves that part of the request
     * null. A malformed date or UUID string still throws from LocalDate.parse or UUID.fromString.
     */
    public static MainNavigationRequest parseRouteArgs(Intent intent) {
        Bundle bundleExtra;
        // The tab is 0 when the extra is absent.
        int intExtra = intent.getIntExtra("tab", 0);
        MainTab.lookup.getClass();
        MainTab fromValue = WidgetHelper.fromValue(intExtra);
        BaseBundle bundleExtra2 = intent.getBundleExtra("tasksFragmentExtras");
        TasksCalendar tasksCalendar = null;
        if (bundleExtra2 != null) {
            String mode = bundleExtra2.getString("mode");
            ViewRange findByName = null;
            if (mode != null) {
                ViewRange.Companion.getClass();
                findByName = ViewRangeLookup.findByName(mode);
            }
            String dateString = bundleExtra2.getString("date");
            LocalDate date = dateString != null ? LocalDate.parse(dateString) : null;
            // A calendar target needs both a non-null mode lookup and a date; for example, a mode
            // with no date gives a null tasksCalendar.
            if (findByName != null && date != null) {
                tasksCalendar = new TasksCalendar(findByName, date);
            }
        }
        Bundle bundleExtra3 = intent.getBundleExtra("taskDetailsExtras");
        OpenDetailsContract readTaskBundle = bundleExtra3 != null ? readTaskBundle(bundleExtra3, true) : null;
        // Task details take precedence, and the add-quantity bundle is read only when no details
        // target was decoded.
        if (readTaskBundle == null && (bundleExtra = intent.getBundleExtra("addQuantityExtras")) != null) {
            readTaskBundle = readTaskBundle(bundleExtra, false);
        }
        BaseBundle bundleExtra4 = intent.getBundleExtra("statisticsFragmentExtras");
        Statistics statistics = null;
        if (bundleExtra4 != null) {
            // getInt returns 0 for a missing key, so an empty statistics bundle maps period value
            // 0.
            int tab = bundleExtra4.getInt("tab");
            StatisticsPeriod.Companion.getClass();
            statistics = new Statistics(PeriodTypeLookup.fromValue(tab), bundleExtra4.getBoolean("resetDailyDateToToday", false));
        }
        Bundle bundleExtra5 = intent.getBundleExtra("logEvent");
        return new MainNavigationRequest(fromValue, tasksCalendar, readTaskBundle, statistics, bundleExtra5 != null ? readLogEvent(bundleExtra5) : null);
    }

    public static Intent createMainIntent(Context context) {
        // Passes null for all five request fields.
        MainNavigationRequest mainNavigationRequest = new MainNavigationRequest(null, null, null, null, null, 31);
        context.getClass();
        RouteSource routeSource = RouteSource.InApp;
        // Each call puts a fresh random UUID string into the envelope.
        Intent intent = NavigationRouter.buildIntent(context, MAIN_ROUTE.spec.buildEnvelope(SearchRouteHelpers.toAnalyticsEvent(mainNavigationRequest), routeSource, UUID.randomUUID().toString()), routeSource);
        // Only a non-null intent is returned; a null from buildIntent is reported through the
        // illegal-state helper.
        if (intent != null) {
            return intent;
        }
        CoroutineErrors.throwIllegalState("Registered Main InApp route must allow or redirect");
        return null;
    }

    public static Intent createNotificationIntent(Context context, MainNavigationRequest mainNavigationRequest) {
        return SearchRouteHelpers.buildExternalRouteIntent(context, SearchRouteHelpers.createRouteRequest(MAIN_ROUTE.spec, SearchRouteHelpers.toAnalyticsEvent(mainNavigationRequest), RouteSource.Notification));
    }

    public static Intent createInAppIntent(Context context, MainNavigationRequest mainNavigationRequest) {
        context.getClass();
        return SearchRouteHelpers.buildWidgetIntent(context, MAIN_ROUTE, SearchRouteHelpers.toAnalyticsEvent(mainNavigationRequest));
    }

    /**
     * Returns null when the intent already holds a route envelope or carries none of the six
     * legacy extras. Otherwise the first matching key triggers one decode of all the extras, so
     * which key matched does not change the result.
     */
    public static LegacyRoute extractLegacyRoute(Intent intent) {
        Object result;
        if (!intent.hasExtra("com.fenlania.relax.navigation.ROUTE_ENVELOPE")) {
            List argsKeys = CollectionsKt.listOf(new String[]{"tab", "tasksFragmentExtras", "taskDetailsExtras", "addQuantityExtras", "statisticsFragmentExtras", "logEvent"});
            if (!argsKeys.isEmpty()) {
                Iterator it = argsKeys.iterator();
                while (it.hasNext()) {
                    if (intent.hasExtra((String) it.next())) {
                        try {
                            Bundle bundleExtra = intent.getBundleExtra("logEvent");
                            AnalyticsEvent readLogEvent = bundleExtra != null ? readLogEvent(bundleExtra) : null;
                            String eventName = readLogEvent != null ? readLogEvent.name : null;
                            // A failure while reading the log event counts as false, so a bad
                            // logEvent bundle changes only the source and never stops a route from
                            // being produced.
                            result = ObjectEquality.equalsNullSafe(eventName, "open_from_notification");
                        } catch (Throwable th) {
                            result = ResultKt.createFailure(th);
                        }
                        boolean booleanValue = ((Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result)).booleanValue();
                        try {
                            // A parse failure falls back to the same all-null request as
                            // createMainIntent, so a legacy intent with a malformed date still
                            // opens the main screen.
                            result = parseRouteArgs(intent);
                        } catch (Throwable th2) {
                            result = ResultKt.createFailure(th2);
                        }
                        RouteEnvelope2 buildEnvelope = MAIN_ROUTE.spec.buildEnvelope(SearchRouteHelpers.toAnalyticsEvent((MainNavigationRequest) (result instanceof Result.Failure ? new MainNavigationRequest(null, null, null, null, null, 31) : result)), RouteSource.InApp, UUID.randomUUID().toString());
                        // Example: a logEvent named open_from_notification yields Notification,
                        // while anything else, including no logEvent at all, yields WidgetSigned.
                        // The envelope built as InApp is then copied with this source.
                        RouteSource routeSource = booleanValue ? RouteSource.Notification : RouteSource.WidgetSigned;
                        // Checks that MAIN_ROUTE still produces route id main before the legacy
                        // intent is accepted.
                        if (!ObjectEquality.equalsNullSafe(buildEnvelope.routeId, "main")) {
                            CoroutineErrors.throwIllegalState("Legacy direct route does not match its fixed destination");
                            return null;
                        }
                        return new LegacyRoute(RouteEnvelope2.copy(buildEnvelope, null, routeSource, null, 23), routeSource);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns null when there is no name. When params is present it becomes an insertion-ordered
     * map, and any value that getString cannot return as a String, such as a number, is stored as
     * an empty string.
     */
    public static AnalyticsEvent readLogEvent(Bundle bundle) {
        String string = bundle.getString("name");
        if (string == null) {
            return null;
        }
        BaseBundle bundle2 = bundle.getBundle("params");
        Map map = null;
        if (bundle2 != null) {
            Set<String> keySet = bundle2.keySet();
            if (keySet != null) {
                int capacity = MapsKt.mapCapacity(CollectionSizes.collectionSizeOrDefault(keySet, 10));
                // The map capacity never drops below 16.
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (String str : keySet) {
                    String string2 = bundle2.getString(str);
                    if (string2 == null) {
                        string2 = "";
                    }
                    linkedHashMap.put(str, string2);
                }
                map = linkedHashMap;
            }
        }
        return new AnalyticsEvent(string, map);
    }

    /**
     * Both taskId and date are required, or null is returned; z true builds OpenDetails2 and false
     * builds OpenAddQuantity.
     */
    public static OpenDetailsContract readTaskBundle(Bundle bundle, boolean z) {
        String string = bundle.getString("taskId");
        UUID uuid = string != null ? UUID.fromString(string) : null;
        String string2 = bundle.getString("date");
        LocalDate localDate = string2 != null ? LocalDate.parse(string2) : null;
        if (uuid == null || localDate == null) {
            return null;
        }
        return z ? new OpenDetails2(uuid, localDate) : new OpenAddQuantity(uuid, localDate);
    }
}
