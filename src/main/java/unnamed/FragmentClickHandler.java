package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.UUID;

/**
 * Dialog button of the tasks calendar. Kind 4 is the no-goal alert's "create goal" button: it opens
 * the goal editor in create mode, as an in-app route.
 */
public final class FragmentClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final TaskCalendarFragment fragment;

    public FragmentClickHandler(int kind, TaskCalendarFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind != 4) {
            throw new IllegalStateException("No dialog action for kind " + this.kind);
        }
        Context context = this.fragment.requireContext();
        // Mask 14: no goal id, title or theme color.
        Intent intent = NavigationRouter.buildIntent(context, NavRoutes.goalEditRoute.buildEnvelope(new GoalEditorRoute(EditorMode.Create, null, null, 0, 14), RouteSource.InApp, UUID.randomUUID().toString()), RouteSource.InApp);
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
