/*
 * Adapts the remote service for the rest of the app: each public method wraps its arguments in a
 * request body where needed and hands them, with the caller's Continuation, to the NetworkApi
 * returned by getNetworkApi. That object is a dynamic proxy assembled in
 * networkApi_delegate$lambda$0 from the fixed base URL, an HTTP client from RelaxNetworkAdapterKt
 * carrying auth and meta interceptors, and ordered converter and call-adapter lists. The
 * constructor passes the adapter, both providers and the context to sz inside networkApiLazy;
 * createNetworkApi takes the same inputs.
 */
package com.fenlania.relax.data.network;

import android.content.Context;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;

import unnamed.bf;
import unnamed.cj;
import unnamed.ds2;
import unnamed.dw;
import unnamed.fh1;
import unnamed.fi1;
import unnamed.gl1;
import unnamed.gn0;
import unnamed.hi0;
import unnamed.hw1;
import unnamed.iv0;
import unnamed.jv0;
import unnamed.k60;
import unnamed.lb2;
import unnamed.sz;
import unnamed.tk;
import unnamed.tq;
import unnamed.ws0;
import unnamed.ys0;
import unnamed.z01;

public final class RelaxNetworkAdapter implements SyncApiPort {
    /**
     * Set once in the constructor and read only by the builder lambda, which parses and checks it.
     */
    private final String baseUrl;
    /**
     * Every request method reaches the API through this holder via getNetworkApi.
     */
    private final z01 networkApiLazy;

    public RelaxNetworkAdapter(Context context, gn0 authProvider, gn0 sessionProvider) {
        this.baseUrl = "https://app-data.sync-service.example/api/relax/";
        this.networkApiLazy = new lb2(new sz(this, authProvider, sessionProvider, context, 2));
    }

    /**
     * Static entry into the builder lambda with the four inputs the constructor hands to sz; it
     * adds no work of its own.
     */
    public static NetworkApi createNetworkApi(RelaxNetworkAdapter adapter, gn0 authProvider, gn0 sessionProvider, Context context) {
        return networkApi_delegate$lambda$0(adapter, authProvider, sessionProvider, context);
    }

    /**
     * Every request method below calls this, so each request goes through
     * networkApiLazy.getValue().
     */
    private final NetworkApi getNetworkApi() {
        return (NetworkApi) this.networkApiLazy.getValue();
    }

