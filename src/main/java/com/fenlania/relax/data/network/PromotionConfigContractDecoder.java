/*
 * Turns a promotion config JSON string into a PromotionConfig, throwing PromotionContractException
 * with a reason for the first rule broken. decode wraps decodeUnchecked, which reads the nested
 * "cny" object and pulls each value through the required* helpers. All of those helpers look
 * fields up through requiredPrimitive and fail through reject. Checks run in a fixed order (plan
 * code, JSON shape, prices, plan id, discount, localized strings), so when several fields are bad
 * the earliest check decides the reason.
 */
package com.fenlania.relax.data.network;

import com.google.gson.reflect.TypeToken;
import com.fenlania.relax.domain.model.PromotionConfig;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.concurrent.CancellationException;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import kotlin.text.StringsKt;
import unnamed.ErrorContextException;

final class PromotionConfigContractDecoder {
    /**
     * Inclusive bounds on discountPercentage, so it is read as a ratio: 0.25 passes, 25 fails.
     */
    private static final double MAX_DISCOUNT_RATIO = 1.0d;
    private static final double MIN_DISCOUNT_RATIO = 0.0d;

    public static final PromotionConfigContractDecoder INSTANCE = new PromotionConfigContractDecoder();

    private PromotionConfigContractDecoder() {
    }

    /**
     * The third argument is the plan code. Cancellation and contract errors pass through
     * unchanged. Any other exception, such as malformed JSON or text Double.parseDouble cannot
     * read, is reported as INVALID_CONFIG_STRUCTURE.
     */
    public final PromotionConfig decode(Gson gson, String json, String str) {
        try {
            return decodeUnchecked(gson, json, str);
        } catch (CancellationException e) {
            throw e;
        } catch (PromotionContractException e2) {
            throw e2;
        } catch (Exception unused) {
            reject(PromotionContractFailureReason.INVALID_CONFIG_STRUCTURE);
            throw new ErrorContextException(4);
        }
    }

    private final PromotionConfig decodeUnchecked(Gson gson, String str, String str2) throws IOException {
        // Kotlin's isBlank also counts whitespace-only codes, and this check runs before any
        // parsing.
        if (StringsKt.isBlank(str2)) {
            reject(PromotionContractFailureReason.BLANK_PLAN_CODE);
            throw new ErrorContextException(4);
        }
        // Gson yields null for a literal JSON null, which is rejected below. A non-object top
        // level throws instead, and decode reports that as a structure error.
        JsonObject jsonObject = (JsonObject) gson.getAdapter(TypeToken.get(JsonObject.class)).fromJson(str);
        if (jsonObject == null) {
            reject(PromotionContractFailureReason.INVALID_CONFIG_STRUCTURE);
            throw new ErrorContextException(4);
        }
        // Every field below is read from this nested object. A missing key or a non-object value
        // here is a structure error.
        JsonElement i = jsonObject.get("cny");
        JsonObject jsonObject2;
        if (i instanceof JsonObject) {
            jsonObject2 = i.getAsJsonObject();
        } else {
            jsonObject2 = null;
        }
        if (jsonObject2 == null) {
            reject(PromotionContractFailureReason.INVALID_CONFIG_STRUCTURE);
            throw new ErrorContextException(4);
        }
        PromotionContractFailureReason promotionContractFailureReason = PromotionContractFailureReason.INVALID_PRICE;
        double requiredDouble = requiredDouble(jsonObject2, "priceNumber", promotionContractFailureReason);
        double requiredDouble2 = requiredDouble(jsonObject2, "regularPriceNumber", promotionContractFailureReason);
        // Both prices must be non-negative and the price may not exceed the regular price: 9.99
        // against 19.99 passes, equal values pass, and 20 against 19.99 fails with INVALID_PRICE.
        if (requiredDouble < 0.0d || requiredDouble2 < 0.0d || requiredDouble > requiredDouble2) {
            reject(promotionContractFailureReason);
            throw new ErrorContextException(4);
        }
        int requiredPlanId = requiredPlanId(jsonObject2);
        PromotionContractFailureReason promotionContractFailureReason2 = PromotionContractFailureReason.INVALID_DISCOUNT_PERCENTAGE;
        double discountPercentage = requiredDouble(jsonObject2, "discountPercentage", promotionContractFailureReason2);
        Double requiredDiscountPercentage = null;
        // Only a value in [0, 1] is kept, so 1.5 leaves the Double null and is rejected. NaN never
        // gets this far because requiredDouble already rejects non-finite values.
        if (MIN_DISCOUNT_RATIO <= discountPercentage && discountPercentage <= MAX_DISCOUNT_RATIO) {
            requiredDiscountPercentage = discountPercentage;
        }
        if (requiredDiscountPercentage == null) {
            reject(promotionContractFailureReason2);
            throw new ErrorContextException(4);
        }
        double doubleValue = requiredDiscountPercentage.doubleValue();
        String requiredLocalizedPrice = requiredLocalizedPrice(jsonObject2, "localizedPriceString");
        String requiredLocalizedPrice2 = requiredLocalizedPrice(jsonObject2, "localizedRegularPriceString");
        PromotionConfig.CurrencyDetails currencyDetails2 = new PromotionConfig.CurrencyDetails(requiredPlanId, doubleValue, requiredDouble, requiredLocalizedPrice, requiredDouble2, requiredLocalizedPrice2);
        return new PromotionConfig(currencyDetails2);
    }

