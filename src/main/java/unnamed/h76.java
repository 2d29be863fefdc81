/*
 * Creates Typefaces for font resources, picking a platform-specific factory once at class load and
 * caching results in the shared LRU map b. A provider-backed family is first tried as a named
 * system font. Failing that, it is served from FontCache or fetched synchronously, with a timeout,
 * or on FontCache.executor. Any other family is built directly by the factory. Results reach the
 * optional callback on the main looper, and a non-null result is stored under the key built by
 * b(...).
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Helper for accessing features in {@link Typeface}.
 */
public abstract class h76 {

    /**
     * Set once per process: FontTypefaceFactory on API 29 and later, LegacyTypefaceProvider below
     * that.
     */
    public static WidgetCalendarUtils a;
    static {
        if(Build.VERSION.SDK_INT >= 29) {
            a = new FontTypefaceFactory();
        } else {
            a = new LegacyTypefaceProvider();
        }
    }

    // Caches to store compatible Typeface objects.
    public static final LruCache2 b = new LruCache2(16);

    /**
     * Joins the parts with dashes; for example, package "app", path "res/font/a.ttf", cookie 2, id
     * 7 and style 1 give "app-res/font/a.ttf-2-7-1".
     */
    public static String b(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + "-" + path + "-" + cookie + "-" + id + "-" + style;
    }

