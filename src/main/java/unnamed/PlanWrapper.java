package unnamed;

/**
 * Passes the wrapped message straight to the base class.
 */
public final class PlanWrapper extends AbstractFactory {

  public PlanWrapper(GeneratedMessageBase d) {
    super(d);
  }
}
