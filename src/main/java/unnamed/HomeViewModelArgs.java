package unnamed;

/**
 * HomeViewModel's initial state, handed to its factory in the creation extras under
 * HomeViewModel.STATE_KEY: the stored app language and the account name, both read from the
 * EntryPoint's providers when the extras are built (EntryPointFactory 0, SettingsActionHandler 0).
 */
public final class HomeViewModelArgs {
    public final LanguageOption language;
    public final String name;

    public HomeViewModelArgs(LanguageOption language, String name) {
        this.language = language;
        this.name = name;
    }
}
