package unnamed;

/**
 * Receives the timer notification a bound callback hands on (ReceiverDispatch's last kind).
 */
public interface TimerNotifier {
    void onNotification(TimerNotificationType type);
}
