package unnamed;

import android.graphics.Color;

import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.domain.model.GoalThemeColor;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.domain.model.TaskTimeLog;
import com.fenlania.relax.feature.statistics.timer_distribution_by_goal_card.TimerDistributionTreeNode;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

/**
 * What the timer-by-goal card shows (TimerDistributionData) made from a report's goal part
 * (TimerDistributionByGoalData): the seconds logged in the report's dates, by goal and by task. The
 * dates end at the report's day, so days after it count nothing. A task's time is its own logged
 * time plus its sub-tasks'; a goal's is all its tasks' and its share is of the time of every goal,
 * a task's share is of its goal's time. Rows with no time are dropped, goals go in order of most
 * time first, and only goal rows feed the ring chart. The report's check runs between goals and
 * tasks, as in the scan that made the report.
 */
public final class GoalTimeDistribution {
    private GoalTimeDistribution() {
    }

    /** A goal with no theme colour is drawn in the default blue. */
    private static final int DEFAULT_SEGMENT_COLOR = Color.rgb(108, 140, 255);

    public static TimerDistributionData build(TimerDistributionByGoalData data) {
        LocalDate start;
        LocalDate end;
        if (data.dateRange instanceof DateRange) {
            start = ((DateRange) data.dateRange).start;
            end = ((DateRange) data.dateRange).end;
        } else {
            ObjectPair pair = (ObjectPair) data.dateRange;
            start = (LocalDate) pair.first;
            end = (LocalDate) pair.second;
        }
        LocalDate today = data.today;
        LocalDate from = start;
        LocalDate to = end.isAfter(today) ? today : end;
        Function0 ensureActive = data.ensureActive;

        int totalSeconds = 0;
        List<PlanNode> goalNodes = new ArrayList<>();
        for (Object item : data.goals) {
            ensureActive.invoke();
            GoalDetail detail = (GoalDetail) item;
            Goal goal = detail.goal;
            List<PlanNode> taskNodes = new ArrayList<>();
            int goalSeconds = 0;
            for (Object root : detail.taskTreeRoots) {
                ensureActive.invoke();
                PlanNode node = taskNode((DetailTaskTree) root, goal.getThemeColor(), 1, from, to, ensureActive);
                goalSeconds += node.totalSeconds;
                if (node.totalSeconds > 0) {
                    taskNodes.add(node);
                }
            }
            if (goalSeconds > 0) {
                goalNodes.add(new PlanNode(goal.getId(), goal.getTitle(), goal.getThemeColor(), 0, goalSeconds, 0f, withShares(taskNodes, goalSeconds)));
                totalSeconds += goalSeconds;
            }
        }
        goalNodes.sort((a, b) -> Integer.compare(b.totalSeconds, a.totalSeconds));

        ArrayList<PlanNode> nodes = new ArrayList<>();
        List<PieChartSegment> segments = new ArrayList<>();
        List<UUID> goalIds = new ArrayList<>();
        for (PlanNode goalNode : goalNodes) {
            float share = (float) goalNode.totalSeconds / totalSeconds;
            PlanNode node = new PlanNode(goalNode.id, goalNode.title, goalNode.themeColor, 0, goalNode.totalSeconds, share, goalNode.children);
            nodes.add(node);
            goalIds.add(node.id);
            segments.add(new PieChartSegment(node.themeColor != null ? node.themeColor.getArgb() : DEFAULT_SEGMENT_COLOR, share));
        }

        // The rows that can open (those with sub-rows), and each goal's rows in order with the ids
        // under each row (what the card searches when a row opens).
        LinkedHashSet<UUID> expandable = new LinkedHashSet<>();
        List<List<TimerDistributionTreeNode>> groups = new ArrayList<>();
        for (PlanNode node : nodes) {
            List<TimerDistributionTreeNode> rows = new ArrayList<>();
            addRows(node, expandable, rows);
            groups.add(rows);
        }
        TimerPlan plan = new TimerPlan(new TimerByGoalDataIdentity(start, end, goalIds), nodes, expandable, groups, nodes.size());
        return new TimerDistributionData(segments, totalSeconds, plan);
    }

    /** A task row at level with its sub-task rows (those with time); its time includes theirs. */
    private static PlanNode taskNode(DetailTaskTree tree, GoalThemeColor color, int level, LocalDate from, LocalDate to, Function0 ensureActive) {
        int seconds = 0;
        for (Object item : tree.timeLogs) {
            TaskTimeLog log = (TaskTimeLog) item;
            LocalDate date = log.getDate();
            if (date != null && !date.isBefore(from) && !date.isAfter(to)) {
                seconds += Math.max(log.getTotalSeconds(), 0);
            }
        }
        List<PlanNode> children = new ArrayList<>();
        for (Object child : tree.children) {
            ensureActive.invoke();
            PlanNode node = taskNode((DetailTaskTree) child, color, level + 1, from, to, ensureActive);
            seconds += node.totalSeconds;
            if (node.totalSeconds > 0) {
                children.add(node);
            }
        }
        Task task = tree.task;
        return new PlanNode(task.getId(), task.getTitle(), color, level, seconds, 0f, children);
    }

    /** The task rows of a goal (at any depth) with their share of the goal's time. */
    private static List<PlanNode> withShares(List<PlanNode> taskNodes, int goalSeconds) {
        List<PlanNode> result = new ArrayList<>();
        for (PlanNode node : taskNodes) {
            result.add(new PlanNode(node.id, node.title, node.themeColor, node.level, node.totalSeconds,
                    (float) node.totalSeconds / goalSeconds, withShares(node.children, goalSeconds)));
        }
        return result;
    }

    /** Adds node's row and its sub-rows in order; returns the ids under node. */
    private static List<UUID> addRows(PlanNode node, LinkedHashSet<UUID> expandable, List<TimerDistributionTreeNode> rows) {
        int index = rows.size();
        rows.add(null);
        List<UUID> descendantIds = new ArrayList<>();
        for (Object child : node.children) {
            PlanNode childNode = (PlanNode) child;
            descendantIds.add(childNode.id);
            descendantIds.addAll(addRows(childNode, expandable, rows));
        }
        if (!node.children.isEmpty()) {
            expandable.add(node.id);
        }
        rows.set(index, new TimerDistributionTreeNode(node.id, node.title, node.themeColor, node.level, node.totalSeconds, node.percentage, false, descendantIds));
        return descendantIds;
    }
}
