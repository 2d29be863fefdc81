package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view model SwitchingFactory kind 1 builds from two session services: the one the sign-in screen's
 * factory binds (SignInDependencies 1). It holds only the services it is built from.
 */
public class SecondFactoryProduct extends ViewModel {
    public final Object first;
    public final Object second;

    public SecondFactoryProduct(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
