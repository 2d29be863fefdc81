package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;

/**
 * The plain types that DispatchedAction's unbuilt kinds read (6 builds a login component, 7 its
 * work pipeline). Nothing in the program builds these kinds; each type holds only what
 * DispatchedAction passes or reads.
 */
public final class DispatchedActionTypes {

    private DispatchedActionTypes() {
    }

    /** Kinds 6 and 7: the login owner; kind 6 reads its context. */
    public static class LoginFacade {
        public final Context context;

        public LoginFacade(Context context) {
            this.context = context;
        }
    }

    /** Kinds 6 and 7: a service the component or the pipeline works on. */
    public interface ServiceHandle {
    }

    /** Kind 7: the settings the pipeline's work runs with. */
    public interface FacadeSettings {
    }

    /** Kind 6: an action of the facade chosen by kind. */
    public static final class IndexedAction {
        public final int kind;
        public final LoginFacade facade;

        public IndexedAction(int kind, LoginFacade facade) {
            this.kind = kind;
            this.facade = facade;
        }
    }

    /** Kind 6: a callback of the facade chosen by kind. */
    public static final class FacadeCallback {
        public final LoginFacade facade;
        public final int kind;

        public FacadeCallback(LoginFacade facade, int kind) {
            this.facade = facade;
            this.kind = kind;
        }
    }

    /** Kind 6: the component's two callbacks. */
    public static final class CallbackPair {
        public final FacadeCallback first;
        public final FacadeCallback second;

        public CallbackPair(FacadeCallback first, FacadeCallback second) {
            this.first = first;
            this.second = second;
        }
    }

    /** Kind 6: the component built for a context over two services. */
    public static final class FacadeComponent {
        public final Context context;
        public final ServiceHandle first;
        public final ServiceHandle second;
        public final IndexedAction action;
        public final CallbackPair callbacks;
        public final int flags;

        public FacadeComponent(Context context, ServiceHandle first, ServiceHandle second, IndexedAction action,
                CallbackPair callbacks, int flags) {
            this.context = context;
            this.first = first;
            this.second = second;
            this.action = action;
            this.callbacks = callbacks;
            this.flags = flags;
        }
    }

    /** Kind 7: the work step run with the settings on the service. */
    public static final class FacadeWork {
        public final FacadeSettings settings;
        public final ServiceHandle handle;
        public final LoginFacade facade;
        public final Continuation completion;

        public FacadeWork(FacadeSettings settings, ServiceHandle handle, LoginFacade facade, Continuation completion) {
            this.settings = settings;
            this.handle = handle;
            this.facade = facade;
            this.completion = completion;
        }
    }

    /** Kind 7: the facade's last step, chosen by kind. */
    public static final class SuspendTask {
        public final LoginFacade facade;
        public final Continuation completion;
        public final int kind;

        public SuspendTask(LoginFacade facade, Continuation completion, int kind) {
            this.facade = facade;
            this.completion = completion;
            this.kind = kind;
        }
    }

    /** Kind 7: the service's steps in order. */
    public static final class FacadePipeline {
        public final ServiceHandle handle;
        public final SuspendStep step;
        public final FacadeWork work;
        public final SuspendTask task;

        public FacadePipeline(ServiceHandle handle, SuspendStep step, FacadeWork work, SuspendTask task) {
            this.handle = handle;
            this.step = step;
            this.work = work;
            this.task = task;
        }
    }
}
