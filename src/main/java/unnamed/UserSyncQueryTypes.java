package unnamed;

/**
 * The check UserSyncQuery's index 0 (text joined onto the user id) reads; no caller builds index 0, and
 * nothing tells what makes a text complete, so the check answers nothing.
 */
public final class UserSyncQueryTypes {

    private UserSyncQueryTypes() {
    }

    /** Whether a text is complete: then it replaces the current value instead of being appended. */
    public static final class TextChecks {
        private TextChecks() {
        }

        public static boolean isComplete(String text) {
            throw new UnsupportedOperationException("text check");
        }
    }
}
