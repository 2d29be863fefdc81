package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

public final class MonthSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final TaskLoopInfoDialogFragment fragment;
    public final GridLayoutManager layoutManager;

    public MonthSpanSizeLookup(TaskLoopInfoDialogFragment fragment, GridLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        DayPickerAdapter adapter = this.fragment.monthDaysAdapter;
        if (adapter != null) {
            // Items equal to PlaceholderItem.INSTANCE take two spans and all others take one. The result
            // is then capped at spanCount, so a grid with one column still gets 1.
            if (ObjectEquality.equalsNullSafe(adapter.items.get(position), PlaceholderItem.INSTANCE)) {
                position = 2;
            } else {
                position = 1;
            }
            int spanCount = this.layoutManager.getSpanCount();
            if (position > spanCount) {
                return spanCount;
            }
            return position;
        } else {
            // Reached when the lookup runs before the fragment has set monthDaysAdapter.
            WidgetRenderUtils.throwNotInitialized("monthDaysAdapter");
            throw null;
        }
    }
}
