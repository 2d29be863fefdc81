package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import java.util.UUID;

import kotlin.jvm.internal.Reflection;

/**
 * The roles TimeLogActionHandler names TimeLogHost and TaggedFactory (imported there, file-local):
 * the page whose rows it handles, the timer data dialog's complete time-log list
 * (ContentViewSerializer), and the opener of a time log in its editor.
 */
public final class TimeLogActionHandlerTypes {

    private TimeLogActionHandlerTypes() {
    }

    /**
     * A page of the timer data dialog: its context and the dialog's StateViewModel2, shared through
     * the activity as the first page's is.
     */
    public abstract static class TimeLogHost extends Fragment {
        public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StateViewModel2.class), new ViewModelProducer(this, 0), new ViewModelProducer(this, 2), new ViewModelProducer(this, 1));

        public abstract Context getHostContext();
    }

    /** Opens a task's time log in the time log editor (as TimeLogEventHandler 0 does). */
    public static final class TaggedFactory {
        private TaggedFactory() {
        }

        public static void openTimeLogForEntry(Context context, UUID taskId, UUID timeLogId) {
            FeedbackSink.openEditTimeLog(context, taskId, timeLogId);
        }
    }
}
