package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

/**
 * The plain types that ActionDispatcher's unbuilt kinds 6 and 12 read (a database opener, and the
 * goal to-do screen in the form kind 12 calls it). Nothing in the program builds these kinds; each
 * type holds only what ActionDispatcher uses.
 */
public final class ActionDispatcherTypes {

    private ActionDispatcherTypes() {
    }

    /** Kind 6: opens the database at a path (kind 6 passes the in-memory name). */
    public interface LogPrinter {
        Object open(String path);
    }

    /** Kind 12: the goal to-do screen's view model, context and fragment manager. */
    public interface GoalDetailsFragment {
        GoalDetailsViewModel getViewModel();

        Context requireHost();

        FragmentManager viewLifecycleOwner();
    }
}
