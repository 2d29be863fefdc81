/*
 * Names the six phases a NotificationEffectRecord can be in; withPhase swaps one phase for
 * another.
 */
package com.fenlania.relax.core.notification.effects;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotificationEffectPhase {
    AlarmPending,
    AlarmRegistered,
    DisplayPending,
    Displayed,
    CancelPending,
    Suppressed;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
