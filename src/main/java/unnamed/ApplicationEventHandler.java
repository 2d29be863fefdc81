/*
 * Runs one of nine application-level reactions on the single argument passed to invoke, chosen by
 * the kind given to the constructor, and always returns UnitValue.INSTANCE. Kinds 0 and 6 pass an
 * account state to the NotificationEffectsCoordinator. Kinds 1 and 2 launch coroutines for an
 * Activity. Kind 3 installs a session listener and resets the SessionPublisher, and kind 4 stores
 * a SessionIdentity. Kind 5 settles the analytics user id, replays the queued Firebase and
 * TalkingData events and launches follow-up coroutines. Kind 7 starts the home screen from a
 * Context, and every other kind starts sign-in with any pending route owner attached.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.CoroutineScope;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenlania.relax.Application;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.feature.sign_in.SignInActivity;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Each case casts obj to the type it needs, so an argument of the wrong type fails with
 * ClassCastException before any effect happens.
 */
public final class ApplicationEventHandler implements ResultMapper {
    public final int kind;
    public final Application application;

    public ApplicationEventHandler(Application application, int i) {
        this.kind = i;
        this.application = application;
    }

    @Override // unnamed.ResultMapper
    public final Object invoke(Object obj) {
        int i = this.kind;
        Application application = this.application;
        switch (i) {
            case 0:
                // Kinds 0 and 6 run identical code: the coordinator read from preferencesHolder
                // receives the state unchanged.
                AccountState3 accountState3 = (AccountState3) obj;
                int i2 = Application.DEFAULT_STATE;
                ((NotificationEffectsCoordinator) application.preferencesHolder.getValue()).onAccountState(accountState3);
                break;
            case 1:
                Activity activity = (Activity) obj;
                int i3 = Application.DEFAULT_STATE;
                // Calling getClass dereferences the argument, so a null activity throws
                // NullPointerException here, before anything is launched.
                activity.getClass();
                PermissionFlow permissionFlow = (PermissionFlow) application.reporter.getValue();
                // Both coroutines are fire-and-forget on separate scopes and nothing here waits
                // for them. Their order relative to each other and to the session activation below
                // is therefore not fixed.
                BuildersKt.launch(permissionFlow.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendStep(permissionFlow, null, 16));
                BuildersKt.launch(application.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppStartupCoroutine(application, null, 0));
                SessionDriver sessionDriver = (SessionDriver) application.getDatabase().sessionDriver.getValue();
                // The flag is written while holding the driver's lock. activateWhenAdmitted is
                // called only after that lock is released.
                synchronized (sessionDriver.lock) {
                    sessionDriver.activated = true;
                }
                sessionDriver.activateWhenAdmitted();
                break;
            case 2:
                Activity activity2 = (Activity) obj;
                int i4 = Application.DEFAULT_STATE;
                activity2.getClass();
                PermissionFlow permissionFlow2 = (PermissionFlow) application.reporter.getValue();
                permissionFlow2.getClass();
                // Only a RouteActivity starts the permission-flow coroutine; for any other
                // activity this branch does nothing.
                if (activity2 instanceof RouteActivity) {
                    BuildersKt.launch(permissionFlow2.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBranchLambda(permissionFlow2, activity2, null, 14));
                    break;
                }
                break;
            case 3:
                ResultMapper resultMapper = (ResultMapper) obj;
                int i5 = Application.DEFAULT_STATE;
                // A null listener is rejected here, before the publisher is touched.
                resultMapper.getClass();
                AppComponents database = application.getDatabase();
                SessionSwapper sessionSwapper = (SessionSwapper) application.getDatabase().sessionSwapper.getValue();
                database.getClass();
                sessionSwapper.getClass();
                AppContainer appContainer = database.container;
                appContainer.getClass();
                SessionPublisher sessionPublisher = appContainer.sessionPublisher;
                // Installing the swapper and listener and resetting all published session state
                // happen in one block on the publisher's monitor. Other code holding the same
                // monitor cannot see the new listener next to the old session.
                synchronized (sessionPublisher) {
                    sessionPublisher.swapper = sessionSwapper;
                    sessionPublisher.listener = resultMapper;
                    MutableStateFlow stateFlowHolder = sessionPublisher.ownerState;
                    EmptySessionState noSessionOwner = EmptySessionState.INSTANCE;
                    stateFlowHolder.getClass();
                    stateFlowHolder.setValue(noSessionOwner);
                    sessionPublisher.identityFlow.setValue(null);
                    sessionPublisher.currentSession = null;
                    sessionPublisher.active = false;
                    sessionPublisher.published = false;
                    // epoch rises by one on every call of this branch, even when the same listener
                    // is installed again.
                    sessionPublisher.epoch++;
                }
                break;
            case 4:
                SessionIdentity sessionIdentity = (SessionIdentity) obj;
                int i6 = Application.DEFAULT_STATE;
                application.getDatabase().identityStore().setIdentity(sessionIdentity);
                break;
            case 5:
                AccountState3 accountState32 = (AccountState3) obj;
                int i7 = Application.DEFAULT_STATE;
                accountState32.getClass();
                String userId;
                // A SubscribedState is identified by an anonymous id kept in shared preferences.
                // The id is generated once with newRandomId and reused on later calls; every other
                // state uses its own user id.
                if (accountState32 instanceof SubscribedState) {
                    SharedPrefsStore prefsStore = application.getDatabase().container.sessionPublisher.anonymousIdStore;
                    prefsStore.getClass();
                    userId = prefsStore.prefs.getString("analytics_anonymous_id", null);
                    if (userId == null) {
                        userId = ErrorReporter.newRandomId();
                        PrefsEditor prefsEditor = prefsStore.edit();
                        prefsEditor.editor.putString("analytics_anonymous_id", userId);
                        // apply writes asynchronously. The id is already held in userId, so
                        // nothing here waits for the write to finish.
                        prefsEditor.editor.apply();
                    }
                } else {
                    userId = accountState32.getUserId();
                }
                ArrayList arrayList = AnalyticsUtils.pendingEvents;
                // A null user id from getUserId throws NullPointerException here, before any SDK
                // sees it.
                userId.getClass();
                // Firebase events stay queued in pendingEvents until a call finds analytics
                // initialized and not disabled. At that point the user id is set before the queue
                // is replayed, so the replayed events carry it.
                if (AnalyticsUtils.initialized && !AnalyticsUtils.disabled) {
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(application);
                    firebaseAnalytics.setUserId(userId);
                    AppLog.logInfo("AnalyticsUtils - setUserId: flushing " + arrayList.size() + " pending event(s)");
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ObjectPair objectPair = (ObjectPair) it.next();
                        String str = (String) objectPair.first;
                        Map map = (Map) objectPair.second;
                        // Each replayed event is logged with its parameters joined by ", " and no
                        // length limit, or with "(no params)" when the map is null or empty.
                        AppLog.logInfo("AnalyticsUtils - logEvent (was pending): " + str + " | " + (map != null && !map.isEmpty() ? CollectionsKt.joinToString(map.entrySet(), ", ", "", "", -1, "...", new MultiCaseFunction2(2)) : "(no params)"));
                        boolean z = AnalyticsUtils.initialized;
                        AnalyticsUtils.logEvent(application, str, map);
                    }
                    // Clearing the queue after the loop keeps a later call from replaying the same
                    // events again.
                    arrayList.clear();
                }
                if (DebugFlags.enabled) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setUserId(userId);
                }
                ArrayList talkingDataEvents = TalkingDataTracker.pendingEvents;
                // TalkingData is gated only on initialized and has no disabled check. When it is
                // ready, the userId global key is set before the queued events are replayed and
                // the queue is emptied.
                if (TalkingDataTracker.initialized) {
                    TalkingDataSDK.setGlobalKV("userId", userId);
                    Iterator it2 = talkingDataEvents.iterator();
                    while (it2.hasNext()) {
                        ObjectPair objectPair2 = (ObjectPair) it2.next();
                        String eventName = (String) objectPair2.first;
                        Map eventParams = (Map) objectPair2.second;
                        boolean z2 = TalkingDataTracker.initialized;
                        TalkingDataTracker.trackEvent(application, eventName, eventParams);
                    }
                    talkingDataEvents.clear();
                }
                AppComponents database2 = application.getDatabase();
                CoroutineScope appScope = application.scope;
                BuildersKt.launch(database2.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendStep(database2, null, 0));
                // This id comes from getUserId even for a SubscribedState. The coroutine below
                // therefore receives the account id, while the analytics calls above used the
                // anonymous id.
                String accountId = accountState32.getUserId();
                BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new CoroutineTaskLambda(application, accountId, null, 2));
                BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppStartupCoroutine(application, null, 2));
                break;
            case 6:
                AccountState3 accountState33 = (AccountState3) obj;
                int i8 = Application.DEFAULT_STATE;
                ((NotificationEffectsCoordinator) application.preferencesHolder.getValue()).onAccountState(accountState33);
                break;
            case 7:
                Context context = (Context) obj;
                int i9 = Application.DEFAULT_STATE;
                context.getClass();
                application.getClass();
                // The home intent is built from, and started on, the given context.
                context.startActivity(Application.createHomeIntent(context));
                break;
            default:
                Context context2 = (Context) obj;
                int i10 = Application.DEFAULT_STATE;
                context2.getClass();
                int signInState = SignInActivity.DEFAULT_STATE;
                PendingRouteTracker pendingRouteTracker = application.sessionManager;
                // Kind 8 and every other unmatched kind land here and open sign-in.
                String pendingOwner = null;
                PendingRouteOwner pendingRouteOwnerClaim = null;
                // The pending route is read under the tracker's lock and only its owner is copied
                // out, so the intent below is built without holding the lock.
                synchronized (pendingRouteTracker.lock) {
                    PendingRoute pendingRoute = pendingRouteTracker.pendingRoute;
                    String ownerId = pendingRoute != null ? pendingRoute.owner : null;
                    if (ownerId != null) {
                        pendingRouteOwnerClaim = new PendingRouteOwner(ownerId);
                    }
                }
                if (pendingRouteOwnerClaim != null) {
                    pendingOwner = pendingRouteOwnerClaim.token;
                }
                RouteNavigator routeNavigator = SignInKeys.signInKey;
                SignInRoute signInRoute = new SignInRoute(null, 3);
                routeNavigator.getClass();
                // The target class comes from the sign-in navigator. The envelope extra holds the
                // serialized envelope of a default SignInRoute marked RouteSource.InApp.
                Intent intent = new Intent(context2, Objects.requireNonNull(JvmClassMappingKt.getJavaClass(routeNavigator.activity)));
                Intent routeIntent = intent.putExtra("com.fenlania.relax.navigation.ROUTE_ENVELOPE",
                        (String) RouteParser.serialize(routeNavigator.spec.buildEnvelope(signInRoute, RouteSource.InApp, null)));
                routeIntent.getClass();
                // The owner extra is added only when a pending route with an owner existed;
                // otherwise the intent carries just the envelope.
                if (pendingOwner != null) {
                    routeIntent = routeIntent.putExtra("com.fenlania.relax.navigation.PENDING_ROUTE_OWNER", pendingOwner);
                    routeIntent.getClass();
                }
                context2.startActivity(routeIntent);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
