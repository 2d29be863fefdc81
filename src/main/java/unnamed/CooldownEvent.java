package unnamed;

/**
 * Implemented by CooldownTick and SubmitEvent2.
 */
public interface CooldownEvent {
}
