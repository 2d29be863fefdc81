/*
 * Gathers unrelated helpers in one class. Static factories wire notification reconcilers,
 * DataStore instances, tracked navigation requests and coroutine jobs, and other static helpers
 * rebuild SQLite tables, prepare directories, open HTTP connections, start time-log screens and
 * parse protocol-buffer unknown fields. Instances act as small strategy objects for the
 * implemented interfaces, shared either through the constants set up in the static block or
 * through the lazy instance from getInstance. Several factories take an int flags mask whose bits
 * null out or replace arguments before use.
 */
package unnamed;

import kotlin.text.StringsKt;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.core.Serializer;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;

import com.fenlania.relax.feature.create_edit_time_log.CreateEditTimeLogActivity;
import unnamed.FeedbackSinkTypes.ByteData;
import unnamed.FeedbackSinkTypes.CodedInput;
import unnamed.FeedbackSinkTypes.FieldReader;
import unnamed.FeedbackSinkTypes.LiteMessage;
import unnamed.FeedbackSinkTypes.ProtocolErrors;
import unnamed.FeedbackSinkTypes.UnknownFields;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each instance's behaviour is chosen by kind: parsePoint and construct branch on it, and the other
 * overrides ignore it.
 */
public final class FeedbackSink implements Mapper3, ByteTransform, ValueProvider, PlanFetcher, CoroutineInvoker, ValueMapper, com.google.gson.internal.ObjectConstructor {
   /**
    * Created lazily by getInstance with kind 0.
    */
   public static FeedbackSink fallbackInstance;
   public static FeedbackSink sharedInstance;
   public static final FeedbackSink twoKind;
   public static final FeedbackSink threeKind;
   public static final FeedbackSink fourKind;
   public static final FeedbackSink eightKind;
   public static final FeedbackSink nineKind;
   public static final FeedbackSink tenKind;
   public static final FeedbackSink elevenKind;
   public static final FeedbackSink twelveKind;
   /**
    * parsePoint gives kind 8 its own branch and construct gives kind 18 its own; every other value
    * takes the default branch in both.
    */
   public final int kind;

   static {
      twoKind = new FeedbackSink(2);
      threeKind = new FeedbackSink(3);
      fourKind = new FeedbackSink(4);
      eightKind = new FeedbackSink(8);
      nineKind = new FeedbackSink(9);
      tenKind = new FeedbackSink(10);
      elevenKind = new FeedbackSink(11);
      twelveKind = new FeedbackSink(12);
   }

   public FeedbackSink(int kind) {
      this.kind = kind;
   }

   /**
    * Builds a RecordReplayer whose two journals and notification scheduler are all built on the
    * application context. Exceptions are routed to DebugFlags.logException through a function
    * reference.
    */
   public static RecordReplayer createReadReconciler(Context context, AlarmAccessChecker alarmCoordinator, Function0 clock, RefreshReason reason, Function3 cacheReader) {
      // Calling getClass on each argument throws NullPointerException right away for a null one,
      // before anything is built.
      context.getClass();
      alarmCoordinator.getClass();
      clock.getClass();
      reason.getClass();
      cacheReader.getClass();
      com.fenlania.relax.shared.notification.NotificationGateway registry = new com.fenlania.relax.shared.notification.NotificationGateway();
      ReplaySettings refreshPolicy = new ReplaySettings(clock, reason);
      Context applicationContext = context.getApplicationContext();
      // The commit journal and the removal journal share the application context.
      CommitJournal contextStore = new CommitJournal(Objects.requireNonNull(applicationContext));
      RemovalJournal receiverHelper = new RemovalJournal(applicationContext);
      com.fenlania.relax.shared.notification.NotificationScheduler scheduler = new com.fenlania.relax.shared.notification.NotificationScheduler(applicationContext,
            registry, alarmCoordinator, clock, cacheReader);
      DebugFlags debugFlags = DebugFlags.INSTANCE;
      ReceiverFunction anotherSink = new ReceiverFunction(1, debugFlags, DebugFlags.class, "logException", "logException(Ljava/lang/Throwable;)V", 0, 1);
      return new RecordReplayer(contextStore, receiverHelper, scheduler, refreshPolicy, anotherSink);
   }

