/*
 * Declares an empty final class with no members or behaviour.
 */
package com.fenlania.relax.shared.notification;

public final class NotificationStub {
}
