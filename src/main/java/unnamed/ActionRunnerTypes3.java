package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenlania.relax.feature.goal_details.GoalDetailsActivity;

import java.util.UUID;

/**
 * The plain type ActionRunner's case 11 calls (nothing builds that case) that needs the goal details
 * screen, kept with the cluster; the other plain types of ActionRunner are in ActionRunnerTypes2.
 */
public final class ActionRunnerTypes3 {

    private ActionRunnerTypes3() {
    }

    /** Case 11: opens a goal's details screen (the legacy "goalId" launch GoalDetailsActivity accepts). */
    public static final class GoalDetailsLauncher {
        private GoalDetailsLauncher() {
        }

        public static void start(Context context, UUID goalId, Bundle options) {
            Intent intent = new Intent(context, GoalDetailsActivity.class);
            intent.putExtra("goalId", goalId.toString());
            context.startActivity(intent, options);
        }
    }
}
