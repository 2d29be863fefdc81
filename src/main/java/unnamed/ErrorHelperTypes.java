package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.Destination;
import com.google.android.datatransport.runtime.TransportRuntime;

/**
 * Nested plain types of ErrorHelper's roles that no project interface names (the component registrar, the
 * crash-report continuation, the result callback over a ValueProvider, the task-details converter) and the
 * transport factories its registrar kinds hand out, imported one by one.
 */
public final class ErrorHelperTypes {
    private ErrorHelperTypes() {
    }

    /** Registrar role: the components a container makes. */
    public interface ComponentRegistrarRole {
        Object getComponents(ComponentContainerHelper helper);
    }

    /** Continuation role over a crash-report enqueue task. */
    public interface ReportEnqueuedContinuation {
        Object handleReportEnqueued(com.google.android.gms.tasks.Task task);
    }

    /** Result callback role. */
    public interface ProviderResultCallback {
        void onResult(ValueProvider result);
    }

    /** Turns a task-details state into what its observer shows. */
    public interface TaskDetailsConverters {
        /** The state as it is; no other conversion is known. */
        TaskDetailsConverters DEFAULT = state -> state;

        Object convert(TaskDetailsState state);
    }

    /**
     * The data transport factories the registrar kinds make: the runtime is set up over the container's
     * Context, then a factory for the CCT destination is made (a: default, b: legacy, c: current).
     */
    public static final class TransportRegistrar {
        private TransportRegistrar() {
        }

        private static Object newFactory(ComponentContainerHelper helper, Destination destination) {
            TransportRuntime.initialize((Context) helper.getService(Context.class));
            return TransportRuntime.getInstance().newFactory(destination);
        }

        public static Object a(ComponentContainerHelper helper) {
            return newFactory(helper, CCTDestination.LEGACY_INSTANCE);
        }

        public static Object b(ComponentContainerHelper helper) {
            return newFactory(helper, CCTDestination.LEGACY_INSTANCE);
        }

        public static Object c(ComponentContainerHelper helper) {
            return newFactory(helper, CCTDestination.INSTANCE);
        }
    }
}
