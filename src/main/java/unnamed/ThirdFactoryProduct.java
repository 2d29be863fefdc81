package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view model SwitchingFactory's last kind builds from two session services; no caller builds that
 * kind. It holds only the services it is built from.
 */
public class ThirdFactoryProduct extends ViewModel {
    public final Object first;
    public final Object second;

    public ThirdFactoryProduct(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
