package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.net.Socket;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The plain types that PostedAction's library-copy cases read (13 font metadata load, 16 task result, 23 idle
 * connection cleanup, 24 side sheet settling, 26/27 crash-report user data writes, 0 slider position). Nothing in
 * the program builds these cases; each type holds only what PostedAction uses.
 */
public final class PostedActionTypes {

    private PostedActionTypes() {
    }

    /** Case 16: a task whose result goes to its success or failure listeners. */
    public static final class ResultTask {
        public volatile TaskResult result;
        public final Set<ResultListener> successListeners = new LinkedHashSet<>(1);
        public final Set<ResultListener> failureListeners = new LinkedHashSet<>(1);
    }

    /** Either a value or the exception that stood in its place. */
    public static final class TaskResult {
        public final Object value;
        public final Throwable exception;

        public TaskResult(Object value, Throwable exception) {
            this.value = value;
            this.exception = exception;
        }
    }

    public interface ResultListener {
        void onResult(Object result);
    }

    public static final class DebugLog {
        private DebugLog() {
        }

        public static void warning(String message, Throwable error) {
            Log.w("LOTTIE", message, error);
        }
    }

    /**
     * Case 23: a pool of idle connections that are closed after keepAliveNanos or past maxIdleConnections (the
     * HTTP client's connection pool: TaggedDelegate names it bl3, ConnectionAllocator ConnectionRegistry).
     */
    public static final class IdleConnectionPool {
        public final ArrayDeque<PooledConnection> connections = new ArrayDeque<>();
        public final long keepAliveNanos;
        public final int maxIdleConnections;
        public boolean cleanupRunning;

        public IdleConnectionPool(int maxIdleConnections, long keepAliveNanos) {
            this.maxIdleConnections = maxIdleConnections;
            this.keepAliveNanos = keepAliveNanos;
        }

        /**
         * The pool TaggedDelegate kind 12 builds for HttpClientBuilder: the library's default of at most 5 idle
         * connections, each kept 5 minutes.
         */
        public IdleConnectionPool() {
            this(5, TimeUnit.MINUTES.toNanos(5L));
        }

        /** Drops the connection's collected users and returns how many are left; an unused one counts as idle since now - keepAliveNanos. */
        public int pruneAndCount(PooledConnection connection, long now) {
            List<Reference<?>> users = connection.users;
            for (int i = users.size() - 1; i >= 0; i--) {
                if (users.get(i).get() == null) {
                    users.remove(i);
                    if (users.isEmpty()) {
                        connection.idleAtNanos = now - keepAliveNanos;
                        return 0;
                    }
                }
            }
            return users.size();
        }
    }

    public static final class PooledConnection {
        public final Socket socket;
        public final List<Reference<?>> users = new ArrayList<>();
        public long idleAtNanos = Long.MAX_VALUE;

        public PooledConnection(Socket socket) {
            this.socket = socket;
        }
    }

    /** Cases 26/27: the session's user data and the store it is written to. */
    public static final class MoveContext {
        public final Object sessionId;
        public final Object store;
        public final Object userIdRef;

        public MoveContext(String sessionId, KeyValueStore store, java.util.concurrent.atomic.AtomicMarkableReference<String> userIdRef) {
            this.sessionId = sessionId;
            this.store = store;
            this.userIdRef = userIdRef;
        }
    }

    /** Keeps each session's user id and keys in preferences, one entry per session and name. */
    public static final class KeyValueStore {
        public final SharedPreferences preferences;

        public KeyValueStore(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public void writeUserId(String sessionId, String userId) {
            preferences.edit().putString(sessionId + ".userId", userId).apply();
        }

        public void writeKeys(String sessionId, boolean internal, Map<?, ?> keys) {
            SharedPreferences.Editor editor = preferences.edit();
            String prefix = sessionId + (internal ? ".internalKeys." : ".keys.");
            for (Map.Entry<?, ?> entry : keys.entrySet()) {
                editor.putString(prefix + entry.getKey(), String.valueOf(entry.getValue()));
            }
            editor.apply();
        }
    }

    /** The session's custom keys, at most maxEntries of them. */
    public static final class KeyMap {
        public final Map<String, String> entries = new LinkedHashMap<>();
        public final int maxEntries;

        public KeyMap(int maxEntries) {
            this.maxEntries = maxEntries;
        }
    }

    /** Case 0: the color picker's saved positions. */
    public static final class ColorPreferenceStore {
        public static ColorPreferenceStore instance;
        public final Object preferences;

