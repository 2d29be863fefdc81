/*
 * Maps route identifiers to activity classes and turns route envelopes into launch intents after
 * checking access gates. A static initializer builds the ordered route list, a route table from
 * the routes' specs, and a set of activity names. In-app calls go from createIntentForRoute
 * through buildIntent to resolveRouteIntent. External intents first pass through
 * buildExternalIntent, which checks the envelope against the route table and substitutes a
 * fallback resolution on failure, then take the same path. resolveRouteIntent decodes the envelope
 * and reads agreement, onboarding, session and plan state. It returns a direct intent, a redirect
 * carrying a pending-route owner token, or no intent.
 */
package unnamed;

import com.fenlania.relax.domain.model.ProSubscription;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import kotlin.collections.EmptyList;
import androidx.fragment.app.FragmentActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.fenlania.relax.feature.add_goal_review.AddGoalReviewActivity;
import com.fenlania.relax.feature.agreement.AgreementActivity;
import com.fenlania.relax.feature.completed_goals.CompletedGoalsActivity;
import com.fenlania.relax.feature.create_edit_goal.CreateEditGoalActivity;
import com.fenlania.relax.feature.create_edit_goal.CreateGoalBasicInfoActivity;
import com.fenlania.relax.feature.create_edit_quantity_log.CreateEditQuantityLogActivity;
import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivity;
import com.fenlania.relax.feature.create_edit_time_log.CreateEditTimeLogActivity;
import com.fenlania.relax.activity.my_account.DeleteAccountActivity;
import com.fenlania.relax.feature.feedback_and_suggestions.FeedbackAndSuggestionsActivity;
import com.fenlania.relax.activity.free_pro.FreeProActivity;
import com.fenlania.relax.feature.goal_details.GoalDetailsActivity;
import com.fenlania.relax.feature.help_and_guides.HelpAndGuidesActivity;
import com.fenlania.relax.feature.main.MainActivity;
import com.fenlania.relax.activity.my_account.MyAccountActivity;
import com.fenlania.relax.feature.notification_permissions.NotificationAccessHostActivity;
import com.fenlania.relax.feature.notification_permissions.NotificationPermissionsActivity;
import com.fenlania.relax.feature.notification_permissions.SettingsAutoLaunchActivity;
import com.fenlania.relax.feature.notification_permissions.SettingsAutoLaunchForXiaomiActivity;
import com.fenlania.relax.feature.onboarding.OnboardingActivity;
import com.fenlania.relax.feature.pro_subscription.ProSubscriptionActivity;
import com.fenlania.relax.activity.reset_password.ResetPasswordActivity;
import com.fenlania.relax.feature.sign_in.SignInActivity;
import com.fenlania.relax.feature.sign_up.SignUpActivity;
import com.fenlania.relax.feature.web_view.WebViewActivity;
import com.fenlania.relax.feature.widget_gallery.WidgetGalleryActivity;
import com.fenlania.relax.navigation.StartupActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class NavigationRouter {

    /**
     * Every route this router can open, in lookup order. resolveRouteIntent takes the first entry
     * whose route id matches, so a later entry with a duplicate id is never reached.
     */
    public static final List routes;
    /**
     * Built from the specs of routeEntries in the same order. buildExternalIntent looks routes up
     * in its routesById map before decoding.
     */
    public static final RouteTable routeTable;
    /**
     * A mutable copy of routes that resolveRouteIntent scans, so changing it after class
     * initialization changes which routes resolve.
     */
    public static final ArrayList routeEntries;
    /**
     * The goal details navigator, kept in its own field and also placed inside routes, so both
     * refer to the same instance.
     */
    public static final RouteNavigator defaultRoute;

    static {
        // Created first because the routes list below embeds this same instance.
        defaultRoute = new RouteNavigator(NavRoutes.goalDetailsRoute, Reflection.getOrCreateKotlinClass(GoalDetailsActivity.class));
        // Order matters wherever route ids repeat, because the earlier navigator wins both in
        // resolveRouteIntent and in the redirect searches. The timer entry is a navigator taken
        // from NavigationGraph rather than built here.
        routes = ListFactory.listOfArgs(new RouteNavigator[]{new RouteNavigator(NavRoutes.mainRoute, Reflection.getOrCreateKotlinClass(MainActivity.class)), new RouteNavigator(NavRoutes.webViewRoute, Reflection.getOrCreateKotlinClass(WebViewActivity.class)), new RouteNavigator(NavRoutes.agreementRoute, Reflection.getOrCreateKotlinClass(AgreementActivity.class)), new RouteNavigator(NavRoutes.onboardingRoute, Reflection.getOrCreateKotlinClass(OnboardingActivity.class)), new RouteNavigator(NavRoutes.resetPasswordRoute, Reflection.getOrCreateKotlinClass(ResetPasswordActivity.class)), new RouteNavigator(SignInRouteSpec.signInRoute, Reflection.getOrCreateKotlinClass(SignInActivity.class)), new RouteNavigator(SignUpRouteSpec.SIGN_UP, Reflection.getOrCreateKotlinClass(SignUpActivity.class)), new RouteNavigator(ProSubscriptionRoute.route, Reflection.getOrCreateKotlinClass(ProSubscriptionActivity.class)), new RouteNavigator(FreeProRoute.route, Reflection.getOrCreateKotlinClass(FreeProActivity.class)), NavigationGraph.timerRoute, new RouteNavigator(NavRoutes.goalsCompletedRoute, Reflection.getOrCreateKotlinClass(CompletedGoalsActivity.class)), new RouteNavigator(NavRoutes.goalCreateBasicRoute, Reflection.getOrCreateKotlinClass(CreateGoalBasicInfoActivity.class)), new RouteNavigator(NavRoutes.goalEditRoute, Reflection.getOrCreateKotlinClass(CreateEditGoalActivity.class)), defaultRoute, new RouteNavigator(NavRoutes.goalReviewAddRoute, Reflection.getOrCreateKotlinClass(AddGoalReviewActivity.class)), new RouteNavigator(NavRoutes.accountRoute, Reflection.getOrCreateKotlinClass(MyAccountActivity.class)), new RouteNavigator(NavRoutes.accountDeleteRoute, Reflection.getOrCreateKotlinClass(DeleteAccountActivity.class)), new RouteNavigator(NavRoutes.feedbackRoute, Reflection.getOrCreateKotlinClass(FeedbackAndSuggestionsActivity.class)), new RouteNavigator(NavRoutes.helpRoute, Reflection.getOrCreateKotlinClass(HelpAndGuidesActivity.class)), new RouteNavigator(NavRoutes.notificationSettingsRoute, Reflection.getOrCreateKotlinClass(NotificationPermissionsActivity.class)), new RouteNavigator(NavRoutes.autoLaunchSettingsRoute, Reflection.getOrCreateKotlinClass(SettingsAutoLaunchActivity.class)), new RouteNavigator(NavRoutes.autoLaunchXiaomiRoute, Reflection.getOrCreateKotlinClass(SettingsAutoLaunchForXiaomiActivity.class)), new RouteNavigator(NavRoutes.widgetGalleryRoute, Reflection.getOrCreateKotlinClass(WidgetGalleryActivity.class)), new RouteNavigator(NavRoutes.taskEditRoute, Reflection.getOrCreateKotlinClass(CreateEditTaskActivity.class)), new RouteNavigator(NavRoutes.quantityLogEditRoute, Reflection.getOrCreateKotlinClass(CreateEditQuantityLogActivity.class)), new RouteNavigator(NavRoutes.timeLogEditRoute, Reflection.getOrCreateKotlinClass(CreateEditTimeLogActivity.class))});
        int flags = RouteConstants.DEFAULT_FLAGS;
        routeEntries = CollectionsKt.toCollection(routes, new ArrayList(CollectionSizes.capacityFor(EmptyList.INSTANCE, 10)));
        // Collects each navigator's spec in list order, so the route table covers exactly the
        // routes in routeEntries.
        ArrayList arrayList = new ArrayList(CollectionSizes.capacityFor(routeEntries, 10));
        Iterator e = routeEntries.iterator();
        while (e.hasNext()) {
            arrayList.add(((RouteNavigator) e.next()).spec);
        }
        routeTable = new RouteTable(arrayList);
        ArrayList entries = routeEntries;
        ArrayList result = new ArrayList();
        
        // Gathers fully qualified activity class names. A Kotlin class with no qualified name,
        // such as a local or anonymous class, is skipped rather than failing.
        int idx = 0;
        for (; idx < entries.size(); ++idx) {
            RouteNavigator key = (RouteNavigator) entries.get(idx);
            KClass activityClass = key.activity;
            String name = activityClass.getQualifiedName();
            if (name != null) {
                result.add(name);
            }
        }
        Set entryPoints = CollectionsKt.toSet(result);
        
        // The startup and notification-access activities are not in the route list, so their names
        // are looked up separately. A null name for either is reported through illegalState.
        String startupClassName = Reflection.getOrCreateKotlinClass(StartupActivity.class).getQualifiedName();
        if (startupClassName != null) {
            SetsKt.plus(entryPoints, startupClassName);
            String notifAccessClassName = Reflection.getOrCreateKotlinClass(NotificationAccessHostActivity.class).getQualifiedName();
            if (notifAccessClassName != null) {
                WidgetCalendarUtils.singletonSet(notifAccessClassName);
            } else {
                ErrorReporter2.illegalState("Required value was null.");
            }
        } else {
            ErrorReporter2.illegalState("Required value was null.");
        }
    }

    /**
     * Entry for intents arriving from outside the app. A route that fails checks is logged and
     * sent on as the fallback ref from RouteResolution.fallback, so only an InApp source or an unmatched
     * outcome yields null. The result still passes through the same gates as an in-app route.
     */
    public static Intent buildExternalIntent(FragmentActivity activityHost, ExternalRoute routeTarget) {
        String requestId = routeTarget.requestId;
        RouteSource source = routeTarget.source;
        if (source == RouteSource.InApp) {
            CoroutineErrors.illegalArgument("External route entry must authenticate a non-InApp source");
            return null;
        } else {
            RouteTable table = NavigationRouter.routeTable;
            table.getClass();
            RouteParseResult message = routeTarget.route;
            // Only a successfully parsed envelope can be checked. Any other parse result becomes a
            // CorruptEnvelope fallback that carries the request id but no envelope.
            SuccessEnvelope gateRoute = (message instanceof SuccessEnvelope) ? (SuccessEnvelope) message : null;
            RouteResolution resolution;
            
            if (gateRoute == null) {
                RouteErrorKind kind = RouteErrorKind.CorruptEnvelope;
                resolution = RouteResolution.fallback(routeTarget, null, requestId, kind);
            } else {
                RouteEnvelope2 ref = gateRoute.envelope;
                String routeId = ref.routeId;
                // The id the caller asked for must equal the id inside the envelope. For example,
                // a request naming one route that carries another route's envelope falls back with
                // RouteIdentityMismatch, and the envelope is kept for the log.
                if (!ObjectEquality.equalsNullSafe(requestId, routeId)) {
                     RouteErrorKind kind = RouteErrorKind.RouteIdentityMismatch;
                     resolution = RouteResolution.fallback(routeTarget, ref, null, kind);
                } else {
                    Map routesMap = table.routesById;
                    routeId.getClass();
                    RouteSpec spec = (RouteSpec) routesMap.get(routeId);
                    
                    // An id that the route table does not know gives RemovedRoute, before any
                    // decoding is attempted.
                    if (spec == null) {
                        RouteErrorKind kind = RouteErrorKind.RemovedRoute;
                        resolution = RouteResolution.fallback(routeTarget, ref, null, kind);
                    } else {
                        // The envelope is copied with the caller's source before decoding, so the
                        // spec decodes it as coming from that source.
                        RouteEnvelope2 mutatedRef = RouteEnvelope2.copy(ref, null, source, null, 23);
                        RestoreResult outcome = spec.resolveEnvelope(mutatedRef);
                        if (outcome instanceof RestoreSuccess) {
                            resolution = new RouteResolution(((RestoreSuccess) outcome).envelope, null);
                        } else if (outcome instanceof RestoreFailed) {
                            RouteErrorKind kind;
                            RestoreFailure failure = ((RestoreFailed) outcome).reason;
                            // Maps RestoreFailure by declaration position, so these cases depend
                            // on the enum's constant order. Reordering or inserting constants
                            // silently changes the reported kind, and a sixth constant reaches
                            // noWhenBranchMatched.
                            switch(failure.ordinal()) {
                                case 0: kind = RouteErrorKind.RouteIdentityMismatch; break;
                                case 1: kind = RouteErrorKind.FutureVersion; break;
                                case 2: kind = RouteErrorKind.UnsupportedVersion; break;
                                case 3: kind = RouteErrorKind.MalformedPayload; break;
                                case 4: kind = RouteErrorKind.MigrationFailed; break;
                                default: ErrorReporter2.noWhenBranchMatched(); return null;
                            }
                            resolution = RouteResolution.fallback(routeTarget, ref, null, kind);
                        } else {
                            ErrorReporter2.noWhenBranchMatched();
                            return null;
                        }
                    }
                }
            }

            // A successful decode is built with null meta, so it logs nothing here.
            FallbackMeta fallback = resolution.meta;
            if (fallback != null) {
                AppLog.logWarning("External route fallback: routeId=" + fallback.routeId + ", schemaVersion=" + fallback.schemaVersion + ", kind=" + fallback.kind);
            }
            
            // The resolved or fallback envelope goes through buildIntent with the external source.
            // It therefore still faces the source check and the widened gate set, and a denied or
            // unknown route comes back as null.
            return buildIntent(activityHost, resolution.ref, source);
        }
    }

    /**
     * Resolves with no pending owner, so any redirect receives a freshly created owner token.
     * Direct and redirect decisions both give their intent, and RedirectNone gives null.
     */
    public static Intent buildIntent(Context context, RouteEnvelope2 ref, RouteSource source) {
        RedirectDecision result = resolveRouteIntent(context, ref, source, (String)null, false);
        
        if (result instanceof RedirectDirect) {
            Intent intent = ((RedirectDirect) result).intent;
            return intent;
        } else if (result instanceof RedirectResult) {
            Intent intent = ((RedirectResult) result).intent;
            return intent;
        } else if (result.equals(RedirectNone.INSTANCE)) {
            return null;
        } else {
            ErrorReporter2.noWhenBranchMatched();
            return null;
        }
    }

    /**
     * Builds an in-app envelope from the route's spec and the given arguments and resolves it as
     * InApp. The getClass calls make a null context, key or args throw a NullPointerException at
     * once.
     */
    public static Intent createIntentForRoute(Context context, RouteNavigator key, Object args) {
        context.getClass();
        key.getClass();
        args.getClass();
        return buildIntent(context, key.spec.buildEnvelope(args, RouteSource.InApp, null), RouteSource.InApp);
    }

    /**
     * Finds the navigator by route id, decodes the envelope, and applies the route's policy to
     * decide what to launch. Gates are checked in a fixed order (agreement, onboarding, session,
     * then pro), and only the first unmet one counts. For example, a user who has neither agreed
     * nor signed in is sent to the agreement screen, not to sign-in. A disallowed source, a
     * missing pro plan, an unknown route or a failed decode yields RedirectNone.
     */
    public static RedirectDecision resolveRouteIntent(Context context, RouteEnvelope2 ref, RouteSource source, String pendingRouteOwner, boolean onlyCheckRoute) {
        RouteNavigator targetKey = null;
        ArrayList entries = routeEntries;
        for (int i = 0; i < entries.size(); i++) {
            RouteNavigator current = (RouteNavigator) entries.get(i);
            String currentRouteId = current.spec.routeId;
            String refRouteId = ref.routeId;
            if (ObjectEquality.equalsNullSafe(currentRouteId, refRouteId)) {
                targetKey = current;
                break;
            }
        }
        
        // A route id that no navigator carries gives no intent rather than an error.
        if (targetKey == null) {
            return RedirectNone.INSTANCE;
        }
        
        // Stamps the caller's source onto a copy of the envelope before the spec decodes it.
        RouteEnvelope2 mutatedRef = RouteEnvelope2.copy(ref, null, source, null, 23);
        RestoreResult outcome = targetKey.spec.resolveEnvelope(mutatedRef);
        
        if (outcome instanceof RestoreSuccess) {
            RouteEnvelope2 decodedRef = ((RestoreSuccess) outcome).envelope;
            RoutePolicy policy = targetKey.spec.policy;
            // Screen dependencies come from the Application object, which must implement
            // ForegroundEntryPoint. Otherwise illegalState is raised with the application in the
            // message.
            Context appContext = context.getApplicationContext();
            appContext.getClass();
            Context application = appContext.getApplicationContext();
            
            if (!(application instanceof ForegroundEntryPoint)) {
                ErrorReporter2.illegalState(FailureThrower.prefixed(application, "Application must implement ForegroundEntryPoint: "));
                return null;
            }
            
            ScreenDependencies deps = ((ForegroundEntryPoint) application).getScreenDependencies();
            // Any non-null current token counts as signed in; its contents are not examined here.
            AccountState3 credentialToken = deps.sessionHolder.getSessionStore().getCurrentToken();
            OptionsHolder agreementGroup = GeneralUtils.sharedLock;
            SharedPreferences ctxPrefs = appContext.getSharedPreferences("agreement", 0);
            ctxPrefs.getClass();
            
            // the in-memory state wins over the stored flag once it has been loaded
            boolean isAgreed;
            synchronized(agreementGroup) {
                AgreementSnapshot payload = (AgreementSnapshot) agreementGroup.payload;
                if (payload != null) {
                    isAgreed = payload.agreed.value;
                } else {
                    isAgreed = ctxPrefs.getBoolean("agreed", false);
                }
            }
            
            // Onboarding state uses the same precedence as agreement, under the lock of the
            // default options holder.
            OptionsHolder onboardingGroup = RelaxUtilities.getDefaultOptions();
            SharedPreferences obPrefs = appContext.getSharedPreferences("onboarding", 0);
            obPrefs.getClass();
            
            int isSignedIn;
            boolean isOnboarded;
            synchronized(onboardingGroup) {
                OnboardingSnapshot obPayload = (OnboardingSnapshot) onboardingGroup.payload;
                if (obPayload != null) {
                    isOnboarded = obPayload.completed.value;
                } else {
                    isOnboarded = obPrefs.getBoolean("onboarding_completed", false);
                }
                isSignedIn = credentialToken != null ? 1 : 0;
            }
            
            ProSubscription currentSession = deps.gateState.getActivePlan();
            // Pro access needs an active plan whose getAvailable is true. A plan that exists but
            // is unavailable counts as no pro.
            int hasPro = (currentSession != null && currentSession.getAvailable()) ? 1 : 0;
            
            source.getClass();
            Object gateResult;
            
            RoutePolicy policyCheck = policy;
            policyCheck.getClass();
            // A source outside the policy's allowed set is denied before any gate is checked, so
            // it never redirects.
            if (!policyCheck.allowedSources.contains(source)) {
                gateResult = new GateDenied(DenyReason.SourceNotAllowed);
            } else {
                // routes entered from outside the app also have to pass the default gates
                Set validGates = (source == RouteSource.InApp)
                        ? policyCheck.gates
                        : CollectionsKt.union(RoutePolicy.REQUIRED_GATES, policyCheck.gates);
                
                if (validGates.contains(AgreementStep.AgreementAccepted) && !isAgreed) {
                    gateResult = new GateRedirect(AgreementStep.AgreementAccepted, decodedRef);
                } else if (validGates.contains(AgreementStep.OnboardingCompleted) && !isOnboarded) {
                    gateResult = new GateRedirect(AgreementStep.OnboardingCompleted, decodedRef);
                } else if (validGates.contains(AgreementStep.SessionValid) && isSignedIn == 0) {
                    gateResult = new GateRedirect(AgreementStep.SessionValid, decodedRef);
                } else if (validGates.contains(AgreementStep.ProRequired) && hasPro == 0) {
                    // Missing pro is a denial, not a redirect, so the caller gets no intent at
                    // all.
                    gateResult = new GateDenied(DenyReason.ProRequired);
                } else {
                    gateResult = GatePassed.INSTANCE;
                }
            }

            // The direct intent carries the serialized decoded envelope plus a gate-passed flag.
            // Redirect intents below set only the envelope and owner extras, so a target can tell
            // the two apart.
            if (gateResult.equals(GatePassed.INSTANCE)) {
                Class jClass = JvmClassMappingKt.getJavaClass(targetKey.activity);
                jClass.getClass();
                Intent activityIntent = new Intent(context, jClass);
                String envelope = (String) RouteParser.serialize(decodedRef);
                activityIntent.putExtra("com.fenlania.relax.navigation.ROUTE_ENVELOPE", envelope);
                activityIntent.getClass();
                Intent gatedIntent = activityIntent.putExtra("com.fenlania.relax.navigation.CURRENT_ROUTE_GATE_PASSED", true);
                return new RedirectDirect((Intent) Objects.requireNonNull(gatedIntent));
            }
            
            if (gateResult instanceof GateRedirect) {
                GateRedirect gateRedirect = (GateRedirect) gateResult;
                Iterable targetRoutes = routes;
                // A caller-supplied owner token is used as is. Only when it is null does the
                // application's event handler create an owner from the blocked route's envelope,
                // and that owner's token goes on the redirect.
                String ownerToken = pendingRouteOwner;
                
                if (ownerToken == null) {
                    Context encFactory = context.getApplicationContext();
                    if (!(encFactory instanceof ForegroundEntryPoint)) {
                        ErrorReporter2.illegalState(FailureThrower.prefixed(encFactory, "Application must implement ForegroundEntryPoint: "));
                        return null;
                    }
                    ForegroundEntryPoint entryPoint = (ForegroundEntryPoint) encFactory;
                    EventHandler handler = entryPoint.getEventHandler();
                    RouteEnvelope2 redirectRef = gateRedirect.ref;
                    handler.getClass();
                    PendingRouteOwner owner = (PendingRouteOwner) handler.ownerFactory.invoke(redirectRef);
                    ownerToken = (String) owner.token;
                }
                
                AgreementStep step = gateRedirect.step;
                Intent redirectIntentTarget;
                // Dispatches by the step's ordinal: 0 opens the agreement route, 1 the onboarding
                // route, 2 sign-in, and 3 gives no intent. This depends on the AgreementStep
                // constant order.
                switch (step.ordinal()) {
                    case 0: {
                        // Searches routes for the agreement route's id and reports noSuchElement
                        // if it is absent. The redirect envelope carries no arguments and is built
                        // as InApp, so the blocked route's envelope is not part of it.
                        Iterator iter = targetRoutes.iterator();
                        while (true) {
                            if (!iter.hasNext()) {
                                ErrorReporter2.noSuchElement("Collection contains no element matching the predicate.");
                                return null;
                            }
                            RouteNavigator found = (RouteNavigator) iter.next();
                            String id1 = found.spec.routeId;
                            RouteSpec agreementSpec = NavRoutes.agreementRoute;
                            String id2 = agreementSpec.routeId;
                            if (ObjectEquality.equalsNullSafe(id1, id2)) {
                                targetKey = found;
                                break;
                            }
                        }
                        KClass classTarget = targetKey.activity;
                        RouteSpec redirectSpec = (RouteSpec) NavRoutes.agreementRoute;
                        RouteEnvelope2 redirectRef = redirectSpec.buildEnvelope(NoRouteArgs.INSTANCE, RouteSource.InApp, null);
                        Class classTargetJ = JvmClassMappingKt.getJavaClass(classTarget);
                        classTargetJ.getClass();
                        Intent agInt = new Intent(context, classTargetJ);
                        agInt.putExtra("com.fenlania.relax.navigation.ROUTE_ENVELOPE", (String) RouteParser.serialize(redirectRef));
                        Intent agInt2 = agInt.getClass() != null ? agInt : null;
                        redirectIntentTarget = agInt2;
                        break;
                    }
                    case 1: {
                        // The same search as the agreement case, matching on the onboarding
                        // route's id.
                        Iterator iterObj = targetRoutes.iterator();
                        while (true) {
                            if (!iterObj.hasNext()) {
                                ErrorReporter2.noSuchElement("Collection contains no element matching the predicate.");
                                return null;
                            }
                            RouteNavigator got = (RouteNavigator) iterObj.next();
                            String idV = got.spec.routeId;
                            RouteSpec obLoc = NavRoutes.onboardingRoute;
                            String idU = obLoc.routeId;
                            if (ObjectEquality.equalsNullSafe(idV, idU)) {
                                targetKey = got;
                                break;
                            }
                        }
                        KClass route = targetKey.activity;
                        RouteSpec navSpec = (RouteSpec) NavRoutes.onboardingRoute;
                        RouteEnvelope2 navRef = navSpec.buildEnvelope(NoRouteArgs.INSTANCE, RouteSource.InApp, null);
                        Class routeJ = JvmClassMappingKt.getJavaClass(route);
                        routeJ.getClass();
                        Intent rtInt = new Intent(context, routeJ);
                        rtInt.putExtra("com.fenlania.relax.navigation.ROUTE_ENVELOPE", (String) RouteParser.serialize(navRef));
                        redirectIntentTarget = rtInt.getClass() != null ? rtInt : null;
                        break;
                    }
                    case 2: {
                        // Sign-in uses the fixed SignInKeys navigator instead of searching routes,
                        // with a freshly built SignInRoute as its arguments.
                        SignInRoute signInDest = new SignInRoute(null, 3);
                        RouteNavigator signKey = SignInKeys.signInKey;
                        signKey.getClass();
                        Class src = JvmClassMappingKt.getJavaClass(signKey.activity);
                        src.getClass();
                        Intent sInt = new Intent(context, src);
                        Intent routing = sInt.putExtra("com.fenlania.relax.navigation.ROUTE_ENVELOPE", (String) RouteParser.serialize(((RouteSpec) signKey.spec).buildEnvelope(signInDest, RouteSource.InApp, null)));
                        routing.getClass();
                        redirectIntentTarget = routing;
                        break;
                    }
                    case 3: {
                        return RedirectNone.INSTANCE;
                    }
                    default: {
                        ErrorReporter2.noWhenBranchMatched();
                        return null;
                    }
                }
                
                // Every redirect carries the owner token, whether it was passed in or created
                // above.
                Intent assembled = redirectIntentTarget.putExtra("com.fenlania.relax.navigation.PENDING_ROUTE_OWNER", ownerToken);
                return new RedirectResult((Intent) Objects.requireNonNull(assembled));
            }
            
            // A disallowed source or a missing pro plan ends here with no intent.
            if (gateResult instanceof GateDenied) {
                return RedirectNone.INSTANCE;
            }
            ErrorReporter2.noWhenBranchMatched();
            return null;
            
        } else if (outcome instanceof RestoreFailed) {
            return RedirectNone.INSTANCE;
        } else {
            ErrorReporter2.noWhenBranchMatched();
            return null;
        }
    }
}
