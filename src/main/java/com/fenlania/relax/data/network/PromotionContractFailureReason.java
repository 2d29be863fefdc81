/*
 * Lists the reasons a promotion config can be rejected. getEntries returns a list built once from
 * values() when the enum initialises, not a fresh array on each call.
 */
package com.fenlania.relax.data.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PromotionContractFailureReason {
    INVALID_CONFIG_STRUCTURE,
    INVALID_PLAN_ID,
    INVALID_DISCOUNT_PERCENTAGE,
    INVALID_PRICE,
    BLANK_LOCALIZED_PRICE,
    BLANK_PLAN_CODE;

    private static final EnumEntries<PromotionContractFailureReason> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PromotionContractFailureReason> getEntries() {
        return $ENTRIES;
    }
}