   public static RecordReplayer createDefaultReadReconciler(Context context, RefreshReason reason, int flags) {
      // Uses the current-time clock and a fresh AlarmAccessChecker. Flag bit 8 replaces the given
      // reason with BusinessChanged; for example, flags 8 forces BusinessChanged and flags 0 keeps
      // the reason.
      return createReadReconciler(context, new AlarmAccessChecker(context), CurrentTimeMillisFunction.INSTANCE, (flags & 8) != 0 ? RefreshReason.BusinessChanged : reason, new DefaultScheduleCallback(1));
   }

   /**
    * The native library load is attempted only for its side effect. A missing library or a denied
    * load is caught and does not stop the store from being built.
    */
   public static DataStore createSharedCounterStore(Serializer source, ReplaceFileCorruptionHandler counterKind, CoroutineScope tagKind, Function0 produceFile) {
      EmptyList emptyItems = EmptyList.INSTANCE;
      // Both paths build the same single-process store with no migrations.
      try {
         System.loadLibrary("datastore_shared_counter");
      } catch (UnsatisfiedLinkError | SecurityException ex) {
         return DataStoreFactory.INSTANCE.create(source, counterKind, emptyItems, tagKind, produceFile);
      }
      return DataStoreFactory.INSTANCE.create(source, counterKind, emptyItems, tagKind, produceFile);
   }

   /**
    * Bit 2 drops the envelope. Bit 4 replaces operation with the envelope's routeId, or null
    * without one. Bit 8 supplies the envelope's schemaVersion, else null. The bits are applied in
    * that order, so flags 6 clears the envelope first and operation then becomes null too.
    */
   public static ReplacementPointerTracker newTrackedRequest(ExternalRoute work, RouteEnvelope2 envelope, String operation, TrackedRequestOptions snapshot, int flags) {
      if ((flags & 2) != 0) {
         envelope = null;
      }

      if ((flags & 4) != 0) {
         if (envelope != null) {
            operation = envelope.routeId;
         } else {
            operation = null;
         }
      }

      Integer schemaVersion = (flags & 8) != 0 && envelope != null ? Integer.valueOf(envelope.schemaVersion) : null;
      return new ReplacementPointerTracker(NavRoutes.mainRoute.buildEnvelope(new MainRouteArgs(), work.source, null), new RequestMetadata(operation, schemaVersion, snapshot));
   }

   /**
    * The request is connected before being wrapped. A malformed URL or a connection failure
    * surfaces as an IOException to the caller.
    */
   public static ConnectionWrapper openConnection2(String url) throws IOException {
      HttpURLConnection httpConnection = (HttpURLConnection) new URL(url).openConnection();
      httpConnection.setRequestMethod("GET");
      httpConnection.connect();
      return new ConnectionWrapper(httpConnection);
   }

   /**
    * The method is synchronized on the class, so concurrent first calls still create only one
    * kind-0 instance.
    */
   public static synchronized FeedbackSink getInstance() {
      if (fallbackInstance == null) {
         fallbackInstance = new FeedbackSink(0);
      }

      return fallbackInstance;
   }

   /**
    * Copies userId, id and value into a fresh table named with a _new suffix, for example
    * goal_new, keyed by the pair (userId, id). It then drops the old table and renames the copy
    * into its place. Other columns are not carried over, and rows sharing a (userId, id) pair make
    * the INSERT fail.
    */
   public static void rebuildTable(androidx.sqlite.db.SupportSQLiteDatabase db, String table) {
      String newTable = table.concat("_new");
      db.execSQL(StringsKt.trimIndent("\n                CREATE TABLE IF NOT EXISTS `" + newTable + "` (\n                    `userId` TEXT NOT NULL,\n                    `id` INTEGER NOT NULL,\n                    `value` INTEGER NOT NULL,\n                    PRIMARY KEY(`userId`, `id`)\n                )\n                "));
      db.execSQL(StringsKt.trimIndent("\n                INSERT INTO `" + newTable + "` (`userId`, `id`, `value`)\n                SELECT `userId`, `id`, `value`\n                FROM `" + table + "`\n                "));
      db.execSQL("DROP TABLE `" + table + "`");
      db.execSQL("ALTER TABLE `" + newTable + "` RENAME TO `" + table + "`");
   }

