package unnamed;

/**
 * A command SessionAuthMachine has issued and waits to acknowledge; it is matched to the machine's
 * state by its correlation id (EnterAsVisitor implements it).
 */
public interface PendingCommand {
    long getCorrelationId();
}
