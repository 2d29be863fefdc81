package unnamed;

/**
 * A condition read at one moment (UiEventCoroutine 22 runs an ActionSink's callback only while
 * it holds).
 */
public final class StateCondition {
    public final Check condition;

    public StateCondition(Check condition) {
        this.condition = condition;
    }

    public interface Check {
        boolean isSatisfied();
    }
}
