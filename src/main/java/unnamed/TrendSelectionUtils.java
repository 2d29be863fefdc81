package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Builds the task list of the progress-trend widget config screen from the loaded goals.
 */
public final class TrendSelectionUtils {
    private TrendSelectionUtils() {
    }

    /**
     * Only tasks with quantity info can show a progress trend; goals left without such tasks are
     * dropped. The selection is kept only while its task is among the pickable ones.
     */
    public static WidgetTaskProgressTrendConfigListState buildTrendSelection(List groups, UUID selectedId) {
        ArrayList options = new ArrayList();
        ArrayList availableTaskIds = new ArrayList();
        for (Object element : groups) {
            TaskProgressTrendFacts goal = (TaskProgressTrendFacts) element;
            ArrayList members = new ArrayList();
            for (Object task : goal.tasks) {
                TaskProgressTrendItem item = (TaskProgressTrendItem) task;
                if (item.hasQuantityInfo) {
                    availableTaskIds.add(item.id);
                    members.add(new MemberOption(item.id, item.title, ObjectEquality.areEqual(item.id, selectedId)));
                }
            }
            if (!members.isEmpty()) {
                options.add(new GroupOption(goal.widgetId, goal.title, goal.themeColor, members));
            }
        }
        UUID resolvedId = selectedId != null && availableTaskIds.contains(selectedId) ? selectedId : null;
        return new WidgetTaskProgressTrendConfigListState(options, availableTaskIds, resolvedId);
    }
}
