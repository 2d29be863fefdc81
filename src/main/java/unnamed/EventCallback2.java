/*
 * Abstract result handler with a no-op onEvent hook and one shared default instance.
 */
package unnamed;

public abstract class EventCallback2 {
  public static final DefaultEventCallback defaultHandler = new DefaultEventCallback();

  public abstract void handle(final CallbackResult result);

  public void onEvent(final CallbackEvent event) {
  }
}
