/*
 * Provides eleven mappers behind one ResultMapper, chosen by mapperIndex: auth sign-in, sign-up
 * and unit results, hex text for a byte, a jitter delay from a millisecond value, four promotion
 * mappers and two subscription mappers. invoke casts its argument to the type the chosen mapper
 * needs, so the index and input type must agree or a ClassCastException follows.
 */
package com.fenlania.relax.data.network;

import com.fenlania.relax.data.network.auth.SignInResponseData;
import com.fenlania.relax.data.network.auth.SignUpResponseData;
import com.fenlania.relax.data.network.promotion.CreatePromotionCouponResponseData;
import com.fenlania.relax.data.network.promotion.GetAvailablePromotionsResponseData;
import com.fenlania.relax.data.network.promotion.GetAvailableUrlActivitiesResponseData;
import com.fenlania.relax.data.network.promotion.SubmitUrlActivityResponseData;
import com.fenlania.relax.data.network.subscription.GetSubscriptionPlansResponseData;
import com.fenlania.relax.data.network.subscription.SubscribePlanResponseData;

import unnamed.ResultMapper;

public final class ResponseMapper implements ResultMapper {
    /**
     * Indices 0 to 9 pick a named branch; 10 and any other value fall to the default.
     */
    public final int mapperIndex;

    public ResponseMapper(int i) {
        this.mapperIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (mapperIndex) {
            case 0:
                result = AuthNetworkMapperKt.mapSignInResponse((SignInResponseData) obj);
                return result;
            case 1:
                result = AuthNetworkMapperKt.mapSignUpResponse((SignUpResponseData) obj);
                return result;
            case 2:
                // The mapper's return value is discarded and Unit.INSTANCE is returned in its
                // place.
                AuthNetworkMapperKt.mapUnitResponse((kotlin.Unit) obj);
                result = kotlin.Unit.INSTANCE;
                return result;
            case 3:
                // The cast needs a boxed Byte; an Integer such as 255 would throw
                // ClassCastException.
                result = NetworkMetricsKt.toHexByteText((Byte) obj);
                return result;
            case 4:
                // Expects a boxed Long, so an Integer input fails the cast.
                result = NetworkRetryExecutorKt.fullJitterMillis((Long) obj);
                return result;
            case 5:
                result = PromotionNetworkMapperKt.toUrlActivitiesDomain((GetAvailableUrlActivitiesResponseData) obj);
                return result;
            case 6:
                result = PromotionNetworkMapperKt.toAvailablePromotionsDomain((GetAvailablePromotionsResponseData) obj);
                return result;
            case 7:
                result = PromotionNetworkMapperKt.toSubmitUrlActivityDomain((SubmitUrlActivityResponseData) obj);
                return result;
            case 8:
                result = PromotionNetworkMapperKt.toPromotionCouponDomain((CreatePromotionCouponResponseData) obj);
                return result;
            case 9:
                result = SubscriptionNetworkMapperKt.toSubscribePlanResult((SubscribePlanResponseData) obj);
                return result;
            default:
                // The default maps a plans response, so an unknown index still needs
                // GetSubscriptionPlansResponseData input.
                result = SubscriptionNetworkMapperKt.toSubscriptionPlanList((GetSubscriptionPlansResponseData) obj);
                return result;
        }
    }
}
