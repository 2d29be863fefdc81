package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Declares nothing of its own. Everything comes from ViewModel.
 */
public abstract class BaseTaskViewModel extends ViewModel {
}
