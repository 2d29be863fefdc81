/*
 * A Gson adapter whose kind selects which family of types it reads and writes: kind 0 channel
 * frequency values, kind 1 timer statuses, and any other kind timer types. serialize writes a JSON
 * object with a discriminator property ("id", "status" or "type") plus the fields of that variant.
 * deserialize switches on the same property to rebuild the matching object. A required property
 * that is missing makes get() return null, and the getAs call after it throws
 * NullPointerException. Unknown discriminators throw JsonParseException, except in kind 0, which
 * logs a warning and returns null.
 */
package unnamed;

import com.fenlania.relax.core.timer.model.ResumeTimeInfo;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import kotlin.NoWhenBranchMatchedException;
import java.util.Objects;
import java.util.UUID;

// kind：0 通知渠道，1 计时状态，其他 计时类型
public final class MultiTypeJsonAdapter implements JsonDeserializer, JsonSerializer {
    public final int kind;

    public MultiTypeJsonAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        switch (this.kind) {
            case 0: {
                typeOfT.getClass();
                JsonObject root = json.getAsJsonObject();
                // Only the id is read back; the name written by serialize is ignored.
                String idValue = root.get("id").getAsString();

                // The id is tested against the four known channel ids in turn, and each miss moves
                // to the next candidate. For example, "user_callback_channel" fails the first two
                // tests and returns USER_CALLBACK.
                FrequencyType frequencyKind = FrequencyType.TASK;
                if (!ObjectEquality.equalsNullSafe(idValue, "task_channel")) {
                    frequencyKind = FrequencyType.DAILY_SUMMARY;
                    if (!ObjectEquality.equalsNullSafe(idValue, "daily_summary_channel")) {
                        frequencyKind = FrequencyType.USER_CALLBACK;
                        if (!ObjectEquality.equalsNullSafe(idValue, "user_callback_channel")) {
                            frequencyKind = FrequencyType.TIMER;
                            if (!ObjectEquality.equalsNullSafe(idValue, "timer_reminder_channel")) {
                                // An unrecognised id yields null rather than an exception, so
                                // callers must accept a null frequency.
                                AppLog.warn("Unknown channel id");
                                return null;
                            }
                        }
                    }
                }
                return frequencyKind;
            }
            case 1: {
                typeOfT.getClass();
                JsonObject obj = json.getAsJsonObject();
                // Status strings must match the names written by serialize exactly. A null or
                // unknown status throws JsonParseException.
                String status = obj.get("status").getAsString();
                if (status != null) {
                    // A switch on a String compares with equals and is case-sensitive, so
                    // "running" falls through to the exception.
                    switch (status) {
                        case "NotStarted": {
                            return NotStartedStatus.INSTANCE;
                        }
                        case "Running": {
                            // Running requires startTimeStamp and elapsedMillSeconds, while
                            // resumeTimeInfo and startElapsedRealtimeMillis may be absent.
                            long startTimeStamp = obj.get("startTimeStamp").getAsLong();
                            long elapsedMillSeconds = obj.get("elapsedMillSeconds").getAsLong();
                            JsonElement resumeNode = obj.get("resumeTimeInfo");
                            // The nested ResumeTimeInfo is decoded through the context, so any
                            // adapter registered for that class applies.
                            ResumeTimeInfo resumeTimeInfo = (ResumeTimeInfo) (resumeNode == null ? null
                                    : context.deserialize(resumeNode, ResumeTimeInfo.class));
                            JsonElement elapsedNode = obj.get("startElapsedRealtimeMillis");
                            Long elapsedRealtimeMillis = null;
                            if (elapsedNode != null) {
                                // A JSON null node is handled like a missing field:
                                // startElapsedRealtimeMillis stays null.
                                if (elapsedNode instanceof JsonNull) {
                                    elapsedNode = null;
                                }
                                if (elapsedNode != null) {
                                    elapsedRealtimeMillis = Long.valueOf(elapsedNode.getAsLong());
                                }
                            }
                            return new RunningTimerState(startTimeStamp, elapsedMillSeconds, resumeTimeInfo, elapsedRealtimeMillis);
                        }
                        case "Paused": {
                            // Example:
                            // {"status":"Paused","startTimeStamp":1000,"elapsedMillSeconds":500}
                            // becomes PausedState(1000, 500).
                            long start = obj.get("startTimeStamp").getAsLong();
                            long elapsed = obj.get("elapsedMillSeconds").getAsLong();
                            return new PausedState(start, elapsed);
                        }
                        case "Done": {
                            String uuidString = obj.get("taskTimeLogId").getAsString();
                            // UUID.fromString throws IllegalArgumentException for a malformed id,
                            // so a bad taskTimeLogId aborts the whole parse.
                            UUID uuid = (UUID) Objects.requireNonNull(UUID.fromString(uuidString));
                            return new DoneStatus(uuid);
                        }
                    }
                }
                throw new JsonParseException("Unknown status");
            }
            default: {
                typeOfT.getClass();
                JsonObject obj = json.getAsJsonObject();
                String typeString = obj.get("type").getAsString();
                if (ObjectEquality.equalsNullSafe(typeString, "CountDown")) {
                    // Example: {"type":"CountDown","totalSeconds":90} becomes a CountdownType of
                    // 90 seconds; totalSeconds is required here.
                    return new CountdownType(obj.get("totalSeconds").getAsInt());
                }
                if (ObjectEquality.equalsNullSafe(typeString, "CountUp")) {
                    return CountUpType.INSTANCE;
                }
                // Any type other than CountDown or CountUp, including null, throws JsonParseException.
                throw new JsonParseException("Unknown type");
            }
        }
    }

    @Override
    public final JsonObject serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {

        switch (this.kind) {
            case 0: {
                FrequencyKind kind = (FrequencyKind) src;
                typeOfSrc.getClass();
                JsonObject root = new JsonObject();
                root.addProperty("id", kind.id);
                root.addProperty("name", kind.name);
                return root;
            }
            case 1: {
                TimerStatus status = (TimerStatus) src;
                typeOfSrc.getClass();
                JsonObject root = new JsonObject();
                // NotStarted and CountUp are single instances and are matched with equals; the
                // other variants are told apart with instanceof.
                if (status.equals(NotStartedStatus.INSTANCE)) {
                    root.addProperty("status", "NotStarted");
                } else if (status instanceof RunningTimerState) {
                    root.addProperty("status", "Running");
                    RunningTimerState timer = (RunningTimerState) status;
                    root.addProperty("startTimeStamp", timer.startTimeStamp);
                    root.addProperty("elapsedMillSeconds", timer.elapsedMillSeconds);
                    Number elapsedRealtime = timer.startElapsedRealtimeMillis;
                    // startElapsedRealtimeMillis is left out when null, and deserialize reads a
                    // missing field back as null, so the value survives a round trip.
                    if (elapsedRealtime != null) {
                        root.addProperty("startElapsedRealtimeMillis", elapsedRealtime.longValue());
                    }
                    ResumeTimeInfo resumeTimeInfo = timer.resumeTimeInfo;
                    // resumeTimeInfo is always handed to the context, even when null, so any
                    // adapter registered for ResumeTimeInfo is used.
                    root.add("resumeTimeInfo", context.serialize(resumeTimeInfo));
                } else if (status instanceof PausedState) {
                    root.addProperty("status", "Paused");
                    PausedState paused = (PausedState) status;
                    root.addProperty("startTimeStamp", paused.startTimeStamp);
                    root.addProperty("elapsedMillSeconds", paused.elapsedMillSeconds);
                } else {
                    // Any other status subtype throws NoWhenBranchMatchedException.
                    if (!(status instanceof DoneStatus)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    root.addProperty("status", "Done");
                    // The UUID is written in its standard string form, which UUID.fromString
                    // parses on the way back.
                    String idString = ((DoneStatus) status).taskTimeLogId.toString();
                    root.addProperty("taskTimeLogId", idString);
                }
                return root;
            }
            default: {
                TimerType type = (TimerType) src;
                typeOfSrc.getClass();
                JsonObject root = new JsonObject();
                if (type.equals(CountUpType.INSTANCE)) {
                    root.addProperty("type", "CountUp");
                } else {
                    if (!(type instanceof CountdownType)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    root.addProperty("type", "CountDown");
                    // Only CountDown carries totalSeconds; CountUp is written with its type alone.
                    root.addProperty("totalSeconds", ((CountdownType) type).totalSeconds);
                }
                return root;
            }
        }
    }
}
