package com.fenlania.relax.data.network;

import unnamed.EnumEntryList;
import unnamed.MiscUtils;

/**
 * Reasons PromotionConfigContractDecoder gives when rejecting a promotion config, carried by
 * PromotionContractException.
 */
public enum PromotionContractFailureReason {
    INVALID_CONFIG_STRUCTURE,
    INVALID_PLAN_ID,
    INVALID_DISCOUNT_PERCENTAGE,
    INVALID_PRICE,
    BLANK_LOCALIZED_PRICE,
    BLANK_PLAN_CODE;

    private static final EnumEntryList $ENTRIES = MiscUtils.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
