package unnamed;

/**
 * The plain types that MultiCaseFunction's unbuilt case 3 (a session's notification permission update) reads.
 * Each holds only what MultiCaseFunction uses.
 */
public final class MultiCaseFunctionTypes {

    private MultiCaseFunctionTypes() {
    }

    /** Case 3's session store (not the refreshable SessionStore2 elsewhere): it hands out the permission gate. */
    public interface SessionStore2 {
        SessionPermissionGate getGate();
    }
}
