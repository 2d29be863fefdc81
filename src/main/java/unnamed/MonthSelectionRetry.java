package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Retries MonthAdapter.updateSelectedMonth once the calendar's running item animations have
 * finished (MonthAdapter hands it to the item animator; kind 0 is the only kind it builds).
 */
public final class MonthSelectionRetry implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    public final MonthAdapter adapter;
    public final int kind;

    public MonthSelectionRetry(MonthAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onAnimationsFinished() {
        this.adapter.updateSelectedMonth();
    }
}
