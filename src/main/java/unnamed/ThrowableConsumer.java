package unnamed;

/**
 * Receives an error (ActionDispatcher5 kind 10 hands each one over).
 */
public interface ThrowableConsumer {
    void accept(Throwable error);
}
