/*
 * Holds one older-format notification effect as an immutable value: its category, preference key,
 * raw stored value and platform identity. Equality, hashing and toString cover all four fields, so
 * records compare by content and can be kept in hash-based collections.
 * NotificationEffectTransaction keeps a list of these records as legacyRetiring.
 */
package com.fenlania.relax.core.notification.effects;

import com.fenlania.relax.shared.notification.AndroidNotificationPlatformIdentity;

import java.util.Objects;

import unnamed.ObjectEquality;

public final class LegacyNotificationEffectRecord<I> {
    private final String category;
    private final String preferenceKey;
    private final String rawValue;
    private final I platformIdentity;

    /**
     * Only category is checked for null. The check runs after the fields are set, so a null
     * category still makes the constructor throw. The platform identity is stored through an
     * unchecked cast to I, so a type mismatch shows up only where getPlatformIdentity's result is
     * used as I.
     */
    public LegacyNotificationEffectRecord(String category, String preferenceKey, String rawValue,
            AndroidNotificationPlatformIdentity platformIdentity) {
        this.category = category;
        this.preferenceKey = preferenceKey;
        this.rawValue = rawValue;
        this.platformIdentity = (I) platformIdentity;
        Objects.requireNonNull(category);
    }

    public String getCategory() {
        return category;
    }

    public I getPlatformIdentity() {
        return platformIdentity;
    }

    public String getPreferenceKey() {
        return preferenceKey;
    }

    public String getRawValue() {
        return rawValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegacyNotificationEffectRecord)) {
            return false;
        }
        LegacyNotificationEffectRecord that = (LegacyNotificationEffectRecord) other;
        if (!ObjectEquality.equalsNullSafe(category, that.category)) return false;
        if (!ObjectEquality.equalsNullSafe(preferenceKey, that.preferenceKey)) return false;
        if (!ObjectEquality.equalsNullSafe(rawValue, that.rawValue)) return false;
        if (!ObjectEquality.equalsNullSafe(platformIdentity, that.platformIdentity)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The constructor guarantees category is non-null, so only the other three fields need a
        // null guard, and each null counts as 0.
        int result = category.hashCode();
        result = 31 * result + (preferenceKey == null ? 0 : preferenceKey.hashCode());
        result = 31 * result + (rawValue == null ? 0 : rawValue.hashCode());
        result = 31 * result + (platformIdentity == null ? 0 : platformIdentity.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "LegacyNotificationEffectRecord(" +
                "category=" + category +
                ", " + "preferenceKey=" + preferenceKey +
                ", " + "rawValue=" + rawValue +
                ", " + "platformIdentity=" + platformIdentity +
                ")";
    }
}