    // Builds the proxy implementation of NetworkApi; the base URL has to end with a slash.
    private static final NetworkApi networkApi_delegate$lambda$0(RelaxNetworkAdapter adapter, gn0 authProvider, gn0 sessionProvider, Context context) {
        gl1 platform = gl1.b;
        // Only the ys0 serializer is ever added to the first list; callAdapterFactories stays
        // empty and is copied just to seed the full list.
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        String baseUrl = adapter.baseUrl;
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        iv0 urlBuilder = new iv0();
        // Parses baseUrl with no base (null first argument) into the jv0 used both for the check
        // below and as the request root given to bf.
        urlBuilder.b(null, baseUrl);
        jv0 url = urlBuilder.a();
        List pathSegments = url.f;
        // Passes only when the last entry of url.f is the empty string: a path ending "/a/b/"
        // leaves ["a", "b", ""] and builds the API, while "/a/b" leaves ["a", "b"] and falls
        // through to the hi0.x call with the parsed url.
        if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
            // AuthInterceptor is built from the two providers and MetaInterceptor from the
            // context, and they are handed to the client builder in that order.
            fh1 client = RelaxNetworkAdapterKt.createSyncNetworkClient(new AuthInterceptor(authProvider, sessionProvider),
                    new MetaInterceptor(context));
            Objects.requireNonNull(client, "client == null");
            ws0 serializer = new ws0();
            converterFactories.add(new ys0(serializer));
            // The executor from gl1.b goes into k60, placed after tq.a, so the call-adapter list
            // always ends up as [tq.a, k60].
            Executor callbackExecutor = platform.a();
            ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
            k60 executorCallAdapterFactory = new k60(callbackExecutor);
            allCallAdapterFactories.addAll(Arrays.asList(new tk[]{tq.a, executorCallAdapterFactory}));
            // Capacity is the custom count plus two for cj and fi1.a; the final order is cj (with
            // a set to true), then ys0, then fi1.a.
            ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 2);
            cj builtInConverters = new cj();
            builtInConverters.a = true;
            allConverterFactories.add(builtInConverters);
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(Collections.singletonList(fi1.a));
            // bf gets unmodifiable views, so any attempt to add to either list through it throws
            // UnsupportedOperationException.
            bf retrofit = new bf(client, url, Collections.unmodifiableList(allConverterFactories),
                    Collections.unmodifiableList(allCallAdapterFactories));
            if (NetworkApi.class.isInterface()) {
                ArrayDeque deque = new ArrayDeque<>(1);
                deque.add(NetworkApi.class);
                // Breadth-first walk over NetworkApi and every interface it extends; it throws at
                // the first generic one, e.g. a super-interface pkg.Foo<T> gives "Type parameters
                // are unsupported on pkg.Foo which is an interface of" followed by NetworkApi's
                // name.
                while (!deque.isEmpty()) {
                    Class candidate = (Class) deque.removeFirst();
                    if (candidate.getTypeParameters().length != 0) {
                        StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                        builder.append(candidate.getName());
                        if (candidate != NetworkApi.class) {
                            builder.append(" which is an interface of ");
                            builder.append(NetworkApi.class.getName());
                        }
                        throw new IllegalArgumentException(builder.toString());
                    }
                    Collections.addAll(deque, candidate.getInterfaces());
                }
                // Every call on the returned proxy is routed to hw1, which holds bf; the proxy
                // implements NetworkApi alone and uses its class loader.
                return (NetworkApi) Proxy.newProxyInstance(NetworkApi.class.getClassLoader(),
                        new Class[]{NetworkApi.class}, new hw1(retrofit));
            }
            // On either failed check the hi0 call gets the message, and the method returns null
            // only if that call returns.
            hi0.j("API declarations must be interfaces.");
            return null;
        }
        hi0.x("baseUrl must end in /: ", url);
        return null;
    }

    /**
     * Loose values are wrapped in a request body first, while list and no-argument calls pass
     * straight through; each returns NetworkApi's result unchanged.
     */
    public final Object signUp(String email, String password, String firebaseUid, Continuation<? super CMDResponse<SignUpResponseData>> continuation) {
        return getNetworkApi().signUp(new SignUpRequestBody(email, password, firebaseUid), continuation);
    }

    public final Object signIn(String email, String password, Continuation<? super CMDResponse<SignInResponseData>> continuation) {
        return getNetworkApi().signIn(new SignInRequestBody(email, password), continuation);
    }

    public final Object getVerificationCode(String email, String sendType, Continuation<? super CMDResponse<ds2>> continuation) {
        return getNetworkApi().getVerificationCode(new GetVerificationCodeRequestBody(email, sendType), continuation);
    }

    public final Object resetPassword(String email, String newPassword, String verificationCode, Continuation<? super CMDResponse<ds2>> continuation) {
        return getNetworkApi().resetPassword(new ResetPasswordRequestBody(email, newPassword, verificationCode), continuation);
    }

    public final Object getConfigsByKeys(List<String> keys, Continuation<? super CMDResponse<GetConfigsByKeysResponseData>> continuation) {
        return getNetworkApi().getConfigsByKeys(keys, continuation);
    }

    public final Object updateConfigs(List<ConfigUpdate> configUpdates, Continuation<? super CMDResponse<ds2>> continuation) {
        return getNetworkApi().updateConfigs(configUpdates, continuation);
    }

    public final Object deleteAccount(String currentPassword, Continuation<? super CMDResponse<ds2>> continuation) {
        return getNetworkApi().deleteAccount(new DeleteAccountBody(currentPassword), continuation);
    }

    public final Object getExperimentValue(String key, Continuation<? super CMDResponse<GetExperimentValueResponseData>> continuation) {
        return getNetworkApi().getExperimentValue(new GetExperimentValueRequestBody(key), continuation);
    }

    /**
     * The NetworkApi method called is getUpdatedSinceServerVersion, with the version wrapped in
     * its request body.
     */
    @Override
    public Object getEntityResourceUpdatedSinceServerVersion(int serverVersion, Continuation<? super CMDResponse<GetUpdatedSinceServerVersionResponseData>> continuation) {
        return getNetworkApi().getUpdatedSinceServerVersion(new GetUpdatedSinceServerVersionRequestBody(serverVersion), continuation);
    }

    @Override
    public Object postLocalUpdated(List<EntityResource> entityResources, Continuation<? super CMDResponse<PostLocalUpdatedResponseData>> continuation) {
        return getNetworkApi().postLocalUpdated(entityResources, continuation);
    }

    @Override
    public Object getServerVersion(Continuation<? super CMDResponse<GetServerVersionResponseData>> continuation) {
        return getNetworkApi().getServerVersion(continuation);
    }

    public final Object getSubscriptionPlans(Continuation<? super CMDResponse<GetSubscriptionPlansResponseData>> continuation) {
        return getNetworkApi().getSubscriptionPlans(continuation);
    }

    public final Object subscribePlan(int planId, Continuation<? super CMDResponse<SubscribePlanResponseData>> continuation) {
        return getNetworkApi().subscribePlan(planId, continuation);
    }

    public final Object getCurrentPlan(Continuation<? super CMDResponse<GetCurrentPlansResponseData>> continuation) {
        return getNetworkApi().getCurrentPlan(continuation);
    }

    public final Object cancelSubscription(Continuation<? super CMDResponse<ds2>> continuation) {
        return getNetworkApi().cancelSubscription(continuation);
    }

    public final Object verifySubscription(String receiptData, Continuation<? super CMDResponse<VerifySubscriptionResponseData>> continuation) {
        return getNetworkApi().verifySubscription(new VerifySubscriptionBody(receiptData), continuation);
    }

    public final Object getTokenStatus(Continuation<? super CMDResponse<GetTokenStatusResponseData>> continuation) {
        return getNetworkApi().getTokenStatus(continuation);
    }

    public final Object getAvailableUrlActivities(Continuation<? super CMDResponse<GetAvailableUrlActivitiesResponseData>> continuation) {
        return getNetworkApi().getAvailableUrlActivities(continuation);
    }

    public final Object submitUrlActivity(String url, String type, Continuation<? super CMDResponse<SubmitUrlActivityResponseData>> continuation) {
        return getNetworkApi().submitUrlActivity(new SubmitUrlActivityBody(url, type), continuation);
    }

    public final Object getAvailablePromotions(Continuation<? super CMDResponse<GetAvailablePromotionsResponseData>> continuation) {
        return getNetworkApi().getAvailablePromotions(continuation);
    }

    public final Object createPromotionCoupon(String promotionId, Continuation<? super CMDResponse<CreatePromotionCouponResponseData>> continuation) {
        return getNetworkApi().createPromotionCoupon(new CreatePromotionCouponRequestBody(promotionId), continuation);
    }

    public final Object destroyPromotionCoupon(Continuation<? super CMDResponse<ds2>> continuation) {
        return getNetworkApi().destroyPromotionCoupon(continuation);
    }

    /**
     * The only method that does not forward NetworkApi's result: a dw.COROUTINE_SUSPENDED result
     * is returned as is so the suspension propagates, otherwise the result is dropped and ds2.a is
     * returned.
     */
    public final Object kickOutOtherDevicesIfNeeded(Continuation<? super ds2> continuation) {
        Object kickOutOtherDevicesIfNeeded = getNetworkApi().kickOutOtherDevicesIfNeeded(continuation);
        return kickOutOtherDevicesIfNeeded == dw.COROUTINE_SUSPENDED ? kickOutOtherDevicesIfNeeded : ds2.a;
    }
}
