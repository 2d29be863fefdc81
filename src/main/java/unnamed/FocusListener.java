package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * Focus listeners of the editors' input fields, by kind: 1 selects the whole quantity-log value
 * when the field gains focus (posted, so the selection comes after the focus change is handled).
 */
public final class FocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (this.kind == 1 && hasFocus) {
            EditText field = (EditText) view;
            field.post(field::selectAll);
        }
    }
}
