package unnamed;

import android.view.View;

/**
 * A loop type option row of the loop options page: a tap selects its loop type. The editor decides
 * whether the type is available and whether it needs Pro. kind only tells the call sites apart.
 */
public final class LoopOptionClickListener implements View.OnClickListener {
    public final TaskLoopInfoDialogFragment fragment;
    public final TaskLoopEditorState state;
    public final TaskLoopOption option;
    public final int kind;

    public LoopOptionClickListener(TaskLoopInfoDialogFragment fragment, TaskLoopEditorState state, TaskLoopOption option, int kind) {
        this.fragment = fragment;
        this.state = state;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.onLoopSelected(new SelectLoopType(option.loopType));
    }
}
