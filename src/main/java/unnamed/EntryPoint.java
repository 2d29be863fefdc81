package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The settings screens' view of the application (LazyProvider3 kind 10): each field is a provider
 * that runs only when invoked. languageOption reads the stored language (LazyProvider3 16),
 * callback applies it (17), themeProvider reads the app theme, "system" by default (18), and
 * initializer runs the start-up setup (20). accountName and secondSource are StoredSettingProvider's
 * kinds 0 and 1; which of them is the account name is a guess.
 */
public final class EntryPoint {
    public final Function0 languageOption;
    public final Function0 accountName;
    public final Function0 callback;
    public final Function0 themeProvider;
    public final Function0 secondSource;
    public final Function0 initializer;

    public EntryPoint(Function0 languageOption, Function0 accountName, Function0 callback, Function0 themeProvider, Function0 secondSource, Function0 initializer) {
        this.languageOption = languageOption;
        this.accountName = accountName;
        this.callback = callback;
        this.themeProvider = themeProvider;
        this.secondSource = secondSource;
        this.initializer = initializer;
    }
}
