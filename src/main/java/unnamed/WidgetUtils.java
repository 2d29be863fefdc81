/*
 * Static helpers with no shared state beyond the two feature caches, which isWatchDevice fills on
 * its first call and reuses after that. The helpers read system properties and device features,
 * search child views, clear the widget timer preferences and parse a goal step out of an Intent
 * into a DraftState. They also map task-quantity records between the storage entity and the domain
 * model, feed a map to a callback in fixed-size chunks, and name JSON token codes for messages.
 * Nothing else here depends on call order.
 */
package unnamed;

import com.fenlania.relax.feature.create_edit_goal.DateInfo;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.fenlania.relax.domain.model.TaskQuantityCompleteStrategy;
import com.fenlania.relax.domain.model.TaskQuantityInfo;
import com.fenlania.relax.domain.model.TaskQuantityProgressCalculationType;
import com.fenlania.relax.domain.model.TaskQuantityResetCycle;

import unnamed.WidgetUtilsTypes.zw;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

public abstract class WidgetUtils {
    /**
     * Adds solver rows for every chain head of one orientation: constraintlayout-core's own
     * Chain.applyChainConstraints, which this copy stood for.
     */
    public static void solveChainConstraints(ConstraintWidgetContainer widgetContainer, LinearSystem system, ArrayList arrayList, int orientation) {
        androidx.constraintlayout.core.widgets.Chain.applyChainConstraints(widgetContainer, system, arrayList, orientation);
    }

