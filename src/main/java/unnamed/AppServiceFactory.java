/*
 * Builds one of several app services on demand, chosen by caseId, from the shared AppComponents
 * and the Context. Case 0 reads the stored OAID hash. Cases 1 through 6 and the default build new
 * objects such as OAID attribution, the auth adapter, the network provider, the config and
 * subscription repositories, the popup-seen store and timer persistence. Case 2 nests a case-0
 * instance of this same class so the auth adapter can fetch the OAID hash lazily.
 */
package unnamed;

import com.fenlania.relax.data.network.NetworkRetryExecutor;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import com.fenlania.relax.data.network.AuthNetworkAdapter;
import com.fenlania.relax.data.network.ConfigNetworkAdapter;
import com.fenlania.relax.data.network.JuguangNetworkAdapter;
import com.fenlania.relax.data.network.NetworkProvider;
import com.fenlania.relax.data.network.SubscriptionNetworkAdapter;

public final class AppServiceFactory implements Function0 {
    public final int caseId;
    public final Context context;
    public final AppComponents components;

    public AppServiceFactory(AppComponents components, Context context, int caseId) {
        this.caseId = caseId;
        this.components = components;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any caseId outside 0 to 6 falls through to the default branch and yields a
        // TimerPersistence.
        switch (this.caseId) {
            case 0:
                Context appContext = this.context;
                // If OAID collection is not allowed, the stored hash is never read and null is
                // returned.
                if (!GeneralUtils.isOaidCollectionAllowed(appContext)) {
                    return null;
                }
                String str = ((AttributionPreferences) this.components.attributionPreferences.getValue()).store.preferences.getString("oaid_md5", null);
                // A missing "oaid_md5" entry and a stored value that fails isValidHash both give
                // null, so callers see only a valid hash or nothing.
                if (str == null || !OaidHasher.INSTANCE.isValidHash(str)) {
                    return null;
                }
                return str;
            case 1:
                AppComponents appComponents = this.components;
                OaidProvider oaidProvider = new OaidProvider(this.context);
                JuguangNetworkAdapter juguangAdapter = new JuguangNetworkAdapter(appComponents.networkProvider().getPromotionNetworkApi$app());
                // getOaid and activateJuguangAndroid are handed over as function references rather
                // than called here, so OaidAttribution decides when to fetch the OAID and when to
                // send the activation request, together with the attribution preferences.
                return new OaidAttribution(new ReceiverFunction(1, oaidProvider, OaidProvider.class, "getOaid", "getOaid(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 3), (AttributionPreferences) appComponents.attributionPreferences.getValue(), new ConfigApiFunction(2, juguangAdapter, JuguangNetworkAdapter.class, "activateJuguangAndroid", "activateJuguangAndroid(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 2));
            case 2:
                AppComponents appComponents2 = this.components;
                // The third argument is a fresh case-0 factory, so each time the adapter invokes
                // it the OAID permission check and hash validation run again, and the result may
                // be null.
                return new AuthNetworkAdapter(appComponents2.networkProvider().getAuthNetworkApi$app(), appComponents2.networkProvider().getSubscriptionNetworkApi$app(), new AppServiceFactory(this.context, appComponents2, 0), new NetworkRetryExecutor());
            case 3:
                // The container's captureRequestSessionAuthorization is passed as a reference, so
                // the provider obtains session authorization when it needs it, not once at
                // construction.
                return new NetworkProvider(this.context, new FunctionReferenceAdapter(0, this.components.container, AppContainer.class, "captureRequestSessionAuthorization", "captureRequestSessionAuthorization()Lcom/fenlania/relax/domain/port/session/RequestSessionAuthorization;", 0, 1), new AppComponentsCallback(this.components, 2), null);
            case 4:
                SessionVisitorService sessionVisitorService = this.components.sessionVisitorService();
                Context context = this.context;
                ConfigNetworkAdapter networkAdapter = (ConfigNetworkAdapter) this.components.configNetworkAdapter.getValue();
                return new ConfigsRepository(sessionVisitorService, context, networkAdapter);
            case 5:
                SessionVisitorService sessionVisitorService2 = this.components.sessionVisitorService();
                Context context2 = this.context;
                SubscriptionNetworkAdapter subscriptionNetworkAdapter = (SubscriptionNetworkAdapter) this.components.subscriptionNetworkAdapter.getValue();
                AppComponents appComponents3 = this.components;
                return new SubscriptionRepository(sessionVisitorService2, context2, subscriptionNetworkAdapter, appComponents3.subscriptionStore(), appComponents3.appEvents());
            case 6:
                AppComponents appComponents4 = this.components;
                // Seen-popup state lives in the "popups" SharedPreferences opened with mode 0
                // (MODE_PRIVATE), while getConfigsByKeys and updateConfigs are passed as
                // references on the same config adapter for reading and writing remote config.
                return new PopupSeenStore(new SharedPrefsStore(this.context.getSharedPreferences("popups", 0)), new AppRepositoryThunk(appComponents4, 11), new ConfigApiFunction(2, (ConfigNetworkAdapter) appComponents4.configNetworkAdapter.getValue(), ConfigNetworkAdapter.class, "getConfigsByKeys", "getConfigsByKeys(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 4), new ConfigApiFunction(2, (ConfigNetworkAdapter) appComponents4.configNetworkAdapter.getValue(), ConfigNetworkAdapter.class, "updateConfigs", "updateConfigs(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 5));
            default:
                return new TimerPersistence(new EffectExecutor(this.context), (MutexRunner) this.components.mutexRunner.getValue());
        }
    }

    /**
     * Same fields as the first constructor with Context first, the form used by case 2 when it
     * nests a case-0 factory.
     */
    public AppServiceFactory(Context context, AppComponents components, int caseId) {
        this.caseId = caseId;
        this.context = context;
        this.components = components;
    }
}
