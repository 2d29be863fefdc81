/*
 * Holds a cached snapshot of subscription state as an immutable value with field-by-field
 * equality, hashing and text. toSubscriptionState rebuilds a domain ProSubscription from it: it
 * copies availability and due time from the vip info and keeps the source and paid flag. The
 * optional user subscription becomes a CurrentSubscription only when present.
 */
package com.fenlania.relax.data.repository.session;

import unnamed.HashCombiner;
import unnamed.ObjectEquality;
import com.fenlania.relax.domain.model.ProSubscription;
import unnamed.StringBuilders;
import unnamed.SubscriptionCacheModelCompanion;
import com.fenlania.relax.domain.model.CurrentSubscription;

public final class SubscriptionCacheModel {
    public static final SubscriptionCacheModelCompanion Companion = new SubscriptionCacheModelCompanion();
    private final SubscriptionCacheVipInfo vipInfo;
    private final String subSource;
    private final SubscriptionCacheUserSub userSub;
    private final boolean everPaid;

    public SubscriptionCacheModel(SubscriptionCacheVipInfo vipInfo,
            String subSource,
            SubscriptionCacheUserSub userSub,
            boolean everPaid) {
        // Calling getClass on a null subSource throws NullPointerException, so subSource must be
        // non-null. vipInfo and userSub are not checked here; userSub may be null.
        subSource.getClass();
        this.vipInfo = vipInfo;
        this.subSource = subSource;
        this.userSub = userSub;
        this.everPaid = everPaid;
    }

    /**
     * vipInfo is dereferenced without a check, so a model built with a null vipInfo fails here. A
     * null userSub gives a ProSubscription with no current plan, while a userSub of (5, code)
     * gives CurrentSubscription(5, code).
     */
    public final ProSubscription toSubscriptionState() {
        boolean available = this.vipInfo.getAvailable();
        String duetime = this.vipInfo.getDuetime();
        String subSource = this.subSource;
        SubscriptionCacheUserSub userSub = this.userSub;
        return new ProSubscription(available, duetime, subSource, userSub != null ? new CurrentSubscription(userSub.getPlanId(), userSub.getPlanCode()) : null, this.everPaid);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionCacheModel)) {
            return false;
        }
        // Two models are equal only when all four fields match, compared in declaration order.
        SubscriptionCacheModel model = (SubscriptionCacheModel) other;
        if (!ObjectEquality.areEqual(vipInfo, model.vipInfo)) {
            return false;
        }
        if (!ObjectEquality.areEqual(subSource, model.subSource)) {
            return false;
        }
        if (!ObjectEquality.areEqual(userSub, model.userSub)) {
            return false;
        }
        return everPaid == model.everPaid;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. A null userSub adds 0 before
        // the multiply, so it matches the null-tolerant comparison in equals.
        int result = vipInfo.hashCode() * 31;
        result = StringBuilders.combineHash(subSource, result, 31);
        SubscriptionCacheUserSub userSub = this.userSub;
        result = (result + (userSub == null ? 0 : userSub.hashCode())) * 31;
        // The everPaid hash is added last without a further multiply; Boolean.hashCode gives 1231
        // for true and 1237 for false.
        return Boolean.hashCode(everPaid) + result;
    }

    @Override
    public final String toString() {
        // Writes the fields in declaration order inside SubscriptionCacheModel(...), closing with
        // the everPaid value and ')'.
        return HashCombiner.appendAndClose(new StringBuilder("SubscriptionCacheModel(vipInfo=").append(vipInfo)
                .append(", subSource=").append(subSource).append(", userSub=").append(userSub)
                .append(", everPaid="), everPaid, ')');
    }
}
