package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlania.relax.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

/**
 * The timer data dialog's second page (ConstantProvider 6, TimerPagerAdapter position 1): every time
 * log of the task and its subtasks, where the first page lists only the recent ones. The back
 * button returns to the first page (status 0 on the dialog's StateViewModel2), the add button opens
 * the time log editor for the task once the time log limit allows, and each row edits or deletes
 * its log (TimeLogActionHandler 0 and 1).
 */
public final class ContentViewSerializer extends TimeLogActionHandlerTypes.TimeLogHost {
    public final ViewModelLazy timerViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TaskTreeViewModel.class), new ViewModelProducer(this, 0), new ViewModelProducer(this, 2), new ViewModelProducer(this, 1));
    public View backButton;
    public View addTimeLogButton;
    public View emptyPlaceholder;
    public RecyclerView timeLogList;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_task_details_timing_data_dialog_fragment_complete_list_content, container, false);
        this.backButton = root.findViewById(R.id.backButton);
        this.addTimeLogButton = root.findViewById(R.id.addTimeLogButton);
        this.emptyPlaceholder = root.findViewById(R.id.emptyPlaceholder);
        this.timeLogList = root.findViewById(R.id.timeLogList);
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.backButton = null;
        this.addTimeLogButton = null;
        this.emptyPlaceholder = null;
        this.timeLogList = null;
    }

    @Override
    public final Context getHostContext() {
        return requireContext();
    }

    public final StateViewModel2 getDataViewModel() {
        return (StateViewModel2) this.viewModelLazy.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.backButton.setOnClickListener(v -> getDataViewModel().statusLiveData.setValue(0));
        this.addTimeLogButton.setOnClickListener(v -> addTimeLog());
        // As on the first page, the parent is the TimerDataDialog whose dialog window the rows' menus use.
        Window window = ((TimerDataDialog) requireParentFragment()).requireDialog().getWindow();
        LogItemAdapter adapter = new LogItemAdapter(window, new TimeLogActionHandler(this, 0), new TimeLogActionHandler(this, 1), 1);
        this.timeLogList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        this.timeLogList.setAdapter(adapter);
        getDataViewModel().mediator.observe(getViewLifecycleOwner(), value -> showLogs(adapter, (TimeLogsDisplayData) value));
    }

    /** Every log, the first with the top shape and the last with the bottom one (one alone: both). */
    public final void showLogs(LogItemAdapter adapter, TimeLogsDisplayData data) {
        List logs = data != null ? data.timeLogs : new ArrayList();
        ArrayList items = new ArrayList<>(logs.size());
        for (int i = 0; i < logs.size(); i++) {
            items.add(new TimeLogListItem((TimeLogData) logs.get(i), i == 0, i == logs.size() - 1));
        }
        adapter.submitList(items);
        this.emptyPlaceholder.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        this.timeLogList.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** As the first page's add button (LoadDetailTaskLambda 2): the time log limit first, then the editor for the task. */
    public final void addTimeLog() {
        TaskTreeViewModel viewModel = (TaskTreeViewModel) this.timerViewModelLazy.getValue();
        TaskSnapshot current = viewModel.getCurrentTree();
        DetailTaskTree tree = current != null ? current.detailTree() : null;
        if (tree == null) {
            return;
        }
        if (ScheduleSupport.checkTimeLogLimit(requireContext(), getParentFragmentManager(), viewModel.isOnline(), tree.timeLogs.size())) {
            LaunchHelpers.openCreateEditTimeLog(requireContext(), tree.task.getId(), null, 8);
        }
    }
}
