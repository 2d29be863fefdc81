package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * The time-log editor's hours (kind 0) and minutes (kind 1) fields: gaining focus selects the whole
 * text (posted, so the selection comes after the focus change is handled).
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final Object activity;
    public final int kind;

    public FocusChangeListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            EditText field = (EditText) view;
            field.post(field::selectAll);
        }
    }
}
