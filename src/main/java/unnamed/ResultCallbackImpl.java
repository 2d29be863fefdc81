package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

/**
 * MonthTaskListDialogFragment.loadTasks' result: the month's list rows, built off the main thread for load generation.
 * A result of an earlier load (the fragment's generation moved on, or its view is gone) is dropped. The first list
 * shown scrolls to the selected day's title row (selectedRow, null when that day is outside the month).
 */
public final class ResultCallbackImpl implements ResultMapper {
    public final MonthTaskListDialogFragment fragment;
    public final long generation;
    public final Integer selectedRow;

    public ResultCallbackImpl(MonthTaskListDialogFragment fragment, long generation, Integer selectedRow) {
        this.fragment = fragment;
        this.generation = generation;
        this.selectedRow = selectedRow;
    }

    @Override
    public final Object invoke(Object rows) {
        MonthTaskListDialogFragment fragment = this.fragment;
        MultiTypeAdapter adapter = fragment.adapter;
        if (fragment.loadGeneration != this.generation || adapter == null || fragment.binding == null) {
            return UnitValue.INSTANCE;
        }
        adapter.submitList((List) rows);
        if (!fragment.loaded && this.selectedRow != null) {
            ((LinearLayoutManager) fragment.binding.recyclerView.getLayoutManager()).scrollToPosition(this.selectedRow);
            fragment.loaded = true;
        }
        return UnitValue.INSTANCE;
    }
}
