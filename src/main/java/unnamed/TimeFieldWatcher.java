package unnamed;

import android.text.Editable;

import com.fenlania.relax.feature.create_edit_time_log.CreateEditTimeLogActivity;

/**
 * The time-log editor's hours (kind 0) and minutes (kind 1) fields: each edit goes to the view
 * model, except the ones a render makes.
 */
public final class TimeFieldWatcher extends TextWatcherAdapter {
    public final CreateEditTimeLogActivity activity;
    public final int kind;

    public TimeFieldWatcher(CreateEditTimeLogActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (this.activity.isRendering) {
            return;
        }
        String text = String.valueOf(editable);
        this.activity.getViewModel().dispatch(this.kind == 0 ? new HoursChanged(text) : new MinutesChanged(text));
    }
}
