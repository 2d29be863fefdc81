/*
 * Derives a record category string from a notification item's semantic identity and channel.
 */
package com.fenlania.relax.shared.notification;

import kotlin.text.StringsKt;
import unnamed.FrequencyType;
import unnamed.ObjectEquality;

public abstract class NotificationCategory {
    public static final String resolveCategory(NotificationReceiver.NotificationItem item) {
        String semanticIdentity = item.getSemanticIdentity();
        // The prefix test is case-sensitive, and a diagnostic identity takes priority even on the
        // timer channel.
        if (semanticIdentity != null && StringsKt.startsWith(semanticIdentity, "diagnostic:", false)) return "Diagnostic";
        if (ObjectEquality.equalsNullSafe(item.getChannel(), FrequencyType.TIMER)) return "Timer";
        return "";
    }
}
