package unnamed;

import android.widget.EditText;

/**
 * The plain type that ClickDispatcher's kind 24 reads (nothing builds that kind): the password field's
 * end-icon delegate, whose icon click shows or hides the password. Imported into ClickDispatcher alone.
 */
public final class ClickDispatcherTypes2 {

    private ClickDispatcherTypes2() {
    }

    /** Kind 24: the field it toggles, and the icon state it refreshes after the toggle. */
    public abstract static class PasswordToggleIconDelegate {
        public EditText editText;

        public abstract void refreshIconState();
    }
}
