/*
 * A Runnable whose kind picks one startup step. Kinds 0 and 1 deal with app locales. Kinds 2, 3
 * and 4 form a chain. Kind 2, built by the ProfileInstallerInitializer constructor, posts kind 3
 * on the main looper after a random delay of 5000 to 5999 ms. Kind 3 runs kind 4 on a new
 * single-thread executor, and kind 4 installs the profile off the main thread.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupTask implements Runnable {
    public final Context context;
    public final int kind;

    public StartupTask(ProfileInstallerInitializer initializer, Context context) {
        // The initializer argument is not stored; it only selects kind 2.
        this.kind = 2;
        this.context = context;
    }

    public StartupTask(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0:
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName serviceName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // On API 33 and above this runs while the locale metadata holder service is
                    // not in the enabled state (1). Once the service is enabled at the end, later
                    // runs skip this block.
                    if (context.getPackageManager().getComponentEnabledSetting(serviceName) != 1) {
                        LocaleHolder emptyLocaleHolder;
                        if (Build.VERSION.SDK_INT >= 33) {
                            Object localeManager = AppLocales.localeManager();
                            if (localeManager != null) {
                                LocaleList localeList = LocaleManagerCalls.getApplicationLocales(localeManager);
                                emptyLocaleHolder = new LocaleHolder(new LocaleListWrapper(localeList));
                            } else {
                                emptyLocaleHolder = LocaleHolder.EMPTY;
                            }
                        } else {
                            LocaleHolder os = AppLocales.fallback;
                            if (os == null) {
                                emptyLocaleHolder = LocaleHolder.EMPTY;
                            } else {
                                emptyLocaleHolder = os;
                            }
                        }
                        // Stored locales are copied to the platform only when it reports an empty
                        // list, so a locale already chosen is not overwritten.
                        if (emptyLocaleHolder.locales.locales.isEmpty()) {
                            String appLocales = MiscUtils.readAppLocales(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                LocaleManagerCalls.setApplicationLocales(systemService, LocaleStringConverter.toLocaleList(appLocales));
                            }
                        }
                        // State 1 enables the component, and flag 1 (DONT_KILL_APP) keeps the
                        // running app alive while it changes.
                        context.getPackageManager().setComponentEnabledSetting(serviceName, 1, 1);
                    }
                }
                // Set in every case, including below API 33 and when the service was already
                // enabled.
                AppLocales.initialized = true;
                return;
            case 1:
                AppLocales.load(context);
                return;
            case 2:
                Handler createHandler = MainHandlers.createHandler(Looper.getMainLooper());
                // max is always 1000, so nextInt returns 0 to 999 and the total delay is 5000 to
                // 5999 ms.
                int max = Math.max(1000, 1);
                int nextInt = new Random().nextInt(max);
                createHandler.postDelayed(new StartupTask(context, 3), nextInt + 5000);
                return;
            case 3:
                LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // With core size 0 and keep-alive 0, the pool's only thread exits once the queue
                // is empty, and the executor is not kept.
                new ThreadPoolExecutor(0, 1, 0L, timeUnit, linkedBlockingQueue).execute(new StartupTask(context, 4));
                return;
            default:
                // Runs on the thread created in kind 3, not on the main thread.
                SharedHelpers.installProfile(context, new AppExecutor(2), SharedHelpers.monitorLock, false);
                return;
        }
    }
}
