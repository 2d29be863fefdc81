/*
 * Holds the cached plan id and plan code of a user subscription as an immutable value with
 * field-based equality, hashing and text.
 */
package com.fenlania.relax.data.repository.session;

import unnamed.ObjectEquality;
import unnamed.StringBuilders;

public final class SubscriptionCacheUserSub {
    private final int planId;
    private final String planCode;

    public SubscriptionCacheUserSub(int planId, String planCode) {
        // getClass on a null planCode throws NullPointerException, so a null planCode is rejected
        // at construction.
        planCode.getClass();
        this.planId = planId;
        this.planCode = planCode;
    }

    public final String getPlanCode() {
        return planCode;
    }

    public final int getPlanId() {
        return planId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionCacheUserSub)) {
            return false;
        }
        SubscriptionCacheUserSub sub = (SubscriptionCacheUserSub) other;
        // The int plan ids are compared first, and the plan codes only when the ids match.
        if (planId != sub.planId) {
            return false;
        }
        if (!ObjectEquality.areEqual(planCode, sub.planCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the id itself, so planId 3 with code hash h gives 3*31 + h = 93
        // + h; large values wrap on int overflow.
        int result = Integer.hashCode(planId) * 31;
        return planCode.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringBuilders.finishToString(new StringBuilder("SubscriptionCacheUserSub(planId=").append(planId)
                .append(", planCode="), planCode, ')');
    }
}
