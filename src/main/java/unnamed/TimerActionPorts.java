/*
 * Immutable bundle of the four ports that timer actions use. The timer state and effect ports are
 * required, because equals and hashCode dereference them. The log and validation ports may be null
 * and are compared null-safely. toString names all four.
 */
package unnamed;

public final class TimerActionPorts {

    public final TimerStatePort timerStatePort;

    public final EffectHandler effectPorts;

    public final TimerLogPort timerLogPort;
    public final ActionPair validationPorts;

    public TimerActionPorts(TimerStatePort timerStatePort, EffectHandler effectPorts, TimerLogPort timerLogPort, ActionPair validationPorts) {
        this.timerStatePort = timerStatePort;
        this.effectPorts = effectPorts;
        this.timerLogPort = timerLogPort;
        this.validationPorts = validationPorts;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean matches;
        if (this == obj) {
            return true;
        }
        if (obj instanceof TimerActionPorts) {
            TimerActionPorts other = (TimerActionPorts) obj;
            // Any one differing port makes the bundles unequal.
            if (!this.timerStatePort.equals(other.timerStatePort) || !this.effectPorts.equals(other.effectPorts) || !ObjectEquality.equalsNullSafe(this.timerLogPort, other.timerLogPort) || !ObjectEquality.equalsNullSafe(this.validationPorts, other.validationPorts)) {
                matches = false;
            } else {
                matches = true;
            }
            if (matches) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is ((state·31 + effect)·31 + log)·31 + validation, with a null port adding 0.
        // If state and effect each hash to 1 and both optional ports are null, that gives 992,
        // then 30752, then 30752.
        int hashCode = (this.effectPorts.hashCode() + (this.timerStatePort.hashCode() * 31)) * 31;
        int validationHash = 0;
        int logHash;
        TimerLogPort timerLogPort = this.timerLogPort;
        if (timerLogPort == null) {
            logHash = 0;
        } else {
            logHash = timerLogPort.hashCode();
        }
        int combined = (hashCode + logHash) * 31;
        ActionPair validationPorts = this.validationPorts;
        if (validationPorts != null) {
            validationHash = validationPorts.hashCode();
        }
        return combined + validationHash;
    }

    @Override
    public final String toString() {
        return "TimerActionPorts(timerStatePort=" + this.timerStatePort + ", effectPorts=" + this.effectPorts + ", timerLogPort=" + this.timerLogPort + ", validationPorts=" + this.validationPorts + ")";
    }
}
