/*
 * Adapts a TaskActionCoordinator into a one-argument function: mode 0 confirms the passed
 * TaskActionRequest, every other mode cancels it, and both return UnitValue.INSTANCE.
 */
package unnamed;

public final class DispatchingConsumer implements ResultMapper {
  public final int mode;

  public final TaskActionCoordinator handler;

  public DispatchingConsumer(final TaskActionCoordinator handler, final int mode) {
    this.mode = mode;
    this.handler = handler;
  }

  @Override
  public final Object invoke(final Object value) {
    final TaskActionRequest request = (TaskActionRequest)value;
    switch (this.mode) {
      case 0: {
        this.handler.confirm(request);
        return UnitValue.INSTANCE;
      }
      default: {
        this.handler.cancel(request);
        return UnitValue.INSTANCE;
      }
    }
  }
}
