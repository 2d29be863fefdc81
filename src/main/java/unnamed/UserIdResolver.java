package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * Opens the preferences file a widget configuration is stored in. Kind 18 is the only kind its
 * callers build: a WidgetConfig goes in and its preference file, in private mode, comes out.
 */
public final class UserIdResolver implements Function1<Object, SharedPrefsStore> {
    public final Context context;
    public final int kind;

    public UserIdResolver(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final SharedPrefsStore invoke(Object config) {
        return new SharedPrefsStore(this.context.getSharedPreferences(((WidgetConfig) config).preferenceFile, 0));
    }
}
