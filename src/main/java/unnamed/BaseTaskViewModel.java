package unnamed;

/**
 * Declares nothing of its own. Everything comes from BaseViewModel.
 */
public abstract class BaseTaskViewModel extends BaseViewModel {
}
