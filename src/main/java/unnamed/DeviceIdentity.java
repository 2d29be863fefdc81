/*
 * Contract for reading two identifier strings and a background-running flag.
 */
package unnamed;

public interface DeviceIdentity {

    String getAndroidId();
    String getSubscriberId();
    boolean isBackgroundRunning();

}