    /**
     * Reaches the hidden SystemProperties class by reflection and calls get(key, default) with an
     * empty default, so an unset key and any reflection failure both yield the empty string.
     */
    public static String getSystemProperty(String str) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            return (String) c.getMethod("get", String.class, String.class).invoke(c, str, "");
        } catch (Exception e) {
            return "";
        }
    }

    public static final byte charToByte(char ch) {
        // Only chars below 126 index the lookup table; 126 and above map to 0. A char is never
        // negative, so the index can't go below zero.
        return ch < 126 ? zw.b[ch] : (byte) 0;
    }

    /**
     * Checks only the first i slots, so later nulls pass. The message names the first null index
     * it finds. An i larger than the array length fails with an index error, not a null error.
     */
    public static void checkNotNullElements(int i, Object[] objArr) {
        int i2 = 0;
        while (i2 < i) {
            if (objArr[i2] == null) {
                throw new NullPointerException("at index " + i2);
            }
            i2++;
        }
    }

    public static boolean clearWidgetPreferences(Context context) {
        // The getClass calls act as null checks, throwing before any preference is touched.
        context.getClass();
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences sp = context.getSharedPreferences("app_widgets_task_timer_data", 0);
        sp.getClass();
        SharedPreferences.Editor editor = new PrefsEditor(Objects.requireNonNull(sp.edit())).editor;
        editor.clear();
        // commit writes synchronously and reports success, which becomes the return value.
        return editor.commit();
    }

    /**
     * Searches only the children, not the view itself, and returns the first child subtree that
     * holds the id. A view that is not a ViewGroup, or has no children, yields null.
     */
    public static View findViewByIdInChildren(View view, int i) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i2 = 0; i2 < childCount; i2++) {
                View findViewById = viewGroup.getChildAt(i2).findViewById(i);
                if (findViewById != null) {
                    return findViewById;
                }
            }
        }
        return null;
    }

    /**
     * Null means the feature has not been queried yet; after the first query the answer is reused
     * for the life of the process.
     */
    public static Boolean watchFeatureCached = null;

    public static Boolean googleFeatureCached = null;

    public static Boolean thirdFeatureCached;

    public static Boolean fourthFeatureCached;

    public static boolean isWatchDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (watchFeatureCached == null) {
            watchFeatureCached = packageManager.hasSystemFeature("android.hardware.type.watch");
        }
        boolean isWatch = watchFeatureCached;
        if (googleFeatureCached == null) {
            googleFeatureCached = context.getPackageManager().hasSystemFeature("cn.google");
        }
        // The second feature is queried and cached even when the device is not a watch. True needs
        // the watch feature, the second feature and API level 30 or higher.
        return isWatch && googleFeatureCached && Build.VERSION.SDK_INT >= 30;
    }

    public static final ComponentHolder sentinel = new ComponentHolder(27);

    /**
     * Kotlin's lazy for the given thread-safety mode.
     */
    public static kotlin.Lazy createByType(kotlin.LazyThreadSafetyMode mode, Function0 initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    public static kotlinx.coroutines.CompletableJob newEmptyValue() {
        // With no parent, a failing child of this job does not cancel its siblings or the job
        // itself.
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    public static DraftState parseGoalStep(Intent intent) {
        intent.getClass();
        String descriptionExtra = intent.getStringExtra("goal.step.description");
        // A missing description is the only case that yields no draft at all. Missing or bad dates
        // still give a draft.
        if (descriptionExtra == null) {
            return null;
        }
        Object dates;
        try {
            dates = null;
            String startDateStr = intent.getStringExtra("goal.step.dates.start");
            // Dates are built only when both start and end strings are present. If either is
            // absent, the draft gets null dates and the enabled flag is ignored.
            if (startDateStr != null) {
                LocalDate startDate = LocalDate.parse(startDateStr);
                if (startDate != null) {
                    String endDateStr = intent.getStringExtra("goal.step.dates.end");
                    if (endDateStr != null) {
                        LocalDate endDate = LocalDate.parse(endDateStr);
                        if (endDate != null) {
                            boolean datesEnabled = intent.getBooleanExtra("goal.step.dates.enabled", false);
                            dates = new DateInfo(datesEnabled, startDate, endDate);
                        }
                    }
                }
            }
        } catch (Throwable error) {
            // A string LocalDate.parse rejects lands here. It is turned into null below, so a
            // malformed date drops the dates quietly instead of failing the parse.
            dates = new kotlin.Result.Failure(error);
        }

        if (dates instanceof kotlin.Result.Failure) {
            dates = null;
        }

        return new DraftState(descriptionExtra, (DateInfo) dates);
    }

    // Hands the map to the callback in chunks of at most 999 entries
    public static final void forEachInChunks(androidx.collection.ArrayMap relationMap2, boolean counter, kotlin.jvm.functions.Function1 processChunk) {
        relationMap2.getClass();
        // One chunk map is reused for every batch and cleared after each callback, so a callback
        // that keeps a reference will see it emptied.
        androidx.collection.ArrayMap chunk = new androidx.collection.ArrayMap(999);
        int counter2 = 0;
        int chunkSize = relationMap2.size();

        for (int index = 0; index < chunkSize; ++index) {
            // With counter true, keys and values are copied. With counter false, only keys are
            // sent, with null values, and whatever the callback puts into the chunk is written
            // back into the source map after each batch.
            if (counter) {
                Object k = relationMap2.keyAt(index);
                Object value = relationMap2.valueAt(index);
                chunk.put(k, value);
            } else {
                chunk.put(relationMap2.keyAt(index), null);
            }

            ++counter2;
            // For 2500 entries the callback runs at 999, at 1998, and once more after the loop
            // with the remaining 502.
            if (counter2 == 999) {
                processChunk.invoke(chunk);
                if (!counter) {
                    relationMap2.putAll((java.util.Map) chunk);
                }

                chunk.clear();
                counter2 = 0;
            }
        }

        // Sends the final partial chunk. An empty source map never invokes the callback.
        if (counter2 > 0) {
            processChunk.invoke(chunk);
            if (!counter) {
                relationMap2.putAll((java.util.Map) chunk);
            }
        }

    }

    /**
     * Maps each entity enum to the domain enum of the same name, field by field. An unmatched
     * constant goes to ErrorReporter2.throwDefault, and null is returned only if that call
     * returns.
     */
    public static TaskQuantityInfo toTaskQuantityInfo(TaskQuantityInfo2 infoEntity) {
        UUID id = infoEntity.entityId;
        UUID taskId = infoEntity.taskId;
        long createdAt = infoEntity.createdAt;
        double startValue = infoEntity.startValue;
        double endValue = infoEntity.endValue;
        TaskQuantityCompleteStrategy completeStrategy;
        switch (infoEntity.completeStrategy) {
            case AfterAddValue:
                completeStrategy = TaskQuantityCompleteStrategy.AfterAddValue;
                break;
            case AfterReachDailyGoal:
                completeStrategy = TaskQuantityCompleteStrategy.AfterReachDailyGoal;
                break;
            case AfterReachEndValue:
                completeStrategy = TaskQuantityCompleteStrategy.AfterReachEndValue;
                break;
            default:
                ErrorReporter2.throwDefault();
                return null;
        }
        TaskQuantityProgressCalculationType taskQuantityProgressCalculationType;
        switch (infoEntity.progressCalculationType) {
            case AddUp:
                taskQuantityProgressCalculationType = TaskQuantityProgressCalculationType.AddUp;
                break;
            case Update:
                taskQuantityProgressCalculationType = TaskQuantityProgressCalculationType.Update;
                break;
            default:
                ErrorReporter2.throwDefault();
                return null;
        }
        double dailyGoal = infoEntity.dailyGoal;
        String progressUnit = infoEntity.progressUnit;
        TaskQuantityResetCycle resetCycle;
        switch (infoEntity.resetCycle) {
            case None:
                resetCycle = TaskQuantityResetCycle.None;
                break;
            case Daily:
                resetCycle = TaskQuantityResetCycle.Daily;
                break;
            case Weekly:
                resetCycle = TaskQuantityResetCycle.Weekly;
                break;
            case Monthly:
                resetCycle = TaskQuantityResetCycle.Monthly;
                break;
            default:
                ErrorReporter2.throwDefault();
                return null;
        }

        Boolean associated = infoEntity.subtaskAssociated;
        String userId = infoEntity.userId;
        // userId is read last but passed first, matching the constructor's parameter order.
        return new TaskQuantityInfo(userId, id, taskId, createdAt, startValue, endValue, completeStrategy, taskQuantityProgressCalculationType, dailyGoal, progressUnit, resetCycle, associated);
    }

    /**
     * The reverse of toTaskQuantityInfo: each domain enum goes to the entity enum of the same
     * name, with the same fallback on an unmatched constant.
     */
    public static TaskQuantityInfo2 toEntity(TaskQuantityInfo model) {
        model.getClass();
        Object object = TaskQuantityInfo2.FACTORY;

        String userId = model.getUserId();
        UUID id = model.getId();
        UUID taskId = model.getTaskId();
        long createdAt = model.getCreatedAt();
        double startValue = model.getStartValue();
        double endValue = model.getEndValue();
        ChangeTrigger completeStrategy;
        switch (model.getCompleteStrategy()) {
            case AfterAddValue:
                completeStrategy = ChangeTrigger.AfterAddValue;
                break;
            case AfterReachDailyGoal:
                completeStrategy = ChangeTrigger.AfterReachDailyGoal;
                break;
            case AfterReachEndValue:
                completeStrategy = ChangeTrigger.AfterReachEndValue;
                break;
            default:
                ErrorReporter2.throwDefault();
                return null;
        }
        ProgressCalculationType progressCalculationType;
        switch (model.getProgressCalculationType()) {
            case AddUp:
                progressCalculationType = ProgressCalculationType.AddUp;
                break;
            case Update:
                progressCalculationType = ProgressCalculationType.Update;
                break;
            default:
                ErrorReporter2.throwDefault();
                return null;
        }
        double dailyGoal = model.getDailyGoal();
        String progressUnit = model.getProgressUnit();
        ResetCycle resetCycle;
        switch (model.getResetCycle()) {
            case None:
                resetCycle = ResetCycle.None;
                break;
            case Daily:
                resetCycle = ResetCycle.Daily;
                break;
            case Weekly:
                resetCycle = ResetCycle.Weekly;
                break;
            case Monthly:
                resetCycle = ResetCycle.Monthly;
                break;
            default:
                ErrorReporter2.throwDefault();
                return null;
        }
        Boolean associated = model.getSubtaskAssociated();
        // Entity fields the domain model does not carry get fixed arguments here. The last
        // argument is passed as given.
        return new TaskQuantityInfo2(
                userId,
                id,
                taskId,
                createdAt,
                -1,
                null,
                null,
                startValue,
                endValue,
                completeStrategy,
                progressCalculationType,
                dailyGoal,
                progressUnit,
                resetCycle,
                associated,
                null,
                65760
        );
    }

    /**
     * Turns a token code into readable text for parse messages. 127 is "invalid token", codes 1, 2
     * and 4 to 10 name a character or the end of input, and any other code, 0 and 3 included,
     * reads as "valid token". For example, 6 yields "start of the object '{'".
     */
    public static final String describeJsonToken(byte token) {
        return token == 127 ? "invalid token" : (token == 1 ? "quotation mark '\"'" : (token == 2 ? "string escape sequence '\\'" : (token == 4 ? "comma ','" : (token == 5 ? "colon ':'" : (token == 6 ? "start of the object '{'" : (token == 7 ? "end of the object '}'" : (token == 8 ? "start of the array '['" : (token == 9 ? "end of the array ']'" : (token == 10 ? "end of the input" : "valid token")))))))));
    }
}
