package unnamed;

/**
 * The main screen's bottom-navigation callback: TabClickListener hands the tapped tab to its delegate, the
 * MainActivity.
 */
public final class MainTabSelectListener {
    public final Object delegate;

    public MainTabSelectListener(Object delegate) {
        this.delegate = delegate;
    }
}
