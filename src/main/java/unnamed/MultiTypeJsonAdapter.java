package unnamed;

import com.fenlania.relax.core.timer.model.ResumeTimeInfo;

import java.lang.reflect.Type;
import java.util.Objects;
import java.util.UUID;

// kind：0 通知渠道，1 计时状态，其他 计时类型
public final class MultiTypeJsonAdapter implements TypeDeserializer, TypeSerializer {
    public final int kind;

    public MultiTypeJsonAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object deserialize(JsonElement2 json, Type typeOfT, MultiRoleAdapter context) {

        switch (this.kind) {
            case 0: {
                typeOfT.getClass();
                p52 root = json.getAsJsonObject();
                // The channel id must match one of four exact strings, tested in order: task,
                // daily summary, user callback, timer reminder.
                String idValue = root.i("id").getAsString();

                FrequencyType frequencyKind = FrequencyType.TASK;
                if (!WidgetRenderUtils.equalsNullSafe(idValue, "task_channel")) {
                    frequencyKind = FrequencyType.DAILY_SUMMARY;
                    if (!WidgetRenderUtils.equalsNullSafe(idValue, "daily_summary_channel")) {
                        frequencyKind = FrequencyType.USER_CALLBACK;
                        if (!WidgetRenderUtils.equalsNullSafe(idValue, "user_callback_channel")) {
                            frequencyKind = FrequencyType.TIMER;
                            if (!WidgetRenderUtils.equalsNullSafe(idValue, "timer_reminder_channel")) {
                                // Unlike the other kinds, an unknown channel id only logs a
                                // warning and yields null; nothing is thrown.
                                Logger2.warn("Unknown channel id");
                                return null;
                            }
                        }
                    }
                }
                return frequencyKind;
            }
            case 1: {
                typeOfT.getClass();
                p52 obj = json.getAsJsonObject();
                // Status strings must match the names written by serialize exactly. A null or
                // unknown status throws ParseException.
                String status = obj.i("status").getAsString();
                if (status != null) {
                    switch (status) {
                        case "NotStarted": {
                            return IdleState3.INSTANCE;
                        }
                        case "Running": {
                            long startTimeStamp = obj.i("startTimeStamp").getAsLong();
                            long elapsedMillSeconds = obj.i("elapsedMillSeconds").getAsLong();
                            // resumeTimeInfo is optional. When present it is decoded with the
                            // shared Gson instance.
                            JsonElement2 resumeNode = obj.i("resumeTimeInfo");
                            kw1 gson = ((GsonHolder) context.target).gson;
                            ResumeTimeInfo resumeTimeInfo = (ResumeTimeInfo) (resumeNode == null ? null
                                    : gson.b(new f62(resumeNode), ResumeTimeInfo.class));
                            JsonElement2 elapsedNode = obj.i("startElapsedRealtimeMillis");
                            Long elapsedRealtimeMillis = null;
                            if (elapsedNode != null) {
                                // An l52 node is handled like a missing field:
                                // startElapsedRealtimeMillis stays null.
                                if (elapsedNode instanceof l52) {
                                    elapsedNode = null;
                                }
                                if (elapsedNode != null) {
                                    elapsedRealtimeMillis = Long.valueOf(elapsedNode.getAsLong());
                                }
                            }
                            return new RunningTimerState(startTimeStamp, elapsedMillSeconds, resumeTimeInfo, elapsedRealtimeMillis);
                        }
                        case "Paused": {
                            long start = obj.i("startTimeStamp").getAsLong();
                            long elapsed = obj.i("elapsedMillSeconds").getAsLong();
                            return new PausedState(start, elapsed);
                        }
                        case "Done": {
                            String uuidString = obj.i("taskTimeLogId").getAsString();
                            // taskTimeLogId must be a valid UUID string; otherwise UUID.fromString
                            // throws IllegalArgumentException.
                            UUID uuid = (UUID) Objects.requireNonNull(UUID.fromString(uuidString));
                            return new DoneStatus(uuid);
                        }
                    }
                }
                throw new ParseException("Unknown status");
            }
            default: {
                typeOfT.getClass();
                p52 obj = json.getAsJsonObject();
                String typeString = obj.i("type").getAsString();
                if (WidgetRenderUtils.equalsNullSafe(typeString, "CountDown")) {
                    // CountDown requires an integer totalSeconds field.
                    return new CountdownType(obj.i("totalSeconds").getAsInt());
                }
                if (WidgetRenderUtils.equalsNullSafe(typeString, "CountUp")) {
                    return CountUpType.INSTANCE;
                }
                // Any type other than CountDown or CountUp, including null, throws ParseException.
                throw new ParseException("Unknown type");
            }
        }
    }

    @Override
    public final p52 serialize(Object src, Type typeOfSrc, MultiRoleAdapter context) {

        switch (this.kind) {
            case 0: {
                FrequencyKind kind = (FrequencyKind) src;
                typeOfSrc.getClass();
                p52 root = new p52();
                // Both id and name are written, but deserialize reads only id.
                root.h("id", kind.id);
                root.h("name", kind.name);
                return root;
            }
            case 1: {
                TimerStatus status = (TimerStatus) src;
                typeOfSrc.getClass();
                p52 root = new p52();
                // Idle is matched by equality with its singleton, and is written as NotStarted.
                if (status.equals(IdleState3.INSTANCE)) {
                    root.h("status", "NotStarted");
                } else if (status instanceof RunningTimerState) {
                    root.h("status", "Running");
                    RunningTimerState timer = (RunningTimerState) status;
                    root.g(timer.startTimeStamp, "startTimeStamp");
                    root.g(timer.elapsedMillSeconds, "elapsedMillSeconds");
                    Number elapsedRealtime = timer.startElapsedRealtimeMillis;
                    // startElapsedRealtimeMillis is written only when non-null. The reader maps a
                    // missing field back to null.
                    if (elapsedRealtime != null) {
                        root.g(elapsedRealtime.longValue(), "startElapsedRealtimeMillis");
                    }
                    ResumeTimeInfo resumeTimeInfo = timer.resumeTimeInfo;
                    // resumeTimeInfo is written for every running state, and the reader also
                    // accepts it missing.
                    root.f("resumeTimeInfo", ((GsonHolder) context.target).gson.j(resumeTimeInfo));
                } else if (status instanceof PausedState) {
                    root.h("status", "Paused");
                    PausedState paused = (PausedState) status;
                    root.g(paused.startTimeStamp, "startTimeStamp");
                    root.g(paused.elapsedMillSeconds, "elapsedMillSeconds");
                } else {
                    // Any other status subtype goes to ErrorThrower.throwDefault(). null is
                    // returned only if that call returns.
                    if (!(status instanceof DoneStatus)) {
                        ErrorThrower.throwDefault();
                        return null;
                    }
                    root.h("status", "Done");
                    String idString = ((DoneStatus) status).taskTimeLogId.toString();
                    // UUID.toString output is what UUID.fromString parses on read.
                    root.h("taskTimeLogId", idString);
                }
                return root;
            }
            default: {
                TimerType type = (TimerType) src;
                typeOfSrc.getClass();
                p52 root = new p52();
                if (type.equals(CountUpType.INSTANCE)) {
                    root.h("type", "CountUp");
                } else {
                    if (!(type instanceof CountdownType)) {
                        ErrorThrower.throwDefault();
                        return null;
                    }
                    root.h("type", "CountDown");
                    // totalSeconds is written as a number and read back with getAsInt.
                    root.g(((CountdownType) type).totalSeconds, "totalSeconds");
                }
                return root;
            }
        }
    }
}
