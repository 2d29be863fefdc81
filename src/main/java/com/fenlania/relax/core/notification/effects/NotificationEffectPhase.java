package com.fenlania.relax.core.notification.effects;

import unnamed.py0;
import unnamed.qy0;

/**
 * Declaration order fixes ordinal values, so reordering changes ordinal and compareTo results.
 */
public enum NotificationEffectPhase {
    AlarmPending,
    AlarmRegistered,
    DisplayPending,
    Displayed,
    CancelPending,
    Suppressed;

    private static final py0 entries = new qy0(values());
}
