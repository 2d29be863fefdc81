package com.fenlania.relax.shared.notification;

/**
 * Holds no state; NotificationScheduler takes an instance in its constructor.
 */
public final class NotificationGateway {
}
