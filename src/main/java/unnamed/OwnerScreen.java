package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlania.relax.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

/**
 * The quantity chart sheet's second page (ActionDispatcher2 15, TimerPagerAdapter position 1): every
 * quantity log of the task, where the first page (TaskQuantityDataDialogFragment) lists the four
 * newest. The back button returns to the first page and the add button opens the quantity log editor
 * for today (ViewClickHandler 0 and 1); each row edits or deletes its log as the first page's rows do.
 */
public final class OwnerScreen extends Fragment {
    public final ViewModelLazy taskTreeViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TaskTreeViewModel.class), new ViewModelProducer(this, 0), new ViewModelProducer(this, 2), new ViewModelProducer(this, 1));
    public final ViewModelLazy quantityResetViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(QuantityResetViewModel.class), new ViewModelProducer(this, 0), new ViewModelProducer(this, 2), new ViewModelProducer(this, 1));
    public View backButton;
    public View addQuantityLogButton;
    public View emptyPlaceholder;
    public RecyclerView quantityLogList;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_task_details_quantity_data_dialog_fragment_complete_list_content, container, false);
        this.backButton = root.findViewById(R.id.backButton);
        this.addQuantityLogButton = root.findViewById(R.id.addQuantityLogButton);
        this.emptyPlaceholder = root.findViewById(R.id.emptyPlaceholder);
        this.quantityLogList = root.findViewById(R.id.quantityLogList);
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.backButton = null;
        this.addQuantityLogButton = null;
        this.emptyPlaceholder = null;
        this.quantityLogList = null;
    }

    public final TaskTreeViewModel getTaskViewModel() {
        return (TaskTreeViewModel) this.taskTreeViewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.backButton.setOnClickListener(new ViewClickHandler(this, 0));
        this.addQuantityLogButton.setOnClickListener(new ViewClickHandler(this, 1));
        // The parent is the TaskQuantityChartDialog whose dialog window the rows' menus use.
        Window window = ((TaskQuantityChartDialog) requireParentFragment()).requireDialog().getWindow();
        // Each row edits or deletes its log as the first page's rows do (ProviderLambda 1 and 2).
        LogItemAdapter adapter = new LogItemAdapter(window,
                content -> { ProviderLambda.openLogEditor(requireContext(), getTaskViewModel(), (LogItemContent) content); return kotlin.Unit.INSTANCE; },
                content -> { ProviderLambda.deleteLog(getTaskViewModel(), (LogItemContent) content); return kotlin.Unit.INSTANCE; }, 0);
        this.quantityLogList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        this.quantityLogList.setAdapter(adapter);
        getTaskViewModel().getVisibleState().observe(getViewLifecycleOwner(), value -> showLogs(adapter));
    }

    /** Every log, newest first; the first row has the top shape and the last the bottom one (one alone: both). */
    public final void showLogs(LogItemAdapter adapter) {
        TaskSnapshot current = getTaskViewModel().getCurrentTree();
        DetailTaskTree tree = current != null ? current.detailTree() : null;
        List<LogDisplayItem> logs = tree != null ? ReleaseHelper.recentLogItems(tree) : new ArrayList<>();
        ArrayList rows = new ArrayList<>(logs.size());
        for (int i = 0; i < logs.size(); i++) {
            LogDisplayItem item = logs.get(i);
            rows.add(new ProgressItem(item.log, item.label, i == 0, i == logs.size() - 1));
        }
        adapter.submitList(rows);
        this.emptyPlaceholder.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        this.quantityLogList.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
