package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlania.relax.domain.port.session.SessionIdentity;

/**
 * The permission gate's category switch store (LazyProviderFactory 0 hands it in as both the
 * permission store and the category store): the "notification_categories" preferences that
 * NotificationScheduler.isAllowed reads, keyed "<userId length>:<userId>:<epoch>:<kind>". A switch
 * never stored reads as enabled, as the scheduler counts it.
 */
public final class NotificationContextAdapter implements NotificationPreferenceStore {
    public final Context context;

    public NotificationContextAdapter(Context context) {
        this.context = context;
    }

    private SharedPreferences preferences() {
        return this.context.getSharedPreferences("notification_categories", 0);
    }

    private static String key(SessionIdentity owner, RepeatKind kind) {
        return owner.getUserId().length() + ":" + owner.getUserId() + ":" + owner.getEpoch() + ":" + kind.name();
    }

    @Override
    public Boolean isEnabled(SessionIdentity owner, RepeatKind kind) {
        SharedPreferences prefs = preferences();
        String key = key(owner, kind);
        return Boolean.valueOf(prefs.getBoolean(key, true));
    }

    @Override
    public void setEnabled(SessionIdentity owner, RepeatKind kind, boolean enabled) {
        preferences().edit().putBoolean(key(owner, kind), enabled).apply();
    }
}
