package unnamed;

import com.fenlania.relax.domain.model.GoalThemeColor;

import java.util.List;
import java.util.UUID;

/**
 * One node of the timer-by-goal tree (TimerPlan.nodes): a goal or task with its logged seconds,
 * its share of the total and its direct children, each a PlanNode.
 */
public final class PlanNode {
    public final UUID id;
    public final String title;
    public final GoalThemeColor themeColor;
    public final int level;
    public final int totalSeconds;
    public final float percentage;
    public final List children;

    public PlanNode(UUID id, String title, GoalThemeColor themeColor, int level, int totalSeconds, float percentage, List children) {
        this.id = id;
        this.title = title;
        this.themeColor = themeColor;
        this.level = level;
        this.totalSeconds = totalSeconds;
        this.percentage = percentage;
        this.children = children;
    }
}
