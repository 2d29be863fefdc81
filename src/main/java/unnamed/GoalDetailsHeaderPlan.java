/*
 * Immutable value for a goal header: id, title, description, theme colour and a GoalActivity
 * state. equals, hashCode and toString cover all five fields.
 */
package unnamed;

import com.fenlania.relax.domain.model.GoalThemeColor;

import java.util.UUID;

public final class GoalDetailsHeaderPlan {
	public final UUID goalId;
	public final String title;
	public final String description;
	public final GoalThemeColor themeColor;
	public final GoalActivity state;

	public GoalDetailsHeaderPlan(UUID goalId, String title, String description, GoalThemeColor themeColor, GoalActivity state) {
		this.goalId = goalId;
		this.title = title;
		this.description = description;
		this.themeColor = themeColor;
		this.state = state;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof GoalDetailsHeaderPlan)) return false;
		GoalDetailsHeaderPlan that = (GoalDetailsHeaderPlan) other;
		// The first four fields go through ObjectEquality.equalsNullSafe. state is compared by
		// reference with ==.
		return ObjectEquality.equalsNullSafe(goalId, that.goalId) && ObjectEquality.equalsNullSafe(title, that.title) && ObjectEquality.equalsNullSafe(description, that.description) && ObjectEquality.equalsNullSafe(themeColor, that.themeColor) && state == that.state;
	}

	@Override
	public int hashCode() {
		// hashCode calls goalId.hashCode and state.hashCode directly, so both must be non-null to
		// hash. title, description and themeColor add 0 when they are null.
		int result = goalId.hashCode();
		result = 31 * result + (title == null ? 0 : title.hashCode());
		result = 31 * result + (description == null ? 0 : description.hashCode());
		// The theme colour adds the hash of its ARGB int, not its own hashCode.
		result = 31 * result + (themeColor == null ? 0 : Integer.hashCode(themeColor.getArgb()));
		result = 31 * result + state.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "GoalDetailsHeaderPlan(goalId="
		+ goalId
		+ ", title="
		+ title
		+ ", description="
		+ description
		+ ", themeColor="
		+ themeColor
		+ ", state="
		+ state
		+ ")";
	}
}
