package unnamed;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenlania.relax.Application;

import java.util.ArrayList;
import java.util.Map;

/**
 * Centralized Analytics wrapper for logging custom Firebase events.
 *
 * Events logged before initialize() is called are queued in pendingEvents.
 */
public final class AnalyticsUtils {

    public static boolean initialized;
    public static boolean disabled;
    public static final ArrayList<ObjectPair> pendingEvents = new ArrayList<>();

    /**
     * Initialize Firebase Analytics.
     * If Firebase is unavailable, analytics is disabled and future calls are ignored.
     */
    public static void initialize(Application app) {
        // Firebase counts as available only when at least one app is registered. initializeApp is
        // tried once, and the second check decides whether analytics is disabled.
        boolean isFirebaseAvailable = !com.google.firebase.FirebaseApp.getApps(app).isEmpty();
        if (!isFirebaseAvailable) {
            com.google.firebase.FirebaseApp.initializeApp(app);
            isFirebaseAvailable = !com.google.firebase.FirebaseApp.getApps(app).isEmpty();
        }
        if (!isFirebaseAvailable) {
            AppUtilsKt.logWarning("AnalyticsUtils - Firebase default app unavailable; skipping Firebase initialization.");
        }
        // When Firebase is unavailable, the queue is dropped and disabled is set. Later logEvent
        // calls then only write the local log and queue nothing.
        if (!isFirebaseAvailable) {
            initialized = false;
            disabled = true;
            pendingEvents.clear();
            return;
        }

        FirebaseAnalytics fa = FirebaseAnalytics.getInstance(app);
        fa.setAnalyticsCollectionEnabled(true);
        disabled = false;
        initialized = true;
    }

    /**
     * Log a custom analytics event with optional parameters.
     * Params are key-value string pairs (FirebaseAnalytics uses String bundles).
     * Events logged before initialize() is called are deferred.
     */
    public static void logEvent(Context context, String eventName, Map<String, String> params) {
        // This summary is only for the local log, so it is built before the disabled check and
        // runs on every call.
        String paramsStr = (params != null && !params.isEmpty())
                ? CollectionsKt.joinToString(params.entrySet(), ", ", "", "", -1, "...", new MultiCaseFunction2(2))
                : "(no params)";
        AppUtilsKt.logInfo("AnalyticsUtils - logEvent: " + eventName + " | " + paramsStr);
        if (disabled) {
            return;
        }
        // While neither initialized nor disabled, events are held as name and params pairs instead
        // of being sent.
        if (!initialized) {
            AppUtilsKt.logInfo("AnalyticsUtils - logEvent: " + eventName + " queued (not initialized yet)");
            pendingEvents.add(new ObjectPair(eventName, params));
            return;
        }
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        // Null params send the event with an empty bundle. Every value is sent as a string.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        firebaseAnalytics.logEvent(eventName, bundle);
    }
}
