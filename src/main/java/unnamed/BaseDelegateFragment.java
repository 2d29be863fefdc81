package unnamed;

/**
 * Adds nothing to BaseFragment.
 */
public final class BaseDelegateFragment extends BaseFragment {
}
