/*
 * Subclasses TypeToken to capture
 * NotificationEffectJournalEnvelope<AndroidNotificationPlatformIdentity>, a generic type that
 * erasure would otherwise hide from Gson at runtime.
 */
package com.fenlania.relax.shared.notification;

import com.google.gson.reflect.TypeToken;
import com.fenlania.relax.core.notification.effects.NotificationEffectJournalEnvelope;

public final class AndroidNotificationEffectJournalStore$Companion$JOURNAL_TYPE$1 extends TypeToken<NotificationEffectJournalEnvelope<AndroidNotificationPlatformIdentity>> {
}
