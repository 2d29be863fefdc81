package com.fenlania.relax.data.network

import android.content.Context
import com.fenlania.relax.data.network.auth.AuthNetworkApi
import com.fenlania.relax.data.network.config.ConfigNetworkApi
import com.fenlania.relax.data.network.promotion.PromotionActivityConfigurationNetworkApi
import com.fenlania.relax.data.network.promotion.PromotionNetworkApi
import com.fenlania.relax.data.network.subscription.SubscriptionNetworkApi
import com.fenlania.relax.data.network.sync.SyncNetworkApi
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import unnamed.fc1
import unnamed.gr3
import unnamed.hr
import unnamed.iz1
import unnamed.kl0
import unnamed.kw1
import unnamed.mw1
import unnamed.n22
import unnamed.n33
import unnamed.p10
import unnamed.q03
import unnamed.ut
import unnamed.v73

class NetworkProvider(
    context: Context,
    retrofitBaseUrlProvider: Function0<Any?>,
    accessTokenProvider: fc1,
    loggingInterceptor: n22? = null,
) {
    /**
     * Built once on first use of `retrofit`; every API below shares this one client and its
     * interceptors.
     */
    private val client by lazy {
        createClient(
            retrofitBaseUrlProvider = retrofitBaseUrlProvider,
            accessTokenProvider = accessTokenProvider,
            context = context,
            newCall = loggingInterceptor,
        )
    }

    private val retrofit by lazy {
        createRetrofit()
    }

    /**
     * Each API is created once on first access, and all of them share one `retrofit` and client.
     */
    internal val authNetworkApi by lazy {
        createAuthNetworkApi()
    }

    internal val subscriptionNetworkApi by lazy {
        createSubscriptionNetworkApi()
    }

    internal val syncNetworkApi by lazy {
        createSyncNetworkApi()
    }

    internal val configNetworkApi by lazy {
        createConfigNetworkApi()
    }

    internal val promotionNetworkApi by lazy {
        createPromotionNetworkApi()
    }

    internal val promotionActivityConfigurationNetworkApi by lazy {
        createPromotionActivityConfigurationNetworkApi()
    }

    private fun createClient(
        retrofitBaseUrlProvider: Function0<Any?>,
        accessTokenProvider: fc1,
        context: Context,
        newCall: n22?,
    ): q03 {
        return createSyncNetworkClient(
            authInterceptor = AuthInterceptor(retrofitBaseUrlProvider, accessTokenProvider),
            appMetaInterceptor = MetaInterceptor(context),
            newNetworkCall = newCall,
        )
    }

    private fun createRetrofit(): gr3 {
        val platform = v73.b
        val converterFactories = ArrayList<Any>()
        val callAdapterFactories = ArrayList<ut>()
        val urlBuilder = iz1()
        // RELAX_API_BASE_PATH ends in "/", so the last path segment is "" and the check below
        // passes; dropping that slash makes construction throw.
        urlBuilder.b(null, "https://service.example$RELAX_API_BASE_PATH")
        val baseUrl = urlBuilder.a()
        val pathSegments = baseUrl.f
        // The base URL has to end with a slash, i.e. its last path segment is empty.
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
        }
        // Derived from the shared lazy client, so building `retrofit` also builds the client.
        val callFactory = createNetworkCallFactory(client)
        Objects.requireNonNull(callFactory, "factory == null")
        converterFactories.add(mw1(kw1()))
        val callbackExecutor = platform.a()
        val allCallAdapterFactories = ArrayList<ut>(callAdapterFactories)
        val executorCallAdapterFactory = kl0(callbackExecutor)
        // The caller-supplied list is empty here, so the result is p10.a followed by the
        // executor-backed factory.
        allCallAdapterFactories.addAll(listOf(p10.a, executorCallAdapterFactory))
        // The capacity is size + 2 because exactly two converters are added beyond the caller's:
        // hr and n33.a.
        val allConverterFactories = ArrayList<Any>(converterFactories.size + 2)
        val defaultConverterFactory = hr()
        defaultConverterFactory.a = true
        // Converter order is hr first, then mw1(kw1()), then n33.a last.
        allConverterFactories.add(defaultConverterFactory)
        allConverterFactories.addAll(converterFactories)
        allConverterFactories.addAll(Collections.singletonList(n33.a))
        // The lists are wrapped unmodifiable so later edits to the local lists cannot change this
        // instance.
        return gr3(
            callFactory,
            baseUrl,
            Collections.unmodifiableList(allConverterFactories),
            Collections.unmodifiableList(allCallAdapterFactories),
            callbackExecutor,
        )
    }

    private fun createAuthNetworkApi(): AuthNetworkApi {
        return retrofit.b(AuthNetworkApi::class.java) as AuthNetworkApi
    }

    private fun createSubscriptionNetworkApi(): SubscriptionNetworkApi {
        return retrofit.b(SubscriptionNetworkApi::class.java) as SubscriptionNetworkApi
    }

    private fun createSyncNetworkApi(): SyncNetworkApi {
        return retrofit.b(SyncNetworkApi::class.java) as SyncNetworkApi
    }

    private fun createConfigNetworkApi(): ConfigNetworkApi {
        return retrofit.b(ConfigNetworkApi::class.java) as ConfigNetworkApi
    }

    private fun createPromotionNetworkApi(): PromotionNetworkApi {
        return retrofit.b(PromotionNetworkApi::class.java) as PromotionNetworkApi
    }

    private fun createPromotionActivityConfigurationNetworkApi(): PromotionActivityConfigurationNetworkApi {
        return retrofit.b(PromotionActivityConfigurationNetworkApi::class.java) as PromotionActivityConfigurationNetworkApi
    }
}
