package com.fenlania.relax.feature.statistics.timer_distribution_by_goal_card;

import com.fenlania.relax.domain.model.GoalThemeColor;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * One row of the timer-by-goal list: a goal (level 0) or a task under it, its share of the time
 * and whether it is open. Rows are rebound only when the node is no longer equal to the bound one,
 * so equality covers every field.
 */
public final class TimerDistributionTreeNode {
    public final UUID id;
    public final String title;
    public final GoalThemeColor themeColor;
    public final int level;
    public final int totalSeconds;
    public final float percentage;
    public final boolean expanded;
    public final List descendantIds;

    public TimerDistributionTreeNode(UUID id, String title, GoalThemeColor themeColor, int level, int totalSeconds, float percentage, boolean expanded, List descendantIds) {
        this.id = id;
        this.title = title;
        this.themeColor = themeColor;
        this.level = level;
        this.totalSeconds = totalSeconds;
        this.percentage = percentage;
        this.expanded = expanded;
        this.descendantIds = descendantIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimerDistributionTreeNode)) {
            return false;
        }
        TimerDistributionTreeNode node = (TimerDistributionTreeNode) other;
        return this.id.equals(node.id) && Objects.equals(this.title, node.title) && Objects.equals(this.themeColor, node.themeColor)
                && this.level == node.level && this.totalSeconds == node.totalSeconds && Float.compare(this.percentage, node.percentage) == 0
                && this.expanded == node.expanded && this.descendantIds.equals(node.descendantIds);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.title, this.themeColor, this.level, this.totalSeconds, this.percentage, this.expanded, this.descendantIds);
    }
}
