/*
 * Holds the cached VIP availability flag and due-time string as an immutable value with
 * field-based equality, hashing and text. SubscriptionCacheModel reads both fields through the
 * getters when it builds a ProSubscription.
 */
package com.fenlania.relax.data.repository.session;

import unnamed.ObjectEquality;
import unnamed.StringBuilders;

public final class SubscriptionCacheVipInfo {
    private final boolean available;
    private final String duetime;

    public SubscriptionCacheVipInfo(boolean available, String duetime) {
        // getClass on a null duetime throws NullPointerException, so every instance has a non-null
        // due time. The due time is kept as an unparsed string.
        duetime.getClass();
        this.available = available;
        this.duetime = duetime;
    }

    public final boolean getAvailable() {
        return available;
    }

    public final String getDuetime() {
        return duetime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionCacheVipInfo)) {
            return false;
        }
        SubscriptionCacheVipInfo info = (SubscriptionCacheVipInfo) other;
        // The availability flags are compared first, and the due-time strings only when the flags
        // match.
        if (available != info.available) {
            return false;
        }
        if (!ObjectEquality.areEqual(duetime, info.duetime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true, so available=true contributes 1231*31 = 38161
        // before the due-time hash is added.
        int result = Boolean.hashCode(available) * 31;
        return duetime.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringBuilders.finishToString(new StringBuilder("SubscriptionCacheVipInfo(available=").append(available)
                .append(", duetime="), duetime, ')');
    }
}
