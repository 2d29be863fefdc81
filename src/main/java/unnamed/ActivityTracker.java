package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

/**
 * The application's activity lifecycle callbacks (ServiceProviderFactory case 22). It keeps the
 * live activities in creation order, tells the app when it comes to the foreground (first started
 * activity), goes to the background (last stopped one) and when an activity resumes, and runs
 * screen actions (open home, agreement, onboarding, a route) on the current activity.
 */
public final class ActivityTracker implements android.app.Application.ActivityLifecycleCallbacks {
    public final ResultMapper onForeground;
    public final Function0 onBackground;
    public final ResultMapper onResumed;
    public final ArrayList activities = new ArrayList();
    private final ArrayList pending = new ArrayList();
    private Activity resumed;
    private int started;

    public ActivityTracker(ResultMapper onForeground, Function0 onBackground, ResultMapper onResumed) {
        this.onForeground = onForeground;
        this.onBackground = onBackground;
        this.onResumed = onResumed;
    }

    /**
     * Runs the action on the resumed activity, or on the next one to resume.
     */
    public final void register(ResultMapper action) {
        if (this.resumed != null) {
            action.invoke(this.resumed);
        } else {
            this.pending.add(action);
        }
    }

    /**
     * Like register, but from the main thread's queue, so it runs after the current callback.
     */
    public final void post(ResultMapper action) {
        new Handler(Looper.getMainLooper()).post(() -> register(action));
    }

    public final void dispatchToActivities(ResultMapper action) {
        register(action);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.started++ == 0) {
            this.onForeground.invoke(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.resumed = activity;
        this.onResumed.invoke(activity);
        ArrayList actions = new ArrayList(this.pending);
        this.pending.clear();
        for (Object action : actions) {
            ((ResultMapper) action).invoke(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (this.resumed == activity) {
            this.resumed = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--this.started == 0) {
            this.onBackground.invoke();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        this.activities.remove(activity);
    }
}
