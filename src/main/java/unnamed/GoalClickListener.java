/*
 * Handles a click on a goal row by passing the item to the host and then dismissing the host. The
 * constructor's argument order sets the behaviour. The (host, item) form sets type 0, which always
 * forwards the item, and the (item, host) form sets type 1, which forwards it only when it is
 * non-null. Both types dismiss the host afterwards.
 */
package unnamed;

import android.view.View;

import unnamed.ActionDispatcher5Types.GoalItem;
import unnamed.ActionDispatcher5Types.GoalListHost;

public final class GoalClickListener implements View.OnClickListener {
    public final GoalListHost host;
    public final GoalItem item;
    public final int type;

    public GoalClickListener(GoalListHost goalListHost, GoalItem goalItem) {
        this.type = 0;
        this.host = goalListHost;
        this.item = goalItem;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        GoalListHost host = this.host;
        GoalItem item = this.item;
        switch (i) {
            case 0:
                host.onItemSelected(item);
                host.dismiss();
                break;
            default:
                if (item != null) {
                    host.onItemSelected(item);
                }
                host.dismiss();
                break;
        }
    }

    public GoalClickListener(GoalItem goalItem, GoalListHost goalListHost) {
        this.type = 1;
        this.item = goalItem;
        this.host = goalListHost;
    }
}
