/*
 * Performs one of several actions for a ProSubscriptionActivity, chosen by the kind given at
 * construction. Kinds 0 and 2 read dependencies through the application context, which must
 * implement ForegroundEntryPoint: kind 0 returns its foreground component, and kind 2 returns a
 * ViewModel factory. Every other kind opens a legal or help link through
 * CommonUtils2.openLinkByType and returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import com.fenlania.relax.feature.pro_subscription.ProSubscriptionActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class ProSubscriptionLinkAction implements Function0 {
    // Selects which of the actions below this instance performs.
    public final int kind;
    /**
     * Serves as the context for opening links and as the source of the application context.
     */
    public final ProSubscriptionActivity activity;

    public ProSubscriptionLinkAction(ProSubscriptionActivity proSubscriptionActivity, int i) {
        this.kind = i;
        this.activity = proSubscriptionActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Stays null on the branch where the application context is not a ForegroundEntryPoint,
        // and kinds 0 and 2 return it after ErrorThrower.throwIllegalState is called.
        Object result = null;
        UnitValue unitValue = UnitValue.INSTANCE;
        ProSubscriptionActivity proSubscriptionActivity = this.activity;
        switch (i) {
            case 0:
                Context application = proSubscriptionActivity.getApplication();
                Context applicationContext = application.getApplicationContext();
                // The cast is guarded; when the check fails, an IllegalState error is raised with
                // a message that ErrorReporter.withPrefix builds from the context and the prefix
                // text.
                if (applicationContext instanceof ForegroundEntryPoint) {
                    result = ((ForegroundEntryPoint) applicationContext).foregroundComponent();
                } else {
                    ErrorThrower.throwIllegalState(ErrorReporter.withPrefix(applicationContext, "Application must implement ForegroundEntryPoint: "));
                }
                return result;
            case 1:
                // Kinds 1 and 4 both open the privacy link, and kinds 3 and 5 both open the terms
                // link.
                CommonUtils2.openLinkByType(proSubscriptionActivity, ListFactory.getLegalLinks().privacyUrl);
                return unitValue;
            case 2:
                Context application2 = proSubscriptionActivity.getApplication();
                Context applicationContext2 = application2.getApplicationContext();
                if (applicationContext2 instanceof ForegroundEntryPoint) {
                    ProSubscriptionDependencies dependencies = ((ForegroundEntryPoint) applicationContext2).proSubscriptionDependencies();
                    SubscriptionRepository gateway = dependencies.gateway;
                    SessionVisitorService repository = dependencies.repository;
                    // Registers a single creator, keyed by the screen's AuthStateViewModel class,
                    // which is built from the gateway and repository dependencies.
                    ArrayList<ViewModelInitializer> entries = new ArrayList<>();
                    AuthStateViewModelCreator creator = new AuthStateViewModelCreator(gateway, repository);
                    // The Kotlin class reference is turned back into a Java Class to key the
                    // initializer.
                    KClass classRef = Reflection.getOrCreateKotlinClass(AuthStateViewModel.class);
                    entries.add(new ViewModelInitializer(JvmClassMappingKt.getJavaClass(classRef), creator));
                    ViewModelInitializer[] entryArray = entries.toArray(new ViewModelInitializer[0]);
                    // The single-entry list becomes an array, is copied with Arrays.copyOf and is
                    // passed to the factory's varargs constructor, so the factory holds only this
                    // one initializer.
                    result = new InitializerViewModelFactory(Arrays.copyOf(entryArray, entryArray.length));
                } else {
                    ErrorThrower.throwIllegalState(ErrorReporter.withPrefix(applicationContext2, "Application must implement ForegroundEntryPoint: "));
                }
                return result;
            case 3:
                CommonUtils2.openLinkByType(proSubscriptionActivity, ListFactory.getLegalLinks().termsUrl);
                return unitValue;
            case 4:
                CommonUtils2.openLinkByType(proSubscriptionActivity, ListFactory.getLegalLinks().privacyUrl);
                return unitValue;
            case 5:
                CommonUtils2.openLinkByType(proSubscriptionActivity, ListFactory.getLegalLinks().termsUrl);
                return unitValue;
            // Any kind outside 0 to 5, such as 6, opens the fixed help page on cancelling
            // auto-renewal.
            default:
                CommonUtils2.openLinkByType(proSubscriptionActivity, "https://www.product.example/help/cancel-auto-renew.html");
                return unitValue;
        }
    }
}
