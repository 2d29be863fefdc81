/*
 * Forwards before-change and after-change text events to whatever delegate the host returns at the
 * time of each event. Positions and counts of the change are not passed on.
 */
package unnamed;

import android.text.Editable;

public final class ControllerTextWatcher extends TextWatcherAdapter {
    public final TextInputLayoutHost controller;

    public ControllerTextWatcher(final TextInputLayoutHost controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        this.controller.getDelegate().onAfterTextChanged();
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        this.controller.getDelegate().onBeforeTextChanged();
    }
}
