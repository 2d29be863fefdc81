package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The application-wide context that ProviderFactory3 kind 17 builds from the container: the app
 * context and scope, and the providers it hands on (scheduler, promotion coupon service,
 * repository, dao). The checkout coordinator's analytics handler (UiActionFunction kind 7) tracks
 * "subscribe" on its context.
 */
public final class ActionContext {
    public final Context context;
    public final CoroutineScope appScope;
    public final Function0 scheduler;
    public final Function0 couponService;
    public final Function0 repository;
    public final Function0 dao;

    public ActionContext(Context context, CoroutineScope appScope, Function0 scheduler, Function0 couponService, Function0 repository, Function0 dao) {
        this.context = context;
        this.appScope = appScope;
        this.scheduler = scheduler;
        this.couponService = couponService;
        this.repository = repository;
        this.dao = dao;
    }
}