    public static Typeface a(Context context, FontFamily2 family, Resources resources, int id, String path, int cookie, int style, PaymentUtils callback, boolean fromLayoutInflater) {
        Typeface typeface = null;

        if (family instanceof ProviderFontFamily) {
            ProviderFontFamily providerFamily = (ProviderFontFamily) family;
            String systemFontName = providerFamily.name;
            Typeface systemTypeface;
            if (systemFontName != null && !systemFontName.isEmpty()) {
                systemTypeface = Typeface.create(systemFontName, 0);
                Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
                // A name that resolves to nothing, or to the default typeface, counts as not
                // found, so the provider request runs instead.
                if (systemTypeface == null || systemTypeface.equals(defaultTypeface)) {
                    systemTypeface = null;
                }
            } else {
                systemTypeface = null;
            }

            if (systemTypeface != null) {
                if (callback != null) {
                    (new Handler(Looper.getMainLooper())).post(new MultiTaskRunnable(callback, 16, systemTypeface));
                }
                return systemTypeface;
            }

            boolean blocking;
            // During inflation the call follows the family's own fallback policy and timeout.
            // Other callers block only when they pass no callback, and they never time out.
            if (fromLayoutInflater) {
                blocking = providerFamily.fallbackPolicy == 0;
            } else {
                blocking = callback == null;
            }

            int timeout;
            if (fromLayoutInflater) {
                timeout = providerFamily.timeoutMs;
            } else {
                timeout = -1;
            }

            Handler handler = new Handler(Looper.getMainLooper());
            ViewPagerCalendarAdapter callbackHolder = new ViewPagerCalendarAdapter(3);
            callbackHolder.value = callback;
            androidx.core.provider.FontRequest request = providerFamily.request;
            CallbackDispatcher dispatcher = new CallbackDispatcher(callbackHolder, handler, 7, false);
            if (blocking) {
                // The key is the request identifier plus the style; the same key indexes
                // FontCache's cache and its pending map.
                String key = (String) request.getIdentifier() + "-" + style;
                Typeface cached = (Typeface) FontCache.cache.get(key);
                if (cached != null) {
                    handler.post(new CacheSyncTask(callbackHolder, 3, cached));
                    typeface = cached;
                } else if (timeout == -1) {
                    FontFetchResult result = FontCache.fetchFont(key, context, request, style);
                    dispatcher.dispatch(result);
                    typeface = result.typeface;
                } else {
                    // Wait for the font up to the timeout; report a failure when it does not arrive.
                    LoadTask2 loadTask = new LoadTask2(key, context, request, style, 0);
                    try {
                        Future future = FontCache.executor.submit(loadTask);
                        Object fetched;
                        try {
                            fetched = future.get((long) timeout, TimeUnit.MILLISECONDS);
                        } catch (ExecutionException e) {
                            // Failures inside the load task escape as an unchecked exception
                            // instead of reaching the callback.
                            throw new RuntimeException(e);
                        } catch (InterruptedException e) {
                            throw e;
                        } catch (TimeoutException e) {
                            // A timeout is rethrown as InterruptedException, so the outer catch
                            // treats it like an interrupt: it posts error -3 to the callback and
                            // leaves typeface null.
                            throw new InterruptedException("timeout");
                        }
                        FontFetchResult result = (FontFetchResult) fetched;
                        dispatcher.dispatch(result);
                        typeface = result.typeface;
                    } catch (InterruptedException e) {
                        Handler dispatchHandler = (Handler) dispatcher.handler;
                        ViewPagerCalendarAdapter holder = (ViewPagerCalendarAdapter) dispatcher.adapter;
                        dispatchHandler.post(new ErrorCallbackRunnable(-3, 0, holder));
                    }
                }
            } else {
                // Non-blocking path: a cache hit returns at once. Otherwise the fetch runs on the
                // executor and this method returns null, with the typeface delivered later through
                // the dispatcher.
                String key = (String) request.getIdentifier() + "-" + style;
                Typeface cached = (Typeface) FontCache.cache.get(key);
                if (cached != null) {
                    handler.post(new CacheSyncTask(callbackHolder, 3, cached));
                    typeface = cached;
                } else {
                    queued: {
                        ResultDispatcher pendingCallback = new ResultDispatcher(0, dispatcher);
                        Object lock = FontCache.lock;
                        // Under the lock, the first request for a key creates its callback list
                        // and goes on to start the load. Later requests only append their callback
                        // and leave, so one load serves all of them.
                        synchronized(lock) {
                            androidx.collection.SimpleArrayMap pending = FontCache.pending;
                            ArrayList callbacks = (ArrayList) pending.get(key);
                            // A request for this font is already running; wait for its result.
                            if (callbacks != null) {
                                callbacks.add(pendingCallback);
                                break queued;
                            }

                            callbacks = new ArrayList();
                            callbacks.add(pendingCallback);
                            pending.put(key, callbacks);
                        }

                        LoadTask2 loadTask = new LoadTask2(key, context, request, style, 1);
                        ThreadPoolExecutor executor = FontCache.executor;
                        ResultDispatcher resultCallback = new ResultDispatcher(1, key);
                        Handler replyHandler;
                        // Results are posted back on the calling thread's looper, or on the main
                        // looper when that thread has none.
                        if (Looper.myLooper() == null) {
                            replyHandler = new Handler(Looper.getMainLooper());
                        } else {
                            replyHandler = new Handler();
                        }

                        ExecutorTask task = new ExecutorTask();
                        task.loadTask = loadTask;
                        task.dispatcher = resultCallback;
                        task.handler = replyHandler;
                        executor.execute(task);
                    }
                }
            }
        } else {
            // Any family that is not provider-backed is cast to ResourceFontFamily and built by
            // the SDK-specific factory.
            typeface = h76.a.createFromFontInfo(context, (ResourceFontFamily) family, resources, style);
            if(callback != null) {
                if (typeface != null) {
                    new Handler(Looper.getMainLooper()).post(new MultiTaskRunnable(callback, 16, typeface));
                } else {
                    // A failed build is reported to the callback as -3 instead of posting a
                    // typeface.
                    callback.notifyOnMainThread(-3);
                }
            }
        }

        // Asynchronous loads leave typeface null here, so only results available immediately enter
        // the cache.
        if (typeface != null) {
            h76.b.put(b(resources, id, path, cookie, style), typeface);
        }

        return typeface;
    }

}
