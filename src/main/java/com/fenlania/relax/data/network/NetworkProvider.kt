/*
 * Builds one OkHttp client and one Retrofit instance for the relax API, and provides
 * Retrofit-generated implementations of six network API interfaces. Every member is lazy, so
 * nothing is built until an API is first read. That first read creates retrofit, which reads
 * client, which builds the interceptor chain from the constructor's callbacks. The companion
 * exposes the same factories as static methods that take a provider. They reuse its lazy client
 * and retrofit but return a new Retrofit or API object on every call. The relax.api.origin system
 * property, read when a Retrofit is built, decides the base URL and how calls are routed.
 */
package com.fenlania.relax.data.network

import android.content.Context
import com.fenlania.relax.data.network.auth.AuthNetworkApi
import com.fenlania.relax.data.network.config.ConfigNetworkApi
import com.fenlania.relax.data.network.promotion.PromotionActivityConfigurationNetworkApi
import com.fenlania.relax.data.network.promotion.PromotionNetworkApi
import com.fenlania.relax.data.network.subscription.SubscriptionNetworkApi
import com.fenlania.relax.data.network.sync.SyncNetworkApi
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.fenlania.relax.domain.port.session.RequestSessionAuthorization
import unnamed.ConfirmationSignal

/**
 * retrofitBaseUrlProvider and accessTokenProvider are used only by the AuthInterceptor, and
 * loggingInterceptor, when given, is added last among the application interceptors.
 */
class NetworkProvider(
    context: Context,
    retrofitBaseUrlProvider: () -> RequestSessionAuthorization?,
    accessTokenProvider: (ConfirmationSignal) -> Unit,
    loggingInterceptor: Interceptor? = null,
) {
    /**
     * This is built on the first read of retrofit, because createRetrofit reads it. All Retrofit
     * instances from this provider, including those from the companion's createRetrofit, share
     * this one client.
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
     * Kotlin's default lazy is synchronized, so even concurrent first reads of an API get the
     * single instance created from the shared retrofit.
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

    /**
     * The logging interceptor arrives here as newCall and is passed on as newNetworkCall. No
     * SyncDownloadLimits are given, so the client gets the defaults.
     */
    private fun createClient(
        retrofitBaseUrlProvider: () -> RequestSessionAuthorization?,
        accessTokenProvider: (ConfirmationSignal) -> Unit,
        context: Context,
        newCall: Interceptor?,
    ): OkHttpClient {
        return createSyncNetworkClient(
            authInterceptor = AuthInterceptor(retrofitBaseUrlProvider, accessTokenProvider),
            appMetaInterceptor = MetaInterceptor(context),
            newNetworkCall = newCall,
        )
    }

    private fun createRetrofit(): Retrofit {
        // The system property relax.api.origin (e.g. http://127.0.0.1:PORT) points the app at another server, such as
        // the stand-in in stubs/server; without it the app's own host is used.
        // RELAX_API_BASE_PATH ends in "/", as Retrofit requires of a base URL.
        val origin = System.getProperty("relax.api.origin")
        val baseUrl = ((origin ?: "https://service.example") + RELAX_API_BASE_PATH).toHttpUrl()
        val calls = createNetworkCallFactory(client)
        // With the setting, a call to an absolute address (the activity configuration's) goes to the same origin too.
        val toOrigin = Call.Factory { request ->
            val url = request.url.newBuilder().scheme(baseUrl.scheme).host(baseUrl.host).port(baseUrl.port).build()
            calls.newCall(request.newBuilder().url(url).build())
        }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .callFactory(if (origin == null) calls else toOrigin)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
    }

    /**
     * Each create call returns a new proxy, and the lazy fields are what keep a single instance
     * per provider.
     */
    private fun createAuthNetworkApi(): AuthNetworkApi {
        return retrofit.create(AuthNetworkApi::class.java) as AuthNetworkApi
    }

    private fun createSubscriptionNetworkApi(): SubscriptionNetworkApi {
        return retrofit.create(SubscriptionNetworkApi::class.java) as SubscriptionNetworkApi
    }

    private fun createSyncNetworkApi(): SyncNetworkApi {
        return retrofit.create(SyncNetworkApi::class.java) as SyncNetworkApi
    }

    private fun createConfigNetworkApi(): ConfigNetworkApi {
        return retrofit.create(ConfigNetworkApi::class.java) as ConfigNetworkApi
    }

    private fun createPromotionNetworkApi(): PromotionNetworkApi {
        return retrofit.create(PromotionNetworkApi::class.java) as PromotionNetworkApi
    }

    private fun createPromotionActivityConfigurationNetworkApi(): PromotionActivityConfigurationNetworkApi {
        return retrofit.create(PromotionActivityConfigurationNetworkApi::class.java) as PromotionActivityConfigurationNetworkApi
    }

    companion object {
        /**
         * The shared client's body in the static form the merged ActionTask's default kind calls:
         * the same interceptors as the lazy `client` above.
         */
        @JvmStatic
        fun createClient(
            retrofitBaseUrlProvider: () -> RequestSessionAuthorization?,
            accessTokenProvider: unnamed.ResultMapper,
            context: Context,
            newCall: Interceptor?,
        ): OkHttpClient {
            // Function types erase to Function1, so the cast checks only that the object is a
            // Function1, not its parameter type. A mismatch shows up as a ClassCastException only
            // when the interceptor invokes it.
            @Suppress("UNCHECKED_CAST")
            return createSyncNetworkClient(
                authInterceptor = AuthInterceptor(retrofitBaseUrlProvider, accessTokenProvider as (ConfirmationSignal) -> Unit),
                appMetaInterceptor = MetaInterceptor(context),
                newNetworkCall = newCall,
            )
        }

        // The lazies' factories in the static form NetworkProviderTask (kinds 0 to 6) calls.
        @JvmStatic
        fun createRetrofit(provider: NetworkProvider): Retrofit = provider.createRetrofit()

        /**
         * These call the private factories directly, so each call creates a new API proxy rather
         * than returning the provider's lazy instance.
         */
        @JvmStatic
        fun createAuthNetworkApi(provider: NetworkProvider): AuthNetworkApi = provider.createAuthNetworkApi()

        @JvmStatic
        fun createSubscriptionNetworkApi(provider: NetworkProvider): SubscriptionNetworkApi = provider.createSubscriptionNetworkApi()

        @JvmStatic
        fun createSyncNetworkApi(provider: NetworkProvider): SyncNetworkApi = provider.createSyncNetworkApi()

        @JvmStatic
        fun createConfigNetworkApi(provider: NetworkProvider): ConfigNetworkApi = provider.createConfigNetworkApi()

        @JvmStatic
        fun createPromotionNetworkApi(provider: NetworkProvider): PromotionNetworkApi = provider.createPromotionNetworkApi()

        @JvmStatic
        fun createPromotionActivityConfigurationNetworkApi(provider: NetworkProvider): PromotionActivityConfigurationNetworkApi =
            provider.createPromotionActivityConfigurationNetworkApi()
    }
}