   /**
    * A non-directory occupying the parent path is deleted only when it is named firebaseSessions.
    * Any other non-directory makes createDirectories fail, which is reported as an IOException. A
    * path with no parent leaves nothing to do.
    */
   public static void ensureParentDirectory(File file) {
      try {
         File parent = file.getParentFile();
         if (parent != null) {
            if (parent.exists() && !parent.isDirectory() && ObjectEquality.areEqual(parent.getName(), "firebaseSessions")
                  && !parent.delete()) {
               throw new IOException("Failed to delete conflicting file: " + parent);
            }

            if (!parent.isDirectory()) {
               try {
                  Files.createDirectories(parent.toPath());
                  return;
               } catch (Exception ex) {
                  throw new IOException("Failed to create directory: " + parent, ex);
               }
            }
         }
      } catch (Throwable thrown) {
         // Rethrows the checked exception without declaring it.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Always logs locally, for example "WidgetActionRunner - refresh failed" for through set to
    * refresh. The exception is sent to Crashlytics only when DebugFlags.enabled is true.
    */
   public static void logWidgetFailure(String through, Exception exception) {
      AppLog.logErrorWithThrowable("WidgetActionRunner - " + through + " failed", exception);
      if (!DebugFlags.enabled) {
         return;
      }

      com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception);
   }

   /**
    * Bit 4 drops the adapter and bit 8 swaps the sink for the shared fourKind instance. The work
    * runs in a new scope whose Job has no parent, so it is not cancelled together with any caller
    * scope; that Job is also handed to LaunchedWork.
    */
   public static kotlinx.coroutines.Job launchWork(String tag, kotlinx.coroutines.CoroutineDispatcher dispatcher, ClockAdapter adapter, FeedbackSink sink, kotlin.jvm.functions.Function2 block, int flags) {
      if ((flags & 4) != 0) {
         adapter = null;
      }

      FeedbackSink effectiveSink = (flags & 8) != 0 ? fourKind : sink;
      dispatcher.getClass();
      ClockAdapter copy = adapter;
      kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.JobKt.Job((kotlinx.coroutines.Job) null);
      return BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(job.plus(dispatcher)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchedWork(block, effectiveSink, tag, copy, job, null, 5));
   }

   /**
    * Flag bit 4 drops the date. The date is passed as an ISO yyyy-MM-dd string. Nothing starts
    * when createIntentForRoute returns null.
    */
   public static void openCreateTimeLog(Context context, UUID ownerId, LocalDate date, int flags) {
      int requestCode = CreateEditTimeLogActivity.DEFAULT_FLAGS;
      if ((flags & 4) != 0) {
         date = null;
      }

      context.getClass();
      ownerId.getClass();
      RouteTable registry = NavigationRouter.routeTable;
      Intent intent = NavigationRouter.createIntentForRoute(context, TimeLogActivityRoute.route,
            new TimerLogEditorRoute(Objects.requireNonNull(ownerId.toString()), null, date != null ? date.toString() : null));
      if (intent != null) {
         context.startActivity(intent, null);
      }
   }

   /**
    * Unlike the create variant, this passes the log id as a string and no date. Nothing starts
    * when no intent is built.
    */
   public static void openEditTimeLog(Context context, UUID ownerId, UUID logId) {
      int requestCode = CreateEditTimeLogActivity.DEFAULT_FLAGS;
      ownerId.getClass();
      logId.getClass();
      RouteTable registry = NavigationRouter.routeTable;
      Intent intent = NavigationRouter.createIntentForRoute(context, TimeLogActivityRoute.route,
            new TimerLogEditorRoute(Objects.requireNonNull(ownerId.toString()), logId.toString(), null));
      if (intent != null) {
         context.startActivity(intent, null);
      }
   }

   /**
    * The shared DEFAULT_INSTANCE is swapped for a new set on first use, found by identity
    * comparison, so fields are never stored into the shared default. Later calls return that same
    * per-message set.
    */
   public static UnknownFields getUnknownFields(Object message) {
      LiteMessage liteMessage = (LiteMessage) message;
      UnknownFields unknownFields = liteMessage.unknownFields;
      if (unknownFields == UnknownFields.DEFAULT_INSTANCE) {
         unknownFields = UnknownFields.newInstance();
         liteMessage.unknownFields = unknownFields;
      }
      return unknownFields;
   }

   // Reads the current field into target; returns false when an end-group tag closes the group.
   public static boolean mergeOneFieldFrom(int depth, FieldReader reader, Object target) throws IOException {
      CodedInput input = (CodedInput) reader.input;
      int tag = reader.tag;
      // The tag packs the field number above three wire-type bits; for example, tag 26 is field 3
      // with wire type 2.
      int fieldNumber = tag >>> 3;
      int wireType = tag & 7;
      if (wireType != 0) {
         if (wireType != 1) {
            if (wireType != 2) {
               if (wireType != 3) {
                  if (wireType != 4) {
                     if (wireType == 5) {
                        reader.requireWireType(5);
                        // Wire type 5 is read as a fixed 32-bit value and stored under the rebuilt
                        // tag fieldNumber<<3|5.
                        int value = input.readFixed32();
                        ((UnknownFields) target).storeField(5 | fieldNumber << 3, value);
                        return true;
                     }
                     ProtocolErrors.invalidWireType();
                     return false;
                  }
                  // An end-group tag returns false to end the enclosing group's loop. At depth 0
                  // no group is open, so it is an error.
                  if (depth != 0) {
                     return false;
                  }
                  ProtocolErrors.fail("Protocol message end-group tag did not match expected tag.");
                  return false;
               }
               // Wire type 3 opens a group: its fields are read recursively into a new set until
               // the matching end tag, with nesting limited to fewer than 100 levels.
               UnknownFields group = UnknownFields.newInstance();
               int startTag = fieldNumber << 3;
               int nextDepth = depth + 1;
               if (nextDepth < 100) {
                  while (reader.getFieldNumber() != Integer.MAX_VALUE && mergeOneFieldFrom(nextDepth, reader, group)) {}
                  // The loop stops at end of input or at an end-group tag. That tag must be this
                  // field's own, startTag|4; for example, field 3 expects 28.
                  if ((startTag | 4) == reader.tag) {
                     // The finished group is marked no longer mutable before it is stored under
                     // startTag|3.
                     if (group.mutable) {
                        group.mutable = false;
                     }
                     ((UnknownFields) target).storeField(startTag | 3, group);
                     return true;
                  }
                  ProtocolErrors.fail("Protocol message end-group tag did not match expected tag.");
                  return false;
               }
               ProtocolErrors.fail("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
               return false;
            }
            // Wire type 2 stores the length-delimited bytes unparsed.
            ByteData bytes = reader.readBytes();
            ((UnknownFields) target).storeField(fieldNumber << 3 | 2, bytes);
            return true;
         }
         // Wire type 1 is read as a fixed 64-bit value.
         reader.requireWireType(1);
         long value = input.readFixed64();
         ((UnknownFields) target).storeField(fieldNumber << 3 | 1, value);
         return true;
      }
      // Wire type 0 is read as a varint and stored as a long under the bare field-number tag,
      // whose wire bits are zero.
      reader.requireWireType(0);
      long value = input.readInt64();
      ((UnknownFields) target).storeField(fieldNumber << 3, value);
      return true;
   }

   /**
    * Returns a copy of length bytes starting at offset. copyOfRange throws when offset is negative
    * or past the array's end, and pads with zeros when offset plus length runs past the array.
    */
   @Override
   public byte[] transform(byte[] bytes, int offset, int length) {
      return Arrays.copyOfRange(bytes, offset, length + offset);
   }

   /**
    * Copies data, anchor and ready one-to-one into a presentation object.
    */
   @Override
   public Object apply(Object input) {
      ProgressDetailsInput details = (ProgressDetailsInput) input;
      return new ProgressDetailsPresentation(details.data, details.anchor, details.ready);
   }

   /**
    * The database is built from the first caller's context, and contexts passed later are ignored.
    * The lock is the same class monitor that the static synchronized getInstance uses, so the two
    * briefly block each other.
    */
   public LocalDatabase getDatabase(Context context) {
      context.getClass();
      LocalDatabase instance = LocalDatabase.instance;
      // The instance is read again under the lock, so only one caller creates it.
      if (instance == null) {
         LocalDatabase created;
         synchronized (FeedbackSink.class) {
            created = LocalDatabase.instance;
            if (created == null) {
               created = LocalDatabase.instance = new LocalDatabase(context);
            }
         }
         return created;
      }
      return instance;
   }

   @Override
   public Object provide() {
      return EmptyResult.INSTANCE;
   }

   /**
    * Closes the given resource as a side effect and returns Unit.
    */
   @Override
   public Object map(Object resource) {
      ((ClosableResource) resource).close();
      return UnitValue.INSTANCE;
   }

   /**
    * Kind 8 returns a PointF scaled by zoom: token codes 1 and 3 go to DurationUtils.readPoint,
    * and code 7 reads two doubles directly. The default kind reads two numbers, wrapped in
    * begin/endArray when the token code is 1, divides each by 100 and scales it. For example, 50
    * and 200 with zoom 2 give ScaleXY(1.0, 4.0).
    */
   public Object parsePoint(JsonTokenReader reader, float zoom) {
      int inArray = 1;
      switch (kind) {
         case 8: {
            int token = reader.peekToken();
            PointF point;
            if (token == 1) {
               point = DurationUtils.readPoint(reader, zoom);
            } else if (token == 3) {
               point = DurationUtils.readPoint(reader, zoom);
            } else if (token == 7) {
               point = new PointF((float) reader.nextDouble() * zoom, (float) reader.nextDouble() * zoom);
               while (reader.hasNext()) {
                  reader.skipValue();
               }
            } else {
               // Any other token code is reported through handleError, and if that returns, the
               // result is null.
               CoroutineErrors.handleError("Cannot convert json to point. Next token is ".concat(CommonUtils.tokenName(token)));
               point = null;
            }
            return point;
         }
         default: {
            if (reader.peekToken() != 1) {
               inArray = 0;
            }
            if (inArray != 0) {
               reader.beginArray();
            }
            float x = (float) reader.nextDouble();
            float y = (float) reader.nextDouble();
            // Values after x and y are skipped so that endArray meets the end of the array.
            while (reader.hasNext()) {
               reader.skipValue();
            }
            if (inArray != 0) {
               reader.endArray();
            }
            return new com.airbnb.lottie.value.ScaleXY(x / 100.0F * zoom, y / 100.0F * zoom);
         }
      }
   }

   /**
    * Kind 18 yields a new ConcurrentHashMap on each call. Every other kind, including all the
    * static instances and the kind-0 instance, yields a new LinkedHashSet.
    */
   @Override
   public Object construct() {
      switch (kind) {
         case 18:
            return new ConcurrentHashMap<>();
         default:
            return new LinkedHashSet<>();
      }
   }

   /**
    * The input is ignored and the result is an already-completed Task holding TRUE.
    */
   @Override
   public com.google.android.gms.tasks.Task fetchPlan(Object value) {
      Void unused = (Void) value;
      return com.google.android.gms.tasks.Tasks.forResult(Boolean.TRUE);
   }

   /**
    * Java infers T as RuntimeException at the throw site, so a checked exception passes without a
    * throws clause. The unchecked cast cannot fail, and the method never returns normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
