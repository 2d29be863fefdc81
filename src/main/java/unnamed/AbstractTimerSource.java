/*
 * Empty abstract base for TimerSource implementations, adding no state or behaviour.
 */
package unnamed;

public abstract class AbstractTimerSource implements TimerSource {
    public AbstractTimerSource() {
    }
}
