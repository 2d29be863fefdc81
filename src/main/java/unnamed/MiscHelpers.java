/*
 * Unrelated static helpers plus four abstract state methods. The static helpers cover descriptor
 * matching, a lazily shared SecureRandom, bitmap conversion, transition-alpha fallbacks, zip
 * extraction, awaiting Play-services tasks, and Room transaction dispatch. The last group is
 * route-intent parsing and identity and staleness checks against a TaskActionAuthority.
 * runInTransaction and runInTransactionOnExecutor work as a pair: the first either runs the block
 * in place or hands it to the second. The only state shared across helpers is the static fields,
 * such as sharedSecureRandom and transitionAlphaSupported.
 */
package unnamed;

import unnamed.MiscHelpersTypes.CachedState;
import unnamed.MiscHelpersTypes.ExecutorTask;
import unnamed.MiscHelpersTypes.SessionToken;
import unnamed.MiscHelpersTypes.TokenKey;
import unnamed.MiscHelpersTypes.TransactionBlock;
import kotlin.text.StringsKt;
import androidx.room.RoomDatabase;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.coroutines.Continuation;

public abstract class MiscHelpers {
    /**
     * An exact match wins at once. Otherwise keyDescriptor must be one balanced group in
     * parentheses, and its trimmed inside must equal descriptor. For example, "( foo )" matches
     * "foo". "(a)(b)" fails because depth returns to 0 before the last char, and "foo)" fails
     * because it does not start with '('.
     */
    public static boolean matchesSignature(String keyDescriptor, String descriptor) {
        if (keyDescriptor.equals(descriptor)) return true;
        if (keyDescriptor.length() == 0) return false;
        int depth = 0;
        boolean valid = true;
        for (int i = 0; i < keyDescriptor.length(); i++) { char c = keyDescriptor.charAt(i);
            if (i == 0 && c != '(') {
                valid = false;
                break;
            } else if (c == '(') {
                depth++;
            } else if (c == ')' && --depth == 0 && i != keyDescriptor.length() - 1) {
                valid = false;
                break;
            }
        }
        // Unbalanced input such as "((a)" ends with depth 1 and is rejected here.
        if (!valid || depth != 0) return false;
        // Strip the outer parentheses, trim the rest and compare it with `descriptor`.
        return ObjectEquality.equalsNullSafe(StringsKt.trim((CharSequence) keyDescriptor.substring(1,
                keyDescriptor.length() - 1)).toString(), descriptor);
    }
    public static SecureRandom getSecureRandom() {
        // Double-checked lazy init: the volatile read skips the lock once the instance exists. The
        // second null check inside the lock stops two threads from each creating one.
        if (sharedSecureRandom != null) { return sharedSecureRandom; }
        synchronized (MiscHelpers.class) { if (sharedSecureRandom == null) {
            sharedSecureRandom = new SecureRandom(); } return sharedSecureRandom; }
    }
    public static void requireNonNegative(int num, String value) {
        if (num < 0) throw new IllegalArgumentException(value + " cannot be negative but"
                + " was: " + num);
    }
    /**
     * guava's Lists.reverse: unwraps an existing reversed view instead of stacking a new one.
     */
    public static List toRandomAccessList(List original) {
        return com.google.common.collect.Lists.reverse(original);
    }
    /**
     * A BitmapDrawable whose bitmap already has the requested size is returned as is, not copied.
     * A different size yields a filtered scaled copy. Any other drawable is rendered into a new
     * ARGB_8888 bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap = null;
        if (drawable instanceof BitmapDrawable) { BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                if (width == bitmapDrawable.getBitmap().getWidth()
                        && height == bitmapDrawable.getBitmap().getHeight()) {
                    return bitmapDrawable.getBitmap(); }
                else {
                    return Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(),
                            width, height, true); }
            }
        } else { Rect bounds = drawable.getBounds();
            // The original bounds are saved so that drawing at width by height can be undone. The
            // drawable keeps its layout bounds for other users.
            int left = bounds.left;
            int top = bounds.top;
            int right = bounds.right;
            int bottom = bounds.bottom;
            bitmap = Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
            drawable.setBounds(left, top, right, bottom); return bitmap; }
        // Reached only for a BitmapDrawable with no bitmap. That case logs and yields null.
        CoroutineErrors.logMessage("bitmap is null");
        return null;
    }
    public static boolean initialized = false;
    public static volatile SecureRandom sharedSecureRandom = null;
    public static CachedState cachedState = null;
    public static final CachedState emptyState = new CachedState(null, null, null);

    public static Field reflectField;
    /**
     * Shared by all instances. After the first NoSuchMethodError, every later get or set call goes
     * straight to plain alpha.
     */
    public static boolean transitionAlphaSupported = true;
    /**
     * Falls back to View.getAlpha when getTransitionAlpha is unavailable at runtime. The same flag
     * controls setTransitionAlphaCompat.
     */
    public float getTransitionAlphaCompat(View view) {
        if (transitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    public void setTransitionAlphaCompat(View view, float alpha) {
        if (transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }

    /**
     * Extracts every entry under destDir, creating destDir and any parent directories as needed. A
     * failure to create destDir is reported through ErrorThrower instead of the IOExceptions used
     * later.
     */
    public static void unzip(String zipFilePath, String destDir) throws IOException {
        File dir = new File(destDir);
        if(!dir.exists()) {
            if (!dir.mkdirs()){
                ErrorThrower.throwIoError(HashCombiner.concat("Failed to create destination directory: ", destDir));
                return;
            }
        }
        try (FileInputStream fis = new FileInputStream(zipFilePath); ZipInputStream zis = new ZipInputStream(fis)) {
            ZipEntry zipEntry = zis.getNextEntry();
            while(zipEntry != null){
                File newFile = new File(destDir, zipEntry.getName());
                String destinationPath = dir.getCanonicalPath();
                String newFilePath = newFile.getCanonicalPath();
                // Both paths are canonicalised, so ".." and links are resolved before the prefix
                // test. Adding the separator also rejects a sibling such as "/out2" when destDir
                // is "/out". An entry that resolves to destDir itself is rejected too.
                if (!newFilePath.startsWith(destinationPath + File.separator))
                    throw new IOException("Zip entry is trying to escape the target directory: " + zipEntry.getName());
                if (zipEntry.isDirectory()) {
                    if (!newFile.isDirectory() && !newFile.mkdirs())
                        throw new IOException("Failed to create directory: " + newFile.getAbsolutePath());
                } else {
                    File parent = newFile.getParentFile();
                    if (!parent.isDirectory() && !parent.mkdirs())
                        throw new IOException("Failed to create parent directory: " + parent.getAbsolutePath());
                    try (FileOutputStream fos = new FileOutputStream(newFile)) {
                        int len;
                        // Copies in 1 KB chunks until read returns -1 at the end of the entry.
                        byte[] buffer = new byte[1024];
                        while ((len = zis.read(buffer)) > 0) {
                            fos.write(buffer, 0, len);
                        }
                    }
                }
                zis.closeEntry();
                zipEntry = zis.getNextEntry();
            }
        }
    }

    public static DetailTaskTree copyWithTaskDefaults(DetailTaskTree task) {
        return DetailTaskTree.withTask(task, Task.copyWith$default(task.task, null, null, null, null, 0, 14335));
    }

    public static final Object awaitTaskResult(com.google.android.gms.tasks.Task pendingTask, SuspendContinuation10 suspendContinuation10){
        try {
            // A task that has already finished is resolved synchronously. Its exception takes
            // precedence over cancellation, and a cancelled task without an exception raises
            // CancellationException.
            if (pendingTask.isComplete()) {
                Exception exception = pendingTask.getException();
                if (exception != null) throw exception;
                if(pendingTask.isCanceled()) throw new CancellationException("Task " + pendingTask + " was cancelled normally.");
                return pendingTask.getResult();
            }
            // A pending task suspends until it completes (kotlinx-coroutines-play-services' await).
            return kotlinx.coroutines.tasks.TasksKt.await(pendingTask, suspendContinuation10);
        } catch (Throwable thrown) {
            // Any thrown exception, including checked ones from getException, is rethrown
            // unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    public static void requireNonNegativeUnused() {}

    /**
     * Joins elements one per line, each line indented by four spaces, and closes with "},". For
     * ["a","b"] the lines are "    ", "    a,", "    b" and "    },". An empty collection gives
     * just " }".
     */
    public static final String formatCollectionBody(Collection collection) {
        if (!collection.isEmpty()) {
            return StringsKt.prependIndent(CollectionsKt.joinToString(collection, ",\n", "\n", "\n", -1, "...", null), "    ").concat("},");
        }
        return " }";
    }

    /**
     * The block runs in place when already inside a nested, coroutine-aware transaction, or when
     * the context already carries a ContextElement. Only otherwise does it move to the executor.
     */
    public static final Object runInTransaction(ResultMapper functionBlock, RoomDatabase transactionRunner, Continuation $completion) {
        // inTransaction is checked only on an open database. A closed database falls through to
        // the context check.
        if(transactionRunner.isOpen()){
            if(transactionRunner.inTransaction()) {
                return functionBlock.invoke($completion);
            }
        }
        if($completion.getContext().get(ContextElement.KEY_INSTANCE) != null) {
            return functionBlock.invoke($completion);
        }
        return runInTransactionOnExecutor(functionBlock, transactionRunner, $completion);
    }

    /**
     * The block runs on the dispatcher carried by a DispatcherElement in the context, if there is
     * one. Otherwise it is posted to Room's transaction executor, and the coroutine suspends on a
     * cancellable continuation that the ExecutorTask resumes.
     */
    public static final Object runInTransactionOnExecutor(ResultMapper block, RoomDatabase transactionRunner, Continuation continuation) {
        TransactionBlock transactionBlock = new TransactionBlock(block, null);
        DispatcherElement dispatcherElement = (DispatcherElement) continuation.getContext().get(DispatcherElement.Key);
        Dispatcher continuationInterceptor = dispatcherElement != null ? dispatcherElement.delegate : null;
        if(continuationInterceptor != null){
            return BuildersKt.withContext(continuationInterceptor, transactionBlock, continuation);
        } else {
            // initCancellability must be called before getResult, so that cancelling the caller's
            // coroutine also cancels this continuation.
            kotlinx.coroutines.CancellableContinuationImpl cancellableContinuation = new kotlinx.coroutines.CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
            cancellableContinuation.initCancellability();
            try {
                java.util.concurrent.Executor serialExecutor = transactionRunner.getTransactionExecutor();
                if (serialExecutor == null) {
                    WidgetRenderUtils.throwNotInitialized("internalTransactionExecutor");
                    throw null;
                }
                serialExecutor.execute(new ExecutorTask(cancellableContinuation, transactionRunner, transactionBlock, 5));
            } catch (RejectedExecutionException e) {
                // If the executor refuses the task, the caller resumes with this
                // IllegalStateException and does not hang.
                cancellableContinuation.cancel(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
            }
            // Returns the suspension marker while the executor task is pending. It returns the
            // result directly if the continuation has already completed.
            return cancellableContinuation.getResult();
        }
    }

    /**
     * True only when both the owner and the process epoch of the key's identity equal those in the
     * session context. ActionKey takes them from its intent identity and TokenKey from its token.
     * Any other key type goes to ErrorThrower.throwDefault.
     */
    public static boolean isSameIdentityRoute(KeyedSource keyedSource, TaskActionAuthority sessionContext) {
        boolean isSameIdentity;
        String string = sessionContext.processEpoch;
        SessionIdentity computeResetDelay = sessionContext.owner;
        if (keyedSource instanceof ActionKey) { ActionKey actionKey = (ActionKey) keyedSource;
            TaskActionIdentity identity = actionKey.intent.identity;
            isSameIdentity = identity.owner.equals(computeResetDelay) && identity.processEpoch.equals(string);
        } else if (keyedSource instanceof TokenKey) { TokenKey tokenKey = (TokenKey) keyedSource;
            SessionToken token = tokenKey.token;
            isSameIdentity = token.owner.equals(computeResetDelay) && token.processEpoch.equals(string);
        } else { ErrorThrower.throwDefault();
            return false; } return isSameIdentity;
    }

    /**
     * The two getClass calls are null checks. Parsing itself is done against the navigator's
     * RouteSpec.
     */
    public static ParseResult parseRoute(Intent intent, RouteNavigator routeNavigator) {
        intent.getClass();
        routeNavigator.getClass();
        return parseIntentRoute(intent, routeNavigator.spec);
    }
    public static ParseResult parseIntentRoute(Intent intent, RouteSpec routeSpec) {
        RouteParseResult routeEnvelope;
        Intent intentExtra = intent;
        intentExtra.getClass();
        routeSpec.getClass();
        // The route travels as a string extra. RouteParser turns it into either a SuccessEnvelope
        // or a GenericRouteEnvelope that carries a parse error.
        String envelopeExtra = intentExtra.getStringExtra("com.fenlania.relax.navigation.ROUTE_ENVELOPE");
        routeEnvelope = RouteParser.parse(envelopeExtra);
        if (routeEnvelope instanceof SuccessEnvelope) {
            RestoreResult decision = routeSpec.resolveEnvelope(((SuccessEnvelope) routeEnvelope).envelope);
            if (decision instanceof RestoreSuccess) {
                return routeSpec.decodeEnvelope(((RestoreSuccess) decision).envelope);
            } else if (decision instanceof RestoreFailed) { RestoreFailed rejected = (RestoreFailed) decision;
                // Failure reasons are mapped by ordinal: 0 becomes RouteMismatch, 1 or 2 becomes
                // UnsupportedVersion, and 3 or 4 becomes MalformedPayload. Any other ordinal goes
                // to throwDefault.
                int ordinal = rejected.reason.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        if (ordinal != 3 && ordinal != 4) { ErrorThrower.throwDefault();
                            return null; }
                        return new ParseFailureResult(ParseFailure.MalformedPayload);
                    }
                    return new ParseFailureResult(ParseFailure.UnsupportedVersion);
                }
                return new ParseFailureResult(ParseFailure.RouteMismatch);
            } else { ErrorThrower.throwDefault();
                return null; }
        } else if (routeEnvelope instanceof GenericRouteEnvelope) {
                // An empty payload means no route was sent, so it maps to RouteMissing. Every
                // other parse error maps to MalformedPayload.
                if (((GenericRouteEnvelope) routeEnvelope).error == MessageParseError.EmptyPayload) return RouteMissing.INSTANCE;
                return new ParseFailureResult(ParseFailure.MalformedPayload);
        } else { ErrorThrower.throwDefault();
            return null; } }

    /**
     * Checks run in a fixed order, and the first mismatch decides the outcome: owner, then process
     * epoch, then clock. A null result means the intent is still current.
     */
    public static ActionOutcome checkStaleness(IntentWrapper intentWrapper, TaskActionAuthority sessionContext) {
        ActionOutcome actionOutcome;
        TaskActionIdentity identity = intentWrapper.identity;
        TaskActionClock clock = identity.clock;

        if (!identity.owner.equals(sessionContext.owner)) {
            actionOutcome = ActionOutcome.StaleOwner;
        } else if (!identity.processEpoch.equals(sessionContext.processEpoch)) {
            actionOutcome = ActionOutcome.StaleProcess;
        } else if (clock.mode == DateMode.Today && (
                !ObjectEquality.equalsNullSafe(clock.date, sessionContext.date) ||
                        !clock.zoneId.equals(sessionContext.zoneId))) {
            // Only Today-mode clocks are checked. An intent stamped for one date, read on the next
            // day or in a different zone, is StaleClock.
            actionOutcome = ActionOutcome.StaleClock;
        } else {
            actionOutcome = null;
        }
        return actionOutcome;
    }

    public abstract boolean isActive();

    public abstract void setActive(boolean active);

    public abstract void setVisible(boolean visible);

    public abstract void reset();

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
