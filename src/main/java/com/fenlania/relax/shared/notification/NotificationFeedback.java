package com.fenlania.relax.shared.notification;

/**
 * The feedback line of a notification-access view (NotificationAccessView): a short message
 * under the row, or a toast where the row cannot show it. A null message only clears it.
 */
public interface NotificationFeedback {
    void showFeedback(Integer messageRes);
}
