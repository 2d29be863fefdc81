package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

/**
 * AppLanguageDialog's confirm button (kind 0): the checked option (English, Chinese, else follow the
 * system) is stored under "app_language" in the "settings" preferences, where AppUtils4.getAppLanguage
 * reads it, handed to the settings view model, applied through the entry point's apply callback, and
 * the dialog closes.
 */
public final class LanguageConfirmClickListener implements View.OnClickListener {
    public final AppLanguageDialog dialog;
    public final int kind;
    public final EntryPoint settings;

    public LanguageConfirmClickListener(AppLanguageDialog dialog, int kind, EntryPoint settings) {
        this.dialog = dialog;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        AppLanguageDialogBinding binding = this.dialog.binding;
        LanguageOption option;
        if (binding.optionEnglish.isChecked()) {
            option = LanguageOption.ENGLISH;
        } else if (binding.optionChinese.isChecked()) {
            option = LanguageOption.CHINESE;
        } else {
            option = LanguageOption.FOLLOW_SYSTEM;
        }
        ((HomeViewModel) this.dialog.viewModel.getValue()).applyLang.setValue(option);
        Context context = this.dialog.requireContext();
        SharedPreferences prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        prefs.edit().putString("app_language", option.code).apply();
        this.settings.callback.invoke();
        this.dialog.dismiss();
    }
}
