/*
 * Holds three three-argument suspend lambdas in one class, chosen by variant, that each take a
 * session identity and a second value and return a result without suspending. invoke copies the
 * call's arguments into a fresh instance with the same variant and input, then runs invokeSuspend
 * on it, so session and state are always set before invokeSuspend reads them. Variants 0 and 1
 * match a session load state against the identity and report a group or task lookup outcome for a
 * UUID input. Variant 2 passes the identity and a reader to the handler held by a SessionWriter
 * input.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.UUID;

import kotlin.coroutines.Continuation;

public final class SessionLookupSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Set by invoke on the fresh instance, then compared against the identity carried by the load
     * state.
     */
    public SessionIdentity session;
    /**
     * The second invoke argument: a SessionLoadState for variants 0 and 1, a SessionReader for any
     * other variant.
     */
    public Object state;
    /**
     * Picks the branch in both invoke and invokeSuspend: 0 is the group lookup, 1 the task lookup,
     * and any other value the handler call.
     */
    public final int variant;
    /**
     * A UUID for variants 0 and 1 and a SessionWriter otherwise; the casts in each branch rely on
     * this pairing.
     */
    public final Object input;

    public SessionLookupSuspendLambda(Object input, Continuation continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.input = input;
    }

    /**
     * The receiver's own fields are never written here; each call builds a new instance that holds
     * that call's arguments.
     */
    @Override
    public final Object invoke(Object session, Object event, Object continuation) {
        SessionIdentity identity = (SessionIdentity) session;
        switch (this.variant) {
            case 0:
                SessionLoadState event0 = (SessionLoadState) event;
                Continuation continuation0 = (Continuation) continuation;
                SessionLookupSuspendLambda lambda0 = new SessionLookupSuspendLambda((UUID) this.input, continuation0, 0);
                lambda0.session = identity;
                lambda0.state = event0;
                return lambda0.invokeSuspend(Unit.INSTANCE);

            case 1:
                SessionLoadState event1 = (SessionLoadState) event;
                Continuation continuation1 = (Continuation) continuation;
                SessionLookupSuspendLambda lambda1 = new SessionLookupSuspendLambda((UUID) this.input, continuation1, 1);
                lambda1.session = identity;
                lambda1.state = event1;
                return lambda1.invokeSuspend(Unit.INSTANCE);

            default:
                SessionReader reader2 = (SessionReader) event;
                Continuation continuation2 = (Continuation) continuation;
                SessionLookupSuspendLambda lambda2 = new SessionLookupSuspendLambda((SessionWriter) this.input, continuation2, 2);
                lambda2.session = identity;
                lambda2.state = reader2;
                return lambda2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                SessionIdentity session = this.session;
                SessionLoadState event = (SessionLoadState) this.state;
                // throwOnFailure rethrows only when result wraps a failure, so the Unit passed
                // from invoke lets the lookup proceed.
                ResultKt.throwOnFailure(result);
                // A null session, an identity that differs, or any other event type all fall
                // through to GroupLookupNoSession.
                if (session != null) {
                    if (event instanceof SessionLoading && ObjectEquality.areEqual(((SessionLoading) event).identity, session)) {
                        return GroupLookupLoading.INSTANCE;
                    }
                    if (event instanceof SessionLoaded) {
                        SessionState state = ((SessionLoaded) event).state;
                        if (ObjectEquality.areEqual(state.identity, session)) {
                            UUID groupId = (UUID) this.input;
                            // The map comes from groupsById through getValue(); a UUID with no
                            // entry yields GroupLookupMissing rather than NoSession.
                            GoalDetail group = (GoalDetail) ((Map) state.groupsById.getValue()).get(groupId);
                            return group != null
                                    ? new GroupLookupFound(group)
                                    : GroupLookupMissing.INSTANCE;
                        }
                    }
                }
                return GroupLookupNoSession.INSTANCE;

            case 1:
                UUID id = (UUID) this.input;
                SessionIdentity session2 = this.session;
                SessionLoadState event2 = (SessionLoadState) this.state;
                ResultKt.throwOnFailure(result);
                if (session2 != null) {
                    if (event2 instanceof SessionLoading && ObjectEquality.areEqual(((SessionLoading) event2).identity, session2)) {
                        return TaskLookupLoading.INSTANCE;
                    }
                    if (event2 instanceof SessionLoaded) {
                        SessionState state = ((SessionLoaded) event2).state;
                        if (ObjectEquality.areEqual(state.identity, session2)) {
                            // Even when findItem returns an item, the result is TaskLookupMissing
                            // if no group's taskById knows the id.
                            DetailTaskTree item = state.findItem(id);
                            if (item != null) {
                                List groups = state.groups;
                                // Search the groups from last to first
                                ListIterator iterator = groups.listIterator(groups.size());
                                Object candidate;
                                // Stops at the last group whose taskById returns non-null, and
                                // running out of groups leaves candidate null. For example, with
                                // groups [A, B, C] where both A and C contain the id, C is chosen.
                                do {
                                    ListIterator listIterator = iterator;
                                    if (!listIterator.hasPrevious()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = listIterator.previous();
                                } while (((GoalDetail) candidate).taskById(id) == null);
                                GoalDetail group = (GoalDetail) candidate;
                                if (group != null) {
                                    return new TaskLookupFound(new TaskLocation(item.task, group));
                                }
                            }
                            // Reached when the item is absent or no group holds it; only a Loaded
                            // state whose identity matches gets this far.
                            return TaskLookupMissing.INSTANCE;
                        }
                    }
                }
                return TaskLookupNoSession.INSTANCE;

            default:
                SessionIdentity session3 = this.session;
                SessionReader reader = (SessionReader) this.state;
                ResultKt.throwOnFailure(result);
                // Reads the handler from the writer's handlerLazy on each call and returns
                // whatever handle produces for the identity and reader.
                return ((SessionHandler) ((SessionWriter) this.input).handlerLazy.getValue()).handle(session3, reader);
        }
    }
}
