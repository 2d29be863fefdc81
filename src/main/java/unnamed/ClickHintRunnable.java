package unnamed;

import com.kizitonwose.calendar.view.CalendarView;

/**
 * Shows LoopDataDialogFragment's calendar click hint over the calendar, once the calendar is laid
 * out (posted 500 ms after the render). The fragment's view may be gone by then, or the hint
 * already dismissed; it is shown only while the fragment still holds this popup.
 */
public final class ClickHintRunnable implements Runnable {
    public final LoopDataDialogFragment fragment;
    public final AnchoredPopup popup;
    public final CalendarView calendar;
    public final int kind;

    public ClickHintRunnable(LoopDataDialogFragment fragment, AnchoredPopup popup, CalendarView calendar, int kind) {
        this.fragment = fragment;
        this.popup = popup;
        this.calendar = calendar;
        this.kind = kind;
    }

    @Override
    public final void run() {
        LoopDataDialogFragment fragment = this.fragment;
        fragment.clickHintRunnable = null;
        if (fragment.clickHintPopup != this.popup || !this.calendar.isAttachedToWindow()) {
            return;
        }
        fragment.clickHintShown = true;
        this.popup.showRelativeTo(this.calendar, TooltipPlacement.CENTER, AnchorHorizontalAlign.CENTER);
    }
}
