package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

/**
 * The settings entry point's other two providers (LazyProvider3 kind 10). Kind 0 reads the stored
 * app theme, "system" when none is stored: the settings screen shows it as its theme label
 * (HomeViewModelArgs.name). Kind 1 is held as EntryPoint.secondSource, which nothing reads; it
 * gives the stored app language.
 */
public final class StoredSettingProvider implements Function0 {
    public final AppComponents owner;
    public final int kind;

    public StoredSettingProvider(AppComponents owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Context context = this.owner.appContext;
        if (this.kind == 0) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("settings", 0);
            String theme = sharedPreferences.getString("app_theme", "system");
            return theme != null ? theme : "system";
        }
        return AppUtils4.getAppLanguage(context);
    }
}
