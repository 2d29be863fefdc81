package unnamed;

/**
 * The receiver of FunctionReferenceAdapter's thread checks (15 to 17), which read only the current
 * thread; nothing builds those cases yet.
 */
public final class ThreadGuard {
}