        public ColorPreferenceStore(Context context) {
            this.preferences = context.getSharedPreferences("com.skydoves.colorpickerview", 0);
        }
    }

    /** Case 13: loads an emoji font and hands its metadata to the callback once. */
    public static final class FontMetadataLoader {
        public final Object lock = new Object();
        public final Context context;
        public final androidx.core.provider.FontRequest request;
        public LoadCallback callback;

        public FontMetadataLoader(Context context, androidx.core.provider.FontRequest request, LoadCallback callback) {
            this.context = context.getApplicationContext();
            this.request = request;
            this.callback = callback;
        }

        public androidx.core.provider.FontsContractCompat.FontInfo retrieveFontInfo() {
            try {
                androidx.core.provider.FontsContractCompat.FontFamilyResult result = androidx.core.provider.FontsContractCompat.fetchFonts(context, null, request);
                if (result.getStatusCode() != 0) {
                    throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
                }
                androidx.core.provider.FontsContractCompat.FontInfo[] fonts = result.getFonts();
                if (fonts == null || fonts.length == 0) {
                    throw new RuntimeException("fetchFonts failed (empty result)");
                }
                return fonts[0];
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                throw new RuntimeException("provider not found", e);
            }
        }

        public void cleanUp() {
            synchronized (lock) {
                callback = null;
            }
        }
    }

    public interface LoadCallback {
        void onLoaded(Object metadata);

        void onFailed(Throwable error);
    }

    public static final class TraceSupport {
        public static final int apiLevel = Build.VERSION.SDK_INT;

        private TraceSupport() {
        }
    }

    public static final class FileMapper {
        private FileMapper() {
        }

        /** Maps the file behind the uri read-only; null when it can't be opened. */
        public static MappedByteBuffer mapFile(Context context, Uri uri) {
            try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
                if (descriptor == null) {
                    return null;
                }
                try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                    FileChannel channel = stream.getChannel();
                    return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
                }
            } catch (IOException e) {
                return null;
            }
        }
    }

    /** Case 24: settles the side sheet towards targetState. */
    public static final class SideSheetSettler {
        public final Object behavior;
        public boolean settlingPosted;
        public int targetState;

        public SideSheetSettler(com.google.android.material.sidesheet.SideSheetBehavior<?> behavior) {
            this.behavior = behavior;
        }

        public void continueSettling(int state) {
            com.google.android.material.sidesheet.SideSheetBehavior<?> sheet = (com.google.android.material.sidesheet.SideSheetBehavior<?>) behavior;
            targetState = state;
            if (!settlingPosted && sheet.getState() == 2) {
                sheet.setState(state);
            }
        }
    }

    /**
     * Case 0 and 4: the color picker library's selector view and flag placement, reached through its public members
     * (the slider's only child is its selector; the picker's flag follows the selected point as notifyToFlagView does).
     */
    public static final class SliderSelector {

        private SliderSelector() {
        }

        public static android.view.View of(android.widget.FrameLayout slider) {
            return slider.getChildAt(0);
        }

        public static void placeFlag(com.skydoves.colorpickerview.ColorPickerView picker, android.graphics.Point point) {
            com.skydoves.colorpickerview.flag.FlagView flagView = picker.getFlagView();
            if (flagView == null) {
                return;
            }
            android.widget.ImageView selector = picker.getSelector();
            int centerX = point.x - selector.getWidth() / 2;
            int centerY = point.y - selector.getMeasuredHeight() / 2;
            if (flagView.getFlagMode() == com.skydoves.colorpickerview.flag.FlagMode.ALWAYS) {
                flagView.visible();
            }
            int x = centerX - flagView.getWidth() / 2 + selector.getWidth() / 2;
            if (flagView.isFlipAble() && centerY - flagView.getHeight() <= 0) {
                flagView.setRotation(180.0f);
                flagView.setX(x);
                flagView.setY(centerY + flagView.getHeight() - selector.getHeight() * 0.5f);
                flagView.onFlipped(true);
            } else {
                flagView.setRotation(0.0f);
                flagView.setX(x);
                flagView.setY(centerY - flagView.getHeight());
                if (flagView.isFlipAble()) {
                    flagView.onFlipped(false);
                }
            }
            flagView.onRefresh(picker.getColorEnvelope());
            if (x < 0) {
                flagView.setX(0.0f);
            }
            if (flagView.getWidth() + x > picker.getWidth()) {
                flagView.setX(picker.getWidth() - flagView.getWidth());
            }
        }
    }
}
