package unnamed;

/** Takes the failure of a task that its executor refused (ErrorHandlingExecutor). */
public interface ExecutorErrorHandler {
    boolean setException(Throwable throwable);
}
