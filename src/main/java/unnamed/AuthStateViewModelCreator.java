package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

/**
 * The subscription screen's view model initializer (ProSubscriptionLinkAction 2): builds an AuthStateViewModel over the
 * subscription repository and the session visitor service.
 */
public final class AuthStateViewModelCreator implements Function1 {
    public final SubscriptionRepository store;
    public final SessionVisitorService navigator;

    public AuthStateViewModelCreator(SubscriptionRepository store, SessionVisitorService navigator) {
        this.store = store;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object extras) {
        ((CreationExtras) extras).getClass();
        return new AuthStateViewModel(this.store, this.navigator);
    }
}
