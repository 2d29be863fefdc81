/*
 * Starts session tracking at construction time. After null-checking its four arguments and
 * logging, it reads the application context of the given app object. When that context is an
 * Application, it registers the given lifecycle callbacks and launches a coroutine with this
 * object and the callbacks, in a scope built from the given context. Any other context type only
 * logs an error naming its class, so no callbacks are registered and no coroutine starts.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class FirebaseSessionsInitializer {
    public final t31 firebaseApp;
    public final q74 settings;

    public FirebaseSessionsInitializer(t31 firebaseApp, q74 settings, h90 coroutineContext, o74 lifecycleCallbacks) {
        firebaseApp.getClass();
        settings.getClass();
        coroutineContext.getClass();
        lifecycleCallbacks.getClass();
        this.firebaseApp = firebaseApp;
        this.settings = settings;
        Log.d("FirebaseSessions", "Initializing Firebase Sessions 3.0.7.");
        firebaseApp.a();
        Context applicationContext = firebaseApp.a.getApplicationContext();
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(lifecycleCallbacks);
            BuildersKt.launch(rk0.a(coroutineContext), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(this, lifecycleCallbacks, null, 17));
            return;
        }
        Log.e("FirebaseSessions",
                "Failed to register lifecycle callbacks, unexpected context "
                + String.valueOf(applicationContext.getClass()) + ".");
    }
}
