package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivity;

/**
 * The task editor's text fields, as GoalTitleWatcher serves the goal editor's: kind 0 (the title
 * input) sends TitleChangedEvent2, kind 2 (the quantity target) EndValueChanged with its number and
 * any other kind (the note) DescriptionChanged with the full current text, to the task editor.
 */
public final class TaskEditorTextWatcher implements TextWatcher {
    public final CreateEditTaskActivity activity;
    public final int kind;

    public TaskEditorTextWatcher(CreateEditTaskActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.activity.getViewModel().dispatch(this.kind == 0
                ? new TitleChangedEvent2(String.valueOf(s))
                : this.kind == 2 ? new EndValueChanged(parse(s)) : new DescriptionChanged(String.valueOf(s)));
    }

    /** The number a quantity field holds; an empty or unreadable field counts as 0. */
    public static double parse(CharSequence s) {
        try {
            return Double.parseDouble(String.valueOf(s));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
