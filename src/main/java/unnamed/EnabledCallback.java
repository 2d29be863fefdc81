/*
 * Base for back-press handlers, holding an enabled flag, a CopyOnWriteArrayList of cancellables
 * and an optional callback. setEnabled runs that callback after each call, even when the value
 * does not change.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class EnabledCallback {
  public ActivityCallbackAction callback;

  public final CopyOnWriteArrayList cancellables;

  public boolean enabled;

  public EnabledCallback(final boolean enabled) {
    super();
    this.enabled = enabled;
    this.cancellables = new CopyOnWriteArrayList();
  }

  public abstract void handleBackPress();

  public final void setEnabled(final boolean enabled) {
    this.enabled = enabled;
    final ActivityCallbackAction callback = this.callback;
    if (callback != null) {
      callback.invoke();
    }
  }
}
