/*
 * Builds a network object lazily on invoke, using kind to choose between seven NetworkProvider
 * factories and one active-decode check. The provider object is cast only inside invoke, so a
 * mismatch between kind and provider surfaces as ClassCastException at call time, not at
 * construction. Each call runs the factory again and keeps no result.
 */
package com.fenlania.relax.data.network;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.CoroutineContext;

/**
 * Deferred factory in which kind picks what invoke builds. provider must be a NetworkProvider for
 * kinds 0 to 6, and the sync download decoder's CoroutineContext otherwise.
 */
public final class NetworkProviderTask implements Function0 {
    /**
     * Kinds outside 0 to 6, negatives included, take the default branch.
     */
    public final int kind;
    public final Object provider;

    public NetworkProviderTask(int i, Object obj) {
        this.kind = i;
        this.provider = obj;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (kind) {
            case 0:
                // Kind 0 yields the Retrofit instance; kinds 1 to 6 yield the individual network
                // APIs.
                result = NetworkProvider.createRetrofit((NetworkProvider) this.provider);
                return result;
            case 1:
                result = NetworkProvider.createAuthNetworkApi((NetworkProvider) this.provider);
                return result;
            case 2:
                result = NetworkProvider.createSubscriptionNetworkApi((NetworkProvider) this.provider);
                return result;
            case 3:
                result = NetworkProvider.createSyncNetworkApi((NetworkProvider) this.provider);
                return result;
            case 4:
                result = NetworkProvider.createConfigNetworkApi((NetworkProvider) this.provider);
                return result;
            case 5:
                result = NetworkProvider.createPromotionNetworkApi((NetworkProvider) this.provider);
                return result;
            case 6:
                result = NetworkProvider.createPromotionActivityConfigurationNetworkApi((NetworkProvider) this.provider);
                return result;
            default:
                // checkDecodeActive either throws or returns; on return this branch yields Unit,
                // which fits a Function0<Unit> check callback.
                SyncDownloadDecoderKt.checkDecodeActive((CoroutineContext) this.provider);
                result = kotlin.Unit.INSTANCE;
                return result;
        }
    }
}
