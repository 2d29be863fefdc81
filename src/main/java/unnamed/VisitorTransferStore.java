/*
 * Keeps at most one visitor transfer operation as a JSON string under the key "operation", in the
 * "visitor_transfer_v1" preferences. writeTransfer snapshots the current value, applies the
 * caller's edits and commits them. If that fails, it puts the snapshot in a pending slot and tries
 * to write it back with flushPendingOperation. readPendingOperation retries any pending rollback
 * first and throws AppStateException if the rollback still fails. loadTransfer parses the stored
 * JSON and checks every field strictly before building a VisitorTransferOperation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.SharedPreferences;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;

public final class VisitorTransferStore {
    /**
     * A stored record must have exactly these keys. One extra or one missing key rejects it.
     */
    public static final Set requiredKeys = kotlin.collections.SetsKt.setOf(new String[]{"schema", "ownerUserId", "ownerEpoch", "operationId", "phase"});
    /**
     * Static, so every instance shares one pending rollback slot.
     */
    public static final PendingRollbackSlot pendingHolder = new PendingRollbackSlot();
    public final SharedPrefsStore prefsStore;
    public final Function0 uuidSource;
    public final PendingRollbackSlot pendingOperation;

    static {
        new WeakHashMap<>();
    }

    public VisitorTransferStore(Context context0) {
        context0.getClass();
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPrefsStore sharedPrefsStore0 = new SharedPrefsStore(Objects.requireNonNull(context0.getSharedPreferences("visitor_transfer_v1", 0)));
        UuidFactory uuidFactory = UuidFactory.INSTANCE;
        this.prefsStore = sharedPrefsStore0;
        this.uuidSource = uuidFactory;
        this.pendingOperation = pendingHolder;
    }

    /**
     * Writes exactly the keys in requiredKeys. The phase is stored by enum name so that
     * LifecycleState.valueOf can read it back.
     */
    public static String toPrefsString(VisitorTransferOperation visitorTransferOperation0) {
        JsonObjectBuilder jsonRecord = new JsonObjectBuilder();
        // Schema 1 is the only one loadTransfer accepts.
        JsonElementBuildersKt.put(jsonRecord, "schema", 1);
        SessionIdentity sessionIdentity0 = visitorTransferOperation0.owner;
        JsonElementBuildersKt.put(jsonRecord, "ownerUserId", sessionIdentity0.getUserId());
        JsonElementBuildersKt.put(jsonRecord, "ownerEpoch", sessionIdentity0.getEpoch());
        JsonElementBuildersKt.put(jsonRecord, "operationId", visitorTransferOperation0.operationId);
        JsonElementBuildersKt.put(jsonRecord, "phase", visitorTransferOperation0.phase.name());
        String s = jsonRecord.build().toString();
        s.getClass();
        return s;
    }

    /**
     * Accepts only a JSON string primitive. A number or boolean under the key is reported as a
     * failed requirement, and an absent key as a null value. In both cases null is returned after
     * the report.
     */
    public static String requireString(JsonObject jsonRecord, String key) {
        JsonElement jsonNode = (JsonElement) jsonRecord.get(key);
        if (jsonNode != null) {
            if (jsonNode instanceof JsonPrimitive && ((JsonPrimitive) jsonNode).isString()) {
                String s = ((JsonPrimitive) jsonNode).getContent();
                s.getClass();
                return s;
            }
            CoroutineErrors.report("Failed requirement.");
            return null;
        }
        CoroutineErrors.report("Required value was null.");
        return null;
    }

    public final OperationSnapshot readPendingOperation() {
        // An unfinished rollback must be written back before the stored value can be read.
        if ((OperationSnapshot) this.pendingOperation.pending != null && !this.flushPendingOperation()) {
            throw new AppStateException();
        }
        SharedPrefsStore sharedPrefsStore0 = this.prefsStore;
        sharedPrefsStore0.getClass();
        // The snapshot records whether the key existed at all. A rollback can then remove the key
        // instead of writing null. A key that exists but holds no string is reported.
        boolean z = sharedPrefsStore0.prefs.contains("operation");
        String s = z ? sharedPrefsStore0.prefs.getString("operation", null) : null;
        if (z && s == null) {
            CoroutineErrors.report("Failed requirement.");
            return null;
        }
        return new OperationSnapshot(z, s);
    }

    public final boolean writeTransfer(ResultMapper function10) {
        PendingRollbackSlot valueHolder = this.pendingOperation;
        // The snapshot is taken before any edit, so a failed or throwing edit can be undone.
        OperationSnapshot operationSnapshot0 = this.readPendingOperation();
        try {
            PrefsEditor prefsEditor0 = this.prefsStore.edit();
            function10.invoke(prefsEditor0);
            // commit writes synchronously and returns false on failure. That failure leads to the
            // rollback below.
            if (prefsEditor0.editor.commit()) {
                return true;
            }
            valueHolder.pending = operationSnapshot0;
            this.flushPendingOperation();
            return false;
        } catch (CancellationException cancellationException0) {
            valueHolder.pending = operationSnapshot0;
            this.flushPendingOperation();
            throw cancellationException0;
        } catch (Exception unused_ex) {
            valueHolder.pending = operationSnapshot0;
            this.flushPendingOperation();
            return false;
        }
    }

    public final VisitorTransferOperation loadTransfer() {
        OperationSnapshot operationSnapshot0 = this.readPendingOperation();
        // No stored key means there is no operation, and null is returned.
        if (!operationSnapshot0.present) {
            return null;
        }
        String operation = operationSnapshot0.operation;
        if (operation == null) {
            CoroutineErrors.report("Required value was null.");
            return null;
        }
        JsonObject jsonRecord = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(operation));
        if (!jsonRecord.keySet().equals(requiredKeys)) {
            CoroutineErrors.report("Failed requirement.");
            return null;
        }
        JsonElement schemaNode = (JsonElement) jsonRecord.get("schema");
        if (schemaNode == null) {
            CoroutineErrors.report("Required value was null.");
            return null;
        }
        String s1 = JsonElementKt.getJsonPrimitive(schemaNode).getContent();
        s1.getClass();
        // The parsed number must print back to the exact stored text. For example, "01" parses to
        // 1, but "1" differs from "01", so the record is rejected. Only schema 1 is accepted.
        int schema = Integer.parseInt(s1);
        if (!ObjectEquality.equalsNullSafe(String.valueOf(schema), s1)) {
            CoroutineErrors.report("Failed requirement.");
            return null;
        }
        if (schema != 1) {
            CoroutineErrors.report("Failed requirement.");
            return null;
        }
        String ownerUserId = requireString(jsonRecord, "ownerUserId");
        if (ownerUserId == null || kotlin.text.StringsKt.isBlank(ownerUserId)) {
            CoroutineErrors.report("Failed requirement.");
            return null;
        }
        JsonElement epochNode = (JsonElement) jsonRecord.get("ownerEpoch");
        if (epochNode == null) {
            CoroutineErrors.report("Required value was null.");
            return null;
        }
        String s2 = JsonElementKt.getJsonPrimitive(epochNode).getContent();
        s2.getClass();
        // The epoch gets the same round-trip check as the schema, and negative values are
        // rejected. For example, "-5" round-trips but fails the check against 0.
        long epoch = Long.parseLong(s2);
        if (!ObjectEquality.equalsNullSafe(String.valueOf(epoch), s2)) {
            CoroutineErrors.report("Failed requirement.");
            return null;
        }
        if (epoch < 0L) {
            CoroutineErrors.report("Failed requirement.");
            return null;
        }
        // The operation id must be a version 4 UUID with variant 2, which is what newOperationId
        // produces.
        UUID uUID0 = UUID.fromString(requireString(jsonRecord, "operationId"));
        if (uUID0.version() != 4) {
            CoroutineErrors.report("Failed requirement.");
            return null;
        }
        if (uUID0.variant() != 2) {
            CoroutineErrors.report("Failed requirement.");
            return null;
        }
        // LifecycleState.valueOf throws IllegalArgumentException for a phase name that matches no
        // constant.
        return new VisitorTransferOperation(new SessionIdentity(ownerUserId, epoch),
                Objects.requireNonNull(uUID0.toString()),
                LifecycleState.valueOf(requireString(jsonRecord, "phase")));
    }

    /**
     * Nothing pending counts as success. Otherwise the snapshot is written back, either restoring
     * the old string or removing the key. The slot is cleared only when the commit succeeds, so a
     * failed flush leaves it for the next readPendingOperation. Exceptions are swallowed and give
     * false.
     */
    public final boolean flushPendingOperation() {
        PendingRollbackSlot valueHolder = this.pendingOperation;
        OperationSnapshot operationSnapshot0 = (OperationSnapshot) valueHolder.pending;
        if (operationSnapshot0 == null) {
            return true;
        }
        try {
            SharedPreferences.Editor editor = this.prefsStore.edit().editor;
            if (operationSnapshot0.present) {
                editor.putString("operation", operationSnapshot0.operation);
            } else {
                editor.remove("operation");
            }
            if (editor.commit()) {
                valueHolder.pending = null;
                return true;
            }
        } catch (Exception unused_ex) {
        }
        return false;
    }

    /**
     * Checks the same version and variant that loadTransfer requires, so an id produced here can
     * be read back.
     */
    public final String newOperationId() {
        UUID uUID0 = (UUID) this.uuidSource.invoke();
        if (uUID0.version() == 4 && uUID0.variant() == 2) {
            String s = uUID0.toString();
            s.getClass();
            return s;
        }
        CoroutineErrors.report("Failed requirement.");
        return null;
    }
}
