/*
 * Immutable promotion settings that hold one CurrencyDetails in the cny field, with toString,
 * hashCode and equals forwarded to it. CurrencyDetails carries a plan id, a discount percentage, a
 * numeric price and regular price, and a display string for each price. Callers read the numbers
 * through getters, while the two display strings take part in toString, hashCode and equals.
 */
package com.fenlania.relax.domain.model;

import unnamed.ErrorReporter;
import unnamed.StringBuilders;
import unnamed.WidgetRenderUtils;

public final class PromotionConfig {
    private final PromotionConfig.CurrencyDetails cny;

    public PromotionConfig(PromotionConfig.CurrencyDetails cny) {
        super();
        this.cny = cny;
    }

    public final PromotionConfig.CurrencyDetails getCny() {
        return this.cny;
    }

    public String toString() {
        return "PromotionConfig(cny=" + this.cny + ")";
    }

    /**
     * cny is dereferenced directly, so a config built with a null cny throws NullPointerException
     * when it is hashed.
     */
    public int hashCode() {
        return this.cny.hashCode();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PromotionConfig) {
                PromotionConfig config = (PromotionConfig) other;
                if (ErrorReporter.areEqual(this.cny, config.cny)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Pricing for one currency; all six fields are final and set only by the constructor.
     */
    public static final class CurrencyDetails {
        private final int planId;
        private final double discountPercentage;
        private final double priceNumber;
        private final String localizedPriceString;
        private final double regularPriceNumber;
        private final String localizedRegularPriceString;

        public CurrencyDetails(int planId, double discountPercentage, double priceNumber, String localizedPriceString, double regularPriceNumber, String localizedRegularPriceString) {
            super();
            this.planId = planId;
            this.discountPercentage = discountPercentage;
            this.priceNumber = priceNumber;
            this.localizedPriceString = localizedPriceString;
            this.regularPriceNumber = regularPriceNumber;
            this.localizedRegularPriceString = localizedRegularPriceString;
        }

        public final int getPlanId() {
            return this.planId;
        }

        public final double getDiscountPercentage() {
            return this.discountPercentage;
        }

        public final double getPriceNumber() {
            return this.priceNumber;
        }

        public final double getRegularPriceNumber() {
            return this.regularPriceNumber;
        }

        public String toString() {
            return StringBuilders.appendAndBuild(new StringBuilder("CurrencyDetails(planId=").append(this.planId).append(", discountPercentage=")
                    .append(this.discountPercentage).append(", priceNumber=").append(this.priceNumber)
                    .append(", localizedPriceString=").append(this.localizedPriceString).append(", regularPriceNumber=")
                    .append(this.regularPriceNumber).append(", localizedRegularPriceString="), this.localizedRegularPriceString,
                    ')');
        }

        /**
         * Chains the fields in declaration order with multiplier 31. localizedPriceString is
         * passed to StringBuilders.hashString, but the final localizedRegularPriceString term is
         * dereferenced directly and added without a multiplier, so that string must be non-null.
         */
        public int hashCode() {
            int planIdHash = Integer.hashCode(this.planId) * 31;
            int discountHash = WidgetRenderUtils.hashDouble(this.discountPercentage, planIdHash, 31);
            int priceHash = WidgetRenderUtils.hashDouble(this.priceNumber, discountHash, 31);
            int localizedPriceHash = StringBuilders.hashString(this.localizedPriceString, priceHash, 31);
            int regularPriceHash = WidgetRenderUtils.hashDouble(this.regularPriceNumber, localizedPriceHash, 31);
            return this.localizedRegularPriceString.hashCode() + regularPriceHash;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PromotionConfig.CurrencyDetails) {
                    PromotionConfig.CurrencyDetails details = (PromotionConfig.CurrencyDetails) other;
                    // Doubles are compared with Double.compare instead of ==, so NaN equals NaN
                    // and 0.0 differs from -0.0; planId uses == and both strings go through
                    // ErrorReporter.areEqual.
                    if (this.planId == details.planId && Double.compare(this.discountPercentage, details.discountPercentage) == 0 && Double.compare(this.priceNumber, details.priceNumber) == 0 && ErrorReporter.areEqual(this.localizedPriceString, details.localizedPriceString) && Double.compare(this.regularPriceNumber, details.regularPriceNumber) == 0 && ErrorReporter.areEqual(this.localizedRegularPriceString, details.localizedRegularPriceString)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