    /**
     * Accepts only a JSON number that is an exact positive int. 7 and 7.0 pass. 7.5 and 3000000000
     * fail intValueExact, and 0 or -1 fail the sign check, all as INVALID_PLAN_ID. A quoted "7" is
     * a structure error.
     */
    private final int requiredPlanId(JsonObject jsonObject) {
        Integer num = null;
        JsonPrimitive requiredPrimitive = requiredPrimitive(jsonObject, "planId");
        if (!requiredPrimitive.isNumber()) {
            reject(PromotionContractFailureReason.INVALID_CONFIG_STRUCTURE);
            throw new ErrorContextException(4);
        }
        try {
            BigDecimal bigDecimal;
            // A BigDecimal is used as is; otherwise the number's text is parsed, so no precision
            // is lost through a double before the exactness check.
            if (requiredPrimitive.getAsNumber() instanceof BigDecimal) {
                bigDecimal = (BigDecimal) requiredPrimitive.getAsNumber();
            } else {
                bigDecimal = new BigDecimal(requiredPrimitive.getAsString());
            }
            num = bigDecimal.intValueExact();
        } catch (NumberFormatException unused) {
        } catch (ArithmeticException unused2) {
        }
        if (num == null) {
            reject(PromotionContractFailureReason.INVALID_PLAN_ID);
            throw new ErrorContextException(4);
        } else if (num.intValue() > 0) {
            return num.intValue();
        } else {
            reject(PromotionContractFailureReason.INVALID_PLAN_ID);
            throw new ErrorContextException(4);
        }
    }

    /**
     * A quoted value is parsed from its text before the type check is made. Unparseable text
     * throws NumberFormatException, which decode reports as a structure error.
     */
    private final double requiredDouble(JsonObject jsonObject, String str, PromotionContractFailureReason promotionContractFailureReason) {
        JsonPrimitive requiredPrimitive = requiredPrimitive(jsonObject, str);
        double doubleValue;
        if (requiredPrimitive.isNumber()) {
            doubleValue = requiredPrimitive.getAsNumber().doubleValue();
        } else {
            doubleValue = Double.parseDouble(requiredPrimitive.getAsString());
        }
        // Non-finite values fail with the caller's reason; values not stored as numbers fail as structure errors.
        if (!(Math.abs(doubleValue) <= Double.MAX_VALUE)) {
            // NaN lands here as well as the infinities, because any comparison with NaN is false.
            reject(promotionContractFailureReason);
            throw new ErrorContextException(4);
        }
        if (!requiredPrimitive.isNumber()) {
            reject(PromotionContractFailureReason.INVALID_CONFIG_STRUCTURE);
            throw new ErrorContextException(4);
        }
        return doubleValue;
    }

    /**
     * The field must be a JSON string with at least one non-whitespace character. A number such as
     * 9.99 is a structure error, while "" or "  " gives BLANK_LOCALIZED_PRICE. Accepted text is
     * returned untrimmed.
     */
    private final String requiredLocalizedPrice(JsonObject jsonObject, String str) {
        JsonPrimitive requiredPrimitive = requiredPrimitive(jsonObject, str);
        if (!requiredPrimitive.isString()) {
            reject(PromotionContractFailureReason.INVALID_CONFIG_STRUCTURE);
            throw new ErrorContextException(4);
        }
        String localizedPrice = requiredPrimitive.getAsString();
        if (StringsKt.isBlank(localizedPrice)) {
            localizedPrice = null;
        }
        if (localizedPrice == null) {
            reject(PromotionContractFailureReason.BLANK_LOCALIZED_PRICE);
            throw new ErrorContextException(4);
        }
        return localizedPrice;
    }

    /**
     * Lookup shared by every field. A missing key, JSON null, an object or an array all end as
     * INVALID_CONFIG_STRUCTURE, so callers only ever receive a primitive.
     */
    private final JsonPrimitive requiredPrimitive(JsonObject jsonObject, String str) {
        JsonElement i = jsonObject.get(str);
        if (i != null) {
            if (!(i instanceof JsonPrimitive) || (i instanceof JsonNull)) {
                i = null;
            }
            if (i != null) {
                return i.getAsJsonPrimitive();
            }
        }
        reject(PromotionContractFailureReason.INVALID_CONFIG_STRUCTURE);
        throw new ErrorContextException(4);
    }

    // Always throws; callers add their own throw only to end the branch.
    private final Void reject(PromotionContractFailureReason reason) {
        throw new PromotionContractException(reason);
    }
}
