package unnamed;

import android.widget.PopupWindow;

/**
 * When LoopDataDialogFragment's calendar click hint closes after it was shown, the hint is marked
 * seen (the hint pair's writer), so it is not offered again.
 */
public final class ClickHintDismissListener implements PopupWindow.OnDismissListener {
    public final LoopDataDialogFragment fragment;
    public final TaskPair hintPair;

    public ClickHintDismissListener(LoopDataDialogFragment fragment, TaskPair hintPair) {
        this.fragment = fragment;
        this.hintPair = hintPair;
    }

    @Override
    public final void onDismiss() {
        if (this.fragment.clickHintShown) {
            this.hintPair.second.invoke();
        }
    }
}
