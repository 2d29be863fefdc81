package unnamed;

import android.content.Context;

/**
 * The one local store FeedbackSink.getDatabase hands out, over the application context.
 */
public final class LocalDatabase {
    public static volatile LocalDatabase instance;

    public final Context context;

    public LocalDatabase(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
