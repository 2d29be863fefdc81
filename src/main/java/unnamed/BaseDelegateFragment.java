package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Adds nothing to Fragment.
 */
public final class BaseDelegateFragment extends Fragment {
}
