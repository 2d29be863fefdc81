/*
 * One coroutine lambda class carries five small three-argument transforms, chosen by the variant
 * number fixed at construction. invoke builds a fresh instance with the caller's continuation,
 * stores the first two arguments in first and second, and runs invokeSuspend with Unit.
 * invokeSuspend reads those fields back, passes the result to CommonUtils5.throwIfFailed and
 * returns directly, with no suspension point. Variant 0 pairs an editor state with a lock mode, 1
 * moves shared-preference entries into a preferences store, 2 and 4 derive access and content
 * states from a session identity, and 3 keeps or replaces a subscription publication.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

public final class SessionSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * invoke sets these on the fresh copy it creates, never on the instance it was called on.
     */
    public Object first;
    public Object second;
    /**
     * Picks the branch in both methods; any value above 3 runs the default branches, and invoke's
     * default always creates a copy with variant 4.
     */
    public final int variant;

    /**
     * The first argument is the lambda's arity, which invoke always passes as 3.
     */
    public SessionSuspendLambda(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                // The casts fail with ClassCastException on a wrong argument type before any work
                // runs; the third argument must be the Continuation.
                SessionSuspendLambda sessionSuspendLambda = new SessionSuspendLambda(3, (Continuation) obj3, 0);
                sessionSuspendLambda.first = (GoalEditorState) obj;
                sessionSuspendLambda.second = (LockMode) obj2;
                return sessionSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                SessionSuspendLambda sessionSuspendLambda2 = new SessionSuspendLambda(3, (Continuation) obj3, 1);
                sessionSuspendLambda2.first = (androidx.datastore.migrations.SharedPreferencesView) obj;
                sessionSuspendLambda2.second = (androidx.datastore.preferences.core.MutablePreferences) obj2;
                return sessionSuspendLambda2.invokeSuspend(Unit.INSTANCE);
            case 2:
                SessionSuspendLambda sessionSuspendLambda3 = new SessionSuspendLambda(3, (Continuation) obj3, 2);
                sessionSuspendLambda3.first = (SessionIdentity) obj;
                sessionSuspendLambda3.second = (AccessDecision) obj2;
                return sessionSuspendLambda3.invokeSuspend(Unit.INSTANCE);
            case 3:
                SessionSuspendLambda sessionSuspendLambda4 = new SessionSuspendLambda(3, (Continuation) obj3, 3);
                sessionSuspendLambda4.first = (SubscriptionPublication) obj;
                sessionSuspendLambda4.second = (SessionIdentity) obj2;
                return sessionSuspendLambda4.invokeSuspend(Unit.INSTANCE);
            default:
                SessionSuspendLambda sessionSuspendLambda5 = new SessionSuspendLambda(3, (Continuation) obj3, 4);
                sessionSuspendLambda5.first = (SessionIdentity) obj;
                sessionSuspendLambda5.second = obj2;
                return sessionSuspendLambda5.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                GoalEditorState goalEditorState = (GoalEditorState) this.first;
                LockMode lockMode = (LockMode) this.second;
                CommonUtils5.throwIfFailed(result);
                return new ObjectPair(goalEditorState, lockMode);
            case 1:
                CommonUtils5.throwIfFailed(result);
                androidx.datastore.migrations.SharedPreferencesView sharedPreferencesAccess = (androidx.datastore.migrations.SharedPreferencesView) this.first;
                androidx.datastore.preferences.core.MutablePreferences propertyWriter = (androidx.datastore.preferences.core.MutablePreferences) this.second;
                // Names of the keys the store already holds, used below to skip them.
                Iterable keys = propertyWriter.asMap().keySet();
                ArrayList arrayList = new ArrayList(CollectionSizes.sizeHint(keys, 10));
                Iterator it = keys.iterator();
                while (it.hasNext()) {
                    arrayList.add(((androidx.datastore.preferences.core.Preferences.Key) it.next()).getName());
                }
                androidx.datastore.migrations.SharedPreferencesView sharedPreferencesAccess2 = sharedPreferencesAccess;
                Map<String, ?> all = sharedPreferencesAccess2.getAll();
                all.getClass();
                Map linkedHashMap = new LinkedHashMap();
                Iterator it2 = all.entrySet().iterator();
                while (it2.hasNext()) {
                    Map.Entry entry = (Map.Entry) it2.next();
                    Set set = null;
                    // The view's getAll already keeps only its keys, so every entry passes here.
                    if (set != null ? set.contains((String) entry.getKey()) : true) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                // mapCapacity sizes the copy from the entry count, so filling it does not rehash.
                int capacity = kotlin.collections.MapsKt.mapCapacity(linkedHashMap.size());
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity);
                Iterator it3 = linkedHashMap.entrySet().iterator();
                while (it3.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it3.next();
                    Object key = entry2.getKey();
                    Object value = entry2.getValue();
                    // A Set value is replaced by a List of its elements, and other values pass
                    // through unchanged.
                    if (value instanceof Set) {
                        value = kotlin.collections.CollectionsKt.toList((Iterable) value);
                    }
                    linkedHashMap2.put(key, value);
                }
                // Keys already present in the store are not migrated again.
                Map linkedHashMap3 = new LinkedHashMap();
                for (Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                    if (!arrayList.contains((String) entry3.getKey())) {
                        linkedHashMap3.put(entry3.getKey(), entry3.getValue());
                    }
                }
                // Edits go into a mutable copy of the current map, so the incoming propertyWriter
                // is left as it was.
                androidx.datastore.preferences.core.MutablePreferences propertyWriter2 = new androidx.datastore.preferences.core.MutablePreferences(new LinkedHashMap(propertyWriter.asMap()), false);
                for (Map.Entry entry4 : (Set<Map.Entry>) linkedHashMap3.entrySet()) {
                    String str = (String) entry4.getKey();
                    Object value2 = entry4.getValue();
                    // Each value is stored under a new key named by its string, and a value of any
                    // type not tested here is skipped without error.
                    if (value2 instanceof Boolean) {
                        str.getClass();
                        propertyWriter2.set(new androidx.datastore.preferences.core.Preferences.Key(str), value2);
                    } else if (value2 instanceof Float) {
                        str.getClass();
                        propertyWriter2.set(new androidx.datastore.preferences.core.Preferences.Key(str), value2);
                    } else if (value2 instanceof Integer) {
                        str.getClass();
                        propertyWriter2.set(new androidx.datastore.preferences.core.Preferences.Key(str), value2);
                    } else if (value2 instanceof Long) {
                        str.getClass();
                        propertyWriter2.set(new androidx.datastore.preferences.core.Preferences.Key(str), value2);
                    } else if (value2 instanceof String) {
                        str.getClass();
                        propertyWriter2.set(new androidx.datastore.preferences.core.Preferences.Key(str), value2);
                    } else if (value2 instanceof Set) {
                        str.getClass();
                        propertyWriter2.set(new androidx.datastore.preferences.core.Preferences.Key(str), (Set) value2);
                    }
                }
                // The result is another new MutablePreferences over a copy of the edited map,
                // built with the flag true where the working copy used false.
                return new androidx.datastore.preferences.core.MutablePreferences(new LinkedHashMap(propertyWriter2.asMap()), true);
            case 2:
                SessionIdentity sessionIdentity = (SessionIdentity) this.first;
                AccessDecision accessDecision = (AccessDecision) this.second;
                CommonUtils5.throwIfFailed(result);
                // Only the decision is null-checked; the identity may be null and is handled by
                // the condition below.
                accessDecision.getClass();
                Object outcome = null;
                // A null identity, an owner other than this session, or a PendingAccess decision
                // all give NoAccessState (as StatisticsPeriodViewModel decides the first value).
                if (sessionIdentity != null && Intrinsics.areEqual(accessDecision.getOwnerIdentity(), sessionIdentity) && !(accessDecision instanceof PendingAccess)) {
                    // Each remaining decision subtype maps to its own singleton state, and any
                    // other subtype reaches ErrorThrower.throwDefault.
                    if (accessDecision instanceof SessionError) {
                        outcome = GrantedAccessState.INSTANCE;
                    } else if (accessDecision instanceof DeniedAccess) {
                        outcome = DeniedAccessState.INSTANCE;
                    } else if (accessDecision instanceof SessionAllowed) {
                        outcome = SessionAllowedState.INSTANCE;
                    } else {
                        ErrorThrower.throwDefault();
                    }
                } else {
                    outcome = NoAccessState.INSTANCE;
                }
                return outcome;
            case 3:
                SubscriptionPublication accessState = (SubscriptionPublication) this.first;
                SessionIdentity sessionIdentity2 = (SessionIdentity) this.second;
                CommonUtils5.throwIfFailed(result);
                // A different session identity starts over from a fresh state.
                if (!Intrinsics.areEqual(accessState.ownerIdentity, sessionIdentity2)) {
                    DeniedAccess deniedAccess = new DeniedAccess(sessionIdentity2);
                    accessState = new SubscriptionPublication(sessionIdentity2, null, deniedAccess);
                }
                // When the identities match, the same publication instance is returned unchanged.
                return accessState;
            default:
                SessionIdentity sessionIdentity3 = (SessionIdentity) this.first;
                Object sessionState = this.second;
                CommonUtils5.throwIfFailed(result);
                // A null identity always gives ContentMissing.
                if (sessionIdentity3 != null) {
                    // Loading only when the active session belongs to this identity, and ready
                    // only when the owner's content belongs to it; every other case, including a
                    // matching type with another identity, falls through to ContentMissing.
                    if (sessionState instanceof ActiveSession && Intrinsics.areEqual(((ActiveSession) sessionState).identity, sessionIdentity3)) {
                        return ContentLoading.INSTANCE;
                    }
                    if (sessionState instanceof OwnerValue) {
                        SessionContent content = ((OwnerValue) sessionState).content;
                        if (Intrinsics.areEqual(content.identity, sessionIdentity3)) {
                            List entries = content.entries;
                            return new ContentReady(entries);
                        }
                    }
                }
                return ContentMissing.INSTANCE;
        }
    }
}
