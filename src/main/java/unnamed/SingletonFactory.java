/*
 * Zero-argument function whose kind selects one of many unrelated results: random ids, new holder
 * objects, logging with a Unit result, date formatters, reflected SQLite methods, serializer
 * descriptors and dialog fragments. Nothing is cached here, so each invoke recomputes its value or
 * builds a new object. Any kind outside 0 to 28 yields a new MainHostState.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.room.RoomConnectionManager;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import unnamed.SingletonFactoryTypes.ObjectPool;

import java.lang.reflect.Method;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.UUID;

public final class SingletonFactory implements Function0 {

    public final int kind;

    public SingletonFactory(int kind) {
        this.kind = kind;
    }

    public SingletonFactory(RoomConnectionManager manager, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Method method = null;
        // Shared result for kinds that run only for their side effects, or for none: 5, 6, 7, 19
        // and 20.
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                // A new random UUID string on every call.
                return UUID.randomUUID().toString();
            case 1:
                return new InstanceStore();
            case 2:
                return new ObjectPool();
            case 3:
                return new EntryCache();
            case 4:
                return new ValueBox();
            case 5:
                AppLog.logError("Application - daily notification scheduling failed");
                return unit;
            case 6:
                AppLog.logError("Application - notification recovery failed or identity changed");
                return unit;
            case 7:
                return unit;
            case 8:
                StringBuilder builder = new StringBuilder();
                // Builds a request id that is a fixed prefix plus a random UUID, new on every
                // call.
                builder.append("completed-goals-operation-");
                builder.append(UUID.randomUUID());
                return builder.toString();
            case 9:
                return CreationExtras.Empty.INSTANCE;
            case 10:
                // DateRangePickerDialog's view-model factory.
                return DateStateHolder.providers;
            case 11:
                // Month and day are unpadded, and the fields are separated by slashes.
                return DateTimeFormatter.ofPattern("yyyy/M/d");
            case 12:
                // A 24-hour time pattern with a fixed root locale.
                return DateTimeFormatter.ofPattern("HH:mm", Locale.ROOT);
            case 13:
                return DateTimeFormatter.ofPattern("yyyy-M-d");
            case 14:
                try {
                    // Looks up the non-public getThreadSession method reflectively and makes it
                    // accessible for later invoke calls. Any failure leaves method null.
                    Method threadSession = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (Class[]) null);
                    threadSession.setAccessible(true);
                    method = threadSession;
                } catch (Throwable ignore) {
                    // hidden API not reachable; null is returned
                }
                return method;
            case 15:
                try {
                    // Reuses the lazily held getThreadSession method, then looks up
                    // beginTransaction with parameters (int, listener, int, CancellationSignal) on
                    // that method's return type. A null at any step, or a thrown error, gives
                    // null.
                    Method threadSession = (Method) ThreadSessionReflection.threadSessionMethod.getValue();
                    if (threadSession != null) {
                        Class sessionClass = threadSession.getReturnType();
                        if (sessionClass != null) {
                            method = sessionClass.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                    }
                } catch (Throwable ignore) {
                    // hidden API not reachable; null is returned
                }
                return method;
            case 16:
                EditorMode[] values = EditorMode.values();
                values.getClass();
                // Enum serializer over every EditorMode constant, under the given serial name.
                return new kotlinx.serialization.internal.EnumSerializer("com.fenlania.relax.core.navigation.GoalEditorOperation", values);
            case 17:
                // Kind 17 delegates to kind 16, so it also gets a new serializer on each call.
                return new SingletonFactory(16).invoke();
            case 18:
                // Reads the default zone id when called, so a later change of the system zone
                // shows up.
                return ZoneId.systemDefault().getId();
            case 19:
            case 20:
                return unit;
            case 21:
                // Kinds 21 to 25 give the descriptors of the JSON element serializers: primitive,
                // null, literal, object and array.
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 22:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 23:
                // The library's JsonLiteral serializer is private; its descriptor is this primitive one.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 24:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            case 25:
                return JsonArraySerializer.INSTANCE.getDescriptor();
            // 26: the loop-info sheet's view-model factory (LoopInfoBottomSheetDialog).
            case 26:
                return TaskLoopEditorViewModel.factory;
            // 27 and 28: the loop-info sheet's two pages (its pager builds them from these factories).
            case 27:
                return new TaskLoopInfoDialogFragment();
            case 28:
                return new CustomFrequencyDialog();
            default:
                // Covers kinds 29 and up and all negative kinds.
                return new MainHostState();
        }
    }
}
