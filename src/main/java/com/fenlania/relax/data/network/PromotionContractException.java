/*
 * Unchecked error that carries which validation rule failed. Its message embeds the enum
 * constant's name, so renaming a constant changes the message text.
 */
package com.fenlania.relax.data.network;

public final class PromotionContractException extends IllegalArgumentException {
    private final PromotionContractFailureReason reason;

    public PromotionContractException(PromotionContractFailureReason promotionContractFailureReason) {
        super("Invalid promotion contract: reason=" + promotionContractFailureReason.name());
        this.reason = promotionContractFailureReason;
    }

    public final PromotionContractFailureReason getReason() {
        return this.reason;
    }
}
