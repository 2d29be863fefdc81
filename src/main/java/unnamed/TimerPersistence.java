/*
 * Stores one timer state as a JSON envelope {"version":3,"data":{...}} through stateStorage. The
 * data is either an "Active" record holding the owner's identity and timer state, or a
 * "CleanupPending" tombstone naming a retired identity and a cleanup id. Loads, saves and clears
 * parse the stored string and check its version, kind and identity against the caller's, and
 * scheduleCleanup replaces old, broken or foreign content with a tombstone. A tombstone whose
 * write failed stays in pendingCleanup, is retried by later calls, and blocks clearActiveState and
 * finishCleanup until it is written.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.internal.Primitives;
import kotlin.text.StringsKt;
import com.fenlania.relax.core.timer.model.ResumeTimeInfo;
import com.fenlania.relax.core.timer.model.TimerState;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class TimerPersistence {
    public final EffectExecutor stateStorage;
    public final MutexRunner timerStore;
    public final Gson jsonMapper;
    /**
     * Set only by writeCleanupTombstone, to the tombstone of a failed write. It is cleared by a
     * successful write or by retireStoredOwner finding storage empty; null means no tombstone
     * write is owed.
     */
    public TimerCleanupTombstone pendingCleanup;

    public TimerPersistence(EffectExecutor stateStorage, MutexRunner timerStore) {
        Objects.requireNonNull(timerStore);
        this.stateStorage = stateStorage;
        this.timerStore = timerStore;
        // TimerType and TimerStatus are read back as one of several subtypes that parseTimerState
        // checks, so each gets its own adapter before the mapper is built; identities, timer
        // states and tombstones are turned into JSON trees through this mapper.
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(TimerType.class, new MultiTypeJsonAdapter(2));
        builder.registerTypeAdapter(TimerStatus.class, new MultiTypeJsonAdapter(1));
        this.jsonMapper = builder.create();
    }

    /**
     * Absent keys and explicit JSON nulls both count as missing; parseTimerState requires taskId,
     * type and status to pass this check.
     */
    public static boolean hasNonNull(JsonObject multiTypeMap, String key) {
        return multiTypeMap.has(key) && !(multiTypeMap.get(key) instanceof JsonNull);
    }

    /**
     * Works out which identity owns the stored state, falling back to the given identity
     * or to the legacy owner.
     */
    public static SessionIdentity resolveOwner(JsonObject rootNode, SessionIdentity fallback) {
        // Takes the first usable owner in this order: data.identity, data.retiredIdentity,
        // data.userId, the root userId, then fallback, then the placeholder identity. For example,
        // {"userId":"u1"} with no data gives ("u1", 0). Malformed shapes such as a non-object data
        // throw, and every caller shown runs this inside a try.
        JsonObject dataNode = rootNode.getAsJsonObject("data");
        JsonElement rootUserId = null;
        if (dataNode != null) {
            JsonObject identityNode = dataNode.getAsJsonObject("identity");
            SessionIdentity owner;
            // An identity that parseIdentity rejects counts as absent, so a valid retiredIdentity
            // can still supply the owner.
            if (identityNode == null || (owner = parseIdentity(identityNode)) == null) {
                JsonObject retiredNode = dataNode.getAsJsonObject("retiredIdentity");
                if (retiredNode != null) {
                    owner = parseIdentity(retiredNode);
                } else {
                    owner = null;
                }
                if (owner == null) {
                    JsonElement dataUserId = dataNode.get("userId");
                    if (dataUserId != null) {
                        if (dataUserId instanceof JsonNull) {
                            dataUserId = null;
                        }
                        if (dataUserId != null) {
                            String userId = dataUserId.getAsString();
                            if (userId != null) {
                                // A bare userId carries no epoch, so the owner gets epoch 0.
                                owner = new SessionIdentity(userId, 0L);
                            } else {
                                owner = null;
                            }
                        } else {
                            owner = null;
                        }
                    } else {
                        owner = null;
                    }
                }
            }
            if (owner != null) {
                return owner;
            }
        }
        JsonElement userIdNode = rootNode.get("userId");
        if (userIdNode != null) {
            if (!(userIdNode instanceof JsonNull)) {
                rootUserId = userIdNode;
            }
            if (rootUserId != null) {
                String userId = rootUserId.getAsString();
                if (userId != null) {
                    return new SessionIdentity(userId, 0L);
                }
            }
        }
        // With no owner in the JSON and no fallback, a fixed placeholder identity stands for data
        // whose owner is unknown.
        if (fallback == null) {
            return new SessionIdentity("__legacy_unbound_timer_owner__", 0L);
        }
        return fallback;
    }

    /**
     * Never throws: unparsable text or a non-object root yields fallback, or the placeholder
     * identity when fallback is null.
     */
    public static SessionIdentity resolveOwnerFromJson(SessionIdentity fallback, String json) {
        Object result;
        try {
            result = resolveOwner(JsonParser.parseString(json).getAsJsonObject(), fallback);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        SessionIdentity defaultOwner = fallback == null ? new SessionIdentity("__legacy_unbound_timer_owner__", 0L)
                : fallback;
        return (SessionIdentity) (result instanceof Result.Failure ? defaultOwner : result);
    }

    /**
     * Both userId and epoch must be present, because a missing key makes get return null and the
     * chained call throw, which the catch turns into null. Blank ids and negative epochs are
     * rejected too; e.g. ("a", -1) and (" ", 5) both give null.
     */
    public static SessionIdentity parseIdentity(JsonObject identityNode) {
        Object result;
        try {
            result = new SessionIdentity(Objects.requireNonNull(identityNode.get("userId").getAsString()), identityNode.get("epoch").getAsLong());
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        SessionIdentity identity = (SessionIdentity) (result instanceof Result.Failure ? null : result);
        return identity != null && !StringsKt.isBlank(identity.getUserId()) && identity.getEpoch() >= 0L ? identity : null;
    }

    /**
     * Tombstones the data of a retiring session under cleanup id str. A tombstone already in
     * storage wins and is returned unchanged. Otherwise the retired identity is taken from stored
     * content when possible, with the caller's identity as fallback. SessionStartFailed means the
     * write failed, and pendingCleanup then holds the new tombstone for retry.
     */
    public final TombstoneStatus retireIdentity(SessionIdentity sessionIdentity, String str) {
        Objects.requireNonNull(sessionIdentity);
        Objects.requireNonNull(str);
        if (StringsKt.isBlank(str)) {
            CoroutineErrors.illegalArgument("Failed requirement.");
            return null;
        }
        // Only storage is read here; a tombstone remembered in pendingCleanup does not stop a new
        // one, and the write below replaces it.
        TimerCleanupTombstone pending = readPendingCleanup();
        if (pending != null) {
            return new PendingTombstone(pending);
        }
        String stored = this.stateStorage.readState();
        if (stored != null) {
            Object result;
            try {
                JsonObject rootNode = JsonParser.parseString(stored).getAsJsonObject();
                JsonObject dataNode = rootNode.getAsJsonObject("data");
                JsonElement versionNode = rootNode.get("version");
                if (versionNode != null && versionNode.getAsInt() == 3) {
                    String kind = null;
                    if (dataNode != null) {
                        JsonElement kindNode = dataNode.get("kind");
                        if (kindNode != null) {
                            kind = kindNode.getAsString();
                        }
                    }
                    // For an Active record the stored identity is the owner, falling back straight
                    // to the caller's identity rather than to resolveOwner's userId lookups.
                    if (ObjectEquality.equalsNullSafe(kind, "Active")) {
                        JsonObject identityNode = dataNode.getAsJsonObject("identity");
                        if (identityNode == null || (result = parseIdentity(identityNode)) == null) {
                            result = sessionIdentity;
                        }
                    } else {
                        result = resolveOwner(rootNode, sessionIdentity);
                    }
                } else {
                    result = resolveOwner(rootNode, sessionIdentity);
                }
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            // If the stored text cannot be read, the caller's identity is retired.
            sessionIdentity = (SessionIdentity) (!(result instanceof Result.Failure) ? result : sessionIdentity);
        }
        TimerCleanupTombstone tombstone = new TimerCleanupTombstone(sessionIdentity, str);
        if (!writeCleanupTombstone(tombstone)) {
            return SessionStartFailed.INSTANCE;
        }
        return new PendingTombstone(tombstone);
    }

    /**
     * Erases stored state only when it is a version-3 Active record owned by exactly
     * sessionIdentity; e.g. stored ("a",1) with caller ("a",2) returns false and keeps the data.
     */
    public final boolean clearActiveState(SessionIdentity sessionIdentity) {
        Object result;
        Objects.requireNonNull(sessionIdentity);
        // While a tombstone write is owed, the stored content is left untouched for that retry.
        if (this.pendingCleanup != null) {
            return false;
        }
        EffectExecutor storage = this.stateStorage;
        String timeState = storage.readState();
        // Empty storage still goes through writeState(null), and the result of that write is
        // returned.
        if (timeState == null) {
            return storage.writeState(null);
        }
        try {
            JsonObject jsonObject = JsonParser.parseString(timeState).getAsJsonObject();
            JsonElement numberNode = jsonObject.get("version");
            if (numberNode == null || numberNode.getAsInt() != 3) {
                return false;
            }
            JsonObject dataNode = jsonObject.getAsJsonObject("data");
            if (dataNode == null) {
                return false;
            }
            JsonElement kindNode = dataNode.get("kind");
            if (!ObjectEquality.equalsNullSafe(kindNode != null ? kindNode.getAsString() : null, "Active")) {
                return false;
            }
            JsonObject objectNode = dataNode.getAsJsonObject("identity");
            if (objectNode != null) {
                result = parseIdentity(objectNode);
            } else {
                result = null;
            }
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A parse failure, or a missing or invalid identity, leaves null here.
        SessionIdentity storedIdentity = (SessionIdentity) (result instanceof Result.Failure ? null : result);
        // The short-circuit && means the write happens only after the identities match.
        return ObjectEquality.equalsNullSafe(storedIdentity, sessionIdentity) && storage.writeState(null);
    }

    /**
     * Serializes the tombstone as
     * {"version":3,"data":{"kind":"CleanupPending","retiredIdentity":…,"cleanupId":…}}, the shape
     * readPendingCleanup reads back.
     */
    public final boolean writeCleanupTombstone(TimerCleanupTombstone timerCleanupTombstone) {
        SessionIdentity retiredIdentity = timerCleanupTombstone.retiredIdentity;
        String cleanupId = timerCleanupTombstone.cleanupId;
        JsonObject object = new JsonObject();
        object.addProperty("kind", "CleanupPending");
        object.add("retiredIdentity", this.jsonMapper.toJsonTree(retiredIdentity));
        object.addProperty("cleanupId", cleanupId);
        JsonObject wrapper = new JsonObject();
        wrapper.addProperty("version", 3);
        wrapper.add("data", object);
        String json = wrapper.toString();
        boolean written = this.stateStorage.writeState(json);
        // A failed write is remembered so later loads, saves and scheduleCleanup retry it. A
        // successful one clears any remembered tombstone, even one for a different cleanup.
        this.pendingCleanup = written ? null : timerCleanupTombstone;
        return written;
    }

    /**
     * Returns the caller's timer state, or null when nothing is stored, a tombstone is owed or
     * stored, or the content is unusable; unusable content also gets its owner's data tombstoned
     * as a side effect.
     */
    public final TimerState loadTimerState(SessionIdentity sessionIdentity) {
        TimerCleanupTombstone tombstone = this.pendingCleanup;
        Object loaded = null;
        if (tombstone != null) {
            // An owed tombstone is retried first and no stored data is read, so nothing is loaded
            // in the call that retries it.
            writeCleanupTombstone(tombstone);
            return null;
        }
        String timerStateJson = this.stateStorage.readState();
        if (timerStateJson == null) {
            return null;
        }
        Object result;
        try {
            result = parseTimerState(JsonParser.parseString(timerStateJson).getAsJsonObject(), sessionIdentity);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable error = CommonUtils5.exceptionOrNull(result);
        if (error == null) {
            loaded = result;
        } else {
            String message = "TimerStateStore - failed to load timer state: " + error;
            try {
                // Logging failures are swallowed so they cannot block the cleanup below.
                AppUtilsKt.logError(message);
            } catch (Throwable ignored) {}
            if (DebugFlags.enabled) {
                Map map = Collections.EMPTY_MAP;
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(error);
            }
            // Parsing failed, so the owner is looked up again from the raw text, with the caller
            // or the placeholder as fallback.
            scheduleCleanup(resolveOwnerFromJson(sessionIdentity, timerStateJson));
        }
        return (TimerState) loaded;
    }

    /**
     * Decides from the envelope what to load and whose data to tombstone. A wrong version or
     * unknown kind tombstones resolveOwner's owner; no data, or an Active record without a valid
     * identity, tombstones the caller or the placeholder. An Active record of another identity, or
     * one with an unusable timerState, tombstones its stored owner. A CleanupPending record yields
     * null with no new tombstone, and exceptions from malformed JSON propagate.
     */
    public final TimerState parseTimerState(JsonObject rootNode, SessionIdentity sessionIdentity) {
        JsonElement versionNode = rootNode.get("version");
        TimerState timerState = null;
        Integer version;
        if (versionNode != null) {
            // A non-numeric version throws here, and loadTimerState catches it.
            version = versionNode.getAsInt();
        } else {
            version = null;
        }
        if (version == null || version.intValue() != 3) {
            scheduleCleanup(resolveOwner(rootNode, sessionIdentity));
            return null;
        }
        JsonObject dataNode = rootNode.getAsJsonObject("data");
        if (dataNode == null) {
            scheduleCleanup(sessionIdentity == null ? new SessionIdentity("__legacy_unbound_timer_owner__", 0L) : sessionIdentity);
            return null;
        }
        JsonElement kindNode = dataNode.get("kind");
        String kind;
        if (kindNode != null) {
            kind = kindNode.getAsString();
        } else {
            kind = null;
        }
        if (ObjectEquality.equalsNullSafe(kind, "Active")) {
            JsonObject identityNode = dataNode.getAsJsonObject("identity");
            if (identityNode != null) {
                SessionIdentity persistedIdentity = parseIdentity(identityNode);
                if (persistedIdentity != null) {
                    // The identity must match exactly, epoch included; another identity's state is
                    // never returned, and its data is tombstoned instead.
                    if (!persistedIdentity.equals(sessionIdentity)) {
                        scheduleCleanup(persistedIdentity);
                        return null;
                    }
                    JsonObject timerStateNode = dataNode.getAsJsonObject("timerState");
                    // A timerState that lacks any of taskId, type or status, or holds null for one
                    // of them, is not decoded at all.
                    if (timerStateNode != null && hasNonNull(timerStateNode, "taskId") && hasNonNull(timerStateNode, "type") && hasNonNull(timerStateNode, "status")) {
                        Gson mapper = this.jsonMapper;
                        JsonElement input = timerStateNode;
                        Class<TimerState> stateClass = TimerState.class;
                        Object decoded = mapper.fromJson(input, TimerState.class);
                        Class wrapperClass = Primitives.wrap(TimerState.class);
                        // Primitives.wrap leaves a non-primitive class as it is, so this is a
                        // checked cast to TimerState.
                        TimerState decodedState = (TimerState) (wrapperClass != null ? wrapperClass : stateClass).cast(decoded);
                        boolean valid = false;
                        if (decodedState != null) {
                            Object result;
                            try {
                                TimerType type = decodedState.type;
                                boolean typeValid;
                                // Count-up timers always pass, while countdowns need a positive
                                // total, so totalSeconds 0 fails. Any other TimerType throws, and
                                // the catch below turns that into invalid.
                                if (!(type instanceof CountUpType)) {
                                    if (!(type instanceof CountdownType)) {
                                        throw new kotlin.NoWhenBranchMatchedException();
                                    }
                                    typeValid = ((CountdownType) type).totalSeconds > 0;
                                } else {
                                    typeValid = true;
                                }
                                TimerStatus status = decodedState.status;
                                boolean statusValid;
                                // Not-started and done states pass. Running states need a
                                // non-negative start timestamp and elapsed time, a non-negative
                                // realtime start if one is present, and non-negative resume fields
                                // when resume info exists. Paused states need a non-negative start
                                // timestamp and elapsed time. For example, a running state with
                                // elapsedMillSeconds -1 fails.
                                if (!(status instanceof NotStartedStatus) && !(status instanceof DoneStatus)) {
                                    if (status instanceof RunningTimerState) {
                                        RunningTimerState countDownStatus = (RunningTimerState) status;
                                        Long startElapsedRealtimeMillis = countDownStatus.startElapsedRealtimeMillis;
                                        ResumeTimeInfo resumeTimeInfo = countDownStatus.resumeTimeInfo;
                                        Long resumeElapsedRealtimeMillis;
                                        if (resumeTimeInfo != null) {
                                            resumeElapsedRealtimeMillis = resumeTimeInfo.resumeElapsedRealtimeMillis;
                                        } else {
                                            resumeElapsedRealtimeMillis = null;
                                        }
                                        statusValid = countDownStatus.startTimeStamp >= 0L && countDownStatus.elapsedMillSeconds >= 0L
                                                && (startElapsedRealtimeMillis == null || startElapsedRealtimeMillis >= 0L)
                                                && (resumeTimeInfo == null || resumeTimeInfo.prevElapsedMillSeconds >= 0L
                                                && resumeTimeInfo.resumeTimeStamp >= 0L && (resumeElapsedRealtimeMillis == null
                                                || resumeElapsedRealtimeMillis >= 0L));
                                    } else {
                                        if (!(status instanceof PausedState)) {
                                            throw new kotlin.NoWhenBranchMatchedException();
                                        }
                                        statusValid = ((PausedState) status).startTimeStamp >= 0L && ((PausedState) status).elapsedMillSeconds >= 0L;
                                    }
                                } else {
                                    statusValid = true;
                                }
                                if (typeValid && statusValid) {
                                    valid = true;
                                }
                                result = valid;
                            } catch (Throwable th) {
                                result = ResultKt.createFailure(th);
                            }
                            // Any exception during validation counts as invalid rather than
                            // escaping.
                            valid = (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
                        }
                        if (!valid) {
                            decodedState = null;
                        }
                        // An invalid or undecodable state is tombstoned under its stored owner, so
                        // the bad record is not read again.
                        if (decodedState == null) {
                            scheduleCleanup(persistedIdentity);
                        } else {
                            timerState = decodedState;
                        }
                        return timerState;
                    }
                    scheduleCleanup(persistedIdentity);
                    return null;
                }
            }
            // This is an Active record without a usable identity: the caller's data, or the
            // placeholder's when there is no caller, is tombstoned.
            scheduleCleanup(sessionIdentity == null ? new SessionIdentity("__legacy_unbound_timer_owner__", 0L) : sessionIdentity);
            return null;
        }
        // The stored content is already a tombstone, so nothing is loaded and no second tombstone
        // with a new cleanup id replaces it.
        if (ObjectEquality.equalsNullSafe(kind, "CleanupPending")) {
            return null;
        }
        // Passing rootNode makes resolveOwner look for the owner inside data first, then for a
        // userId at the root.
        scheduleCleanup(resolveOwner(rootNode, sessionIdentity));
        return null;
    }

    /**
     * Returns the stored tombstone only when the envelope is version 3, the kind is
     * CleanupPending, retiredIdentity is valid and cleanupId is present and not blank. Anything
     * else, including unparsable text, gives null, and the in-memory pendingCleanup is not
     * consulted.
     */
    public final TimerCleanupTombstone readPendingCleanup() {
        String str = this.stateStorage.readState();
        if (str == null) {
            return null;
        }
        try {
            JsonObject jsonObject = JsonParser.parseString(str).getAsJsonObject();
            JsonElement numberNode = jsonObject.get("version");
            if (numberNode == null || numberNode.getAsInt() != 3) {
                return null;
            }
            JsonObject objectNode = jsonObject.getAsJsonObject("data");
            if (objectNode != null) {
                JsonElement kindNode = objectNode.get("kind");
                if (ObjectEquality.equalsNullSafe(kindNode != null ? kindNode.getAsString() : null, "CleanupPending")) {
                    JsonObject retiredNode = objectNode.getAsJsonObject("retiredIdentity");
                    if (retiredNode != null) {
                        SessionIdentity retiredIdentity = parseIdentity(retiredNode);
                        if (retiredIdentity == null) {
                            return null;
                        }
                        JsonElement cleanupIdNode = objectNode.get("cleanupId");
                        if (cleanupIdNode == null) {
                            return null;
                        }
                        String cleanupId = cleanupIdNode.getAsString();
                        if (cleanupId == null || StringsKt.isBlank(cleanupId)) {
                            return null;
                        }
                        return new TimerCleanupTombstone(retiredIdentity, cleanupId);
                    }
                    return null;
                }
                return null;
            }
            return null;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * The account switch's last release step (SessionSwitcher): once the other stores have let go
     * of the retired identity, the stored tombstone of that cleanup is erased. True when no
     * tombstone for it is left; false while a tombstone write is outstanding or another cleanup's
     * tombstone is stored.
     */
    public final boolean finishCleanup(TimerCleanupTombstone record) {
        if (this.pendingCleanup != null) {
            return false;
        }
        // No stored tombstone means nothing is left to erase, so the cleanup counts as finished.
        TimerCleanupTombstone stored = readPendingCleanup();
        if (stored == null) {
            return true;
        }
        // A tombstone from another cleanup stays in place, and the result is false.
        return stored.equals(record) && this.stateStorage.writeState(null);
    }

    /**
     * Makes sure the stored data sits under a tombstone and reports the outcome. Pending carries
     * the tombstone now in storage, Idle means there is nothing to retire, and Failed means the
     * tombstone write failed.
     */
    public final CleanupRequestResult retireStoredOwner(String str) {
        if (StringsKt.isBlank(str)) {
            CoroutineErrors.illegalArgument("Failed requirement.");
            return null;
        }
        TimerCleanupTombstone pending = readPendingCleanup();
        if (pending != null) {
            return new CleanupRequestPending(pending);
        }
        String stored = this.stateStorage.readState();
        CleanupRequestIdle idle = CleanupRequestIdle.INSTANCE;
        if (stored == null) {
            // With nothing stored there is nothing to retire, so any remembered failed tombstone
            // is dropped as well.
            this.pendingCleanup = null;
            return idle;
        }
        // A remembered tombstone from a failed write is rewritten as is, keeping its own cleanup
        // id instead of the given one, and the stored kind is not checked.
        TimerCleanupTombstone tombstone = this.pendingCleanup;
        if (tombstone == null) {
            Object result = null;
            // An active state is left alone; anything else gets a tombstone for its owner
            activeCheck: {
                try {
                    JsonObject rootNode = JsonParser.parseString(stored).getAsJsonObject();
                    JsonObject dataNode = rootNode.getAsJsonObject("data");
                    JsonElement versionNode = rootNode.get("version");
                    if (versionNode != null && versionNode.getAsInt() == 3) {
                        JsonElement kindNode;
                        String kind;
                        if (dataNode != null && (kindNode = dataNode.get("kind")) != null) {
                            kind = kindNode.getAsString();
                        } else {
                            kind = null;
                        }
                        if (ObjectEquality.equalsNullSafe(kind, "Active")) {
                            break activeCheck;
                        }
                    }
                    // Passing null makes content without any owner fall to the placeholder
                    // identity.
                    result = new TimerCleanupTombstone(resolveOwner(rootNode, null), str);
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
            }
            // Unparsable text is retired under the placeholder identity with the given cleanup id.
            tombstone = (TimerCleanupTombstone) (CommonUtils5.exceptionOrNull(result) != null ? new TimerCleanupTombstone(new SessionIdentity("__legacy_unbound_timer_owner__", 0L), str) : result);
        }
        if (tombstone == null) {
            return idle;
        }
        return writeCleanupTombstone(tombstone) ? new CleanupRequestPending(tombstone) : CleanupRequestFailed.INSTANCE;
    }

    /**
     * Reuses the remembered tombstone when it names the same identity, so a retry keeps its
     * cleanup id. Otherwise a new tombstone with a fresh cleanup id is written, and the earlier
     * one is discarded because writeCleanupTombstone resets pendingCleanup either way.
     */
    public final void scheduleCleanup(SessionIdentity sessionIdentity) {
        TimerCleanupTombstone tombstone = this.pendingCleanup;
        if (tombstone != null) {
            if (!tombstone.retiredIdentity.equals(sessionIdentity)) {
                tombstone = null;
            }
            if (tombstone != null) {
                writeCleanupTombstone(tombstone);
                return;
            }
        }
        tombstone = new TimerCleanupTombstone(sessionIdentity, FailureThrower.newCleanupId());
        writeCleanupTombstone(tombstone);
    }

    /**
     * Writes the state as an Active record for sessionIdentity only when the caller owns storage,
     * meaning nothing is stored or a version-3 Active record holds an equal identity. Every other
     * case returns false without writing the state.
     */
    public final boolean saveTimerState(TimerState timerState, SessionIdentity sessionIdentity) {
        Objects.requireNonNull(sessionIdentity);
        TimerCleanupTombstone tombstone = this.pendingCleanup;
        EffectExecutor storage = this.stateStorage;
        boolean ownsState;
        decided: {
            rejected: {
                // A remembered tombstone skips the ownership check: it is retried after this block
                // and the save is refused.
                if (tombstone == null) {
                    String stored = storage.readState();
                    if (stored == null) {
                        ownsState = true;
                        break decided;
                    }
                    Object result;
                    try {
                        JsonObject jsonObject = JsonParser.parseString(stored).getAsJsonObject();
                        JsonObject objectNode = jsonObject.getAsJsonObject("data");
                        JsonElement numberNode = jsonObject.get("version");
                        if (numberNode == null || numberNode.getAsInt() != 3 || objectNode == null) {
                            // For old or data-less content, its owner's data is tombstoned and the
                            // save refused; break rejected skips the retry below.
                            scheduleCleanup(resolveOwner(jsonObject, sessionIdentity));
                            break rejected;
                        }
                        JsonElement kindNode = objectNode.get("kind");
                        String kind;
                        if (kindNode != null) {
                            kind = kindNode.getAsString();
                        } else {
                            kind = null;
                        }
                        boolean matches;
                        if (ObjectEquality.equalsNullSafe(kind, "Active")) {
                            JsonObject identityNode = objectNode.getAsJsonObject("identity");
                            // An Active record of another identity just refuses the save; unlike
                            // in loadTimerState, it is not tombstoned here.
                            matches = ObjectEquality.equalsNullSafe(identityNode != null ? parseIdentity(identityNode) : null, sessionIdentity);
                        } else {
                            // A stored tombstone refuses the save without being replaced; any
                            // other kind is tombstoned.
                            if (!ObjectEquality.equalsNullSafe(kind, "CleanupPending")) {
                                scheduleCleanup(resolveOwner(jsonObject, sessionIdentity));
                            }
                            matches = false;
                        }
                        result = matches;
                    } catch (Throwable th) {
                        result = ResultKt.createFailure(th);
                    }
                    if (CommonUtils5.exceptionOrNull(result) != null) {
                        // Parse failures tombstone the owner found in the raw text and refuse the
                        // save.
                        scheduleCleanup(resolveOwnerFromJson(sessionIdentity, stored));
                        result = Boolean.FALSE;
                    }
                    ownsState = (Boolean) result;
                    break decided;
                }
                writeCleanupTombstone(tombstone);
            }
            ownsState = false;
        }
        if (!ownsState) {
            return false;
        }
        JsonObject object = new JsonObject();
        object.addProperty("kind", "Active");
        Gson mapper = this.jsonMapper;
        // The identity stored here is what later loads, saves and clears compare against.
        object.add("identity", mapper.toJsonTree(sessionIdentity));
        object.add("timerState", mapper.toJsonTree(timerState));
        JsonObject wrapper = new JsonObject();
        wrapper.addProperty("version", 3);
        wrapper.add("data", object);
        return storage.writeState(wrapper.toString());
    }
}
