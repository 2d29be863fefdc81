/*
 * Bundles several no-argument actions for the agreement screen into one Function0, picked by the
 * kind given at construction. Kinds 0 and 1 read the application context, which must implement
 * ForegroundEntryPoint. Kind 0 builds a view-model factory around the agreement repository, and
 * kind 1 returns the entry point's event handler. Every other kind opens a legal link with the
 * activity and returns the Unit singleton.
 */
package unnamed;

import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.content.Context;

import com.fenlania.relax.feature.agreement.AgreementActivity;

import java.util.ArrayList;
import java.util.Arrays;

public final class AgreementActivityTask implements Function0 {
    public final int kind;
    public final AgreementActivity activity;

    public AgreementActivityTask(AgreementActivity source, int kind) {
        this.kind = kind;
        this.activity = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object result = null;
        UnitValue unit = UnitValue.INSTANCE;
        Activity activity = this.activity;
        // Kinds 2 and 4 open the privacy URL. Kind 3 and any value outside 0 to 4 open the terms
        // URL.
        switch (kind) {
            case 0: {
                int i4 = AgreementActivity.DEFAULT_STATE;
                // The application context is read on every call rather than cached; the getClass
                // call forces a NullPointerException if getApplication returned null.
                Context owner = activity.getApplication();
                owner.getClass();
                owner = owner.getApplicationContext();
                if (owner instanceof ForegroundEntryPoint) {
                    AgreementRepository repository = ((ForegroundEntryPoint) owner).agreementRepository();

                    // Wraps repository.isAccepted as a function reference; the JVM descriptor
                    // string marks a method with no arguments that returns boolean.
                    FunctionReferenceAdapter function = new FunctionReferenceAdapter(
                            0, repository, AgreementRepository.class, "isAccepted", "isAccepted()Z", 0, 0);
                    AgreementMigrationTask binder = new AgreementMigrationTask(repository, null, 0);
                    ArrayList<ViewModelInitializer> initializers = new ArrayList<>();

                    // The lambda captures the reference and the migration task, and becomes the
                    // creator for DeviceSessionRunner, the only class this factory registers.
                    CaptureLambda lambda = new CaptureLambda(function, 0, binder);
                    KClass kClass = Reflection.getOrCreateKotlinClass(DeviceSessionRunner.class);
                    Class<?> clazz = kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass);
                    clazz.getClass();

                    ViewModelInitializer initializer = new ViewModelInitializer(clazz, lambda);
                    initializers.add(initializer);
                    // The list is turned into an array and copied for the factory's varargs
                    // constructor, so the factory gets its own array.
                    ViewModelInitializer[] initializers2 = initializers.toArray(new ViewModelInitializer[0]);
                    result = new InitializerViewModelFactory(Arrays.copyOf(initializers2, initializers2.length));
                } else {
                    // Without the interface, a message is built from the context and the prefix
                    // and passed to throwIllegalState.
                    CoroutineErrors.throwIllegalState(ErrorReporter.messageFor(owner, "Application must implement ForegroundEntryPoint: "));
                }
                return result;
            }
            case 1: {
                int i5 = AgreementActivity.DEFAULT_STATE;
                Context owner = activity.getApplication();
                owner.getClass();
                owner = owner.getApplicationContext();
                if (owner instanceof ForegroundEntryPoint) {
                    // Returns the entry point's handler as is, under the same interface
                    // requirement as kind 0.
                    result = ((ForegroundEntryPoint) owner).getEventHandler();
                } else {
                    CoroutineErrors.throwIllegalState(ErrorReporter.messageFor(owner, "Application must implement ForegroundEntryPoint: "));
                }
                return result;
            }
            case 2: {
                int i6 = AgreementActivity.DEFAULT_STATE;
                CommonUtils2.openLinkByType(activity, ListFactory.getLegalLinks().privacyUrl);
                return unit;
            }
            case 3: {
                int i7 = AgreementActivity.DEFAULT_STATE;
                CommonUtils2.openLinkByType(activity, ListFactory.getLegalLinks().termsUrl);
                return unit;
            }
            case 4: {
                int i8 = AgreementActivity.DEFAULT_STATE;
                CommonUtils2.openLinkByType(activity, ListFactory.getLegalLinks().privacyUrl);
                return unit;
            }
            default: {
                int i9 = AgreementActivity.DEFAULT_STATE;
                CommonUtils2.openLinkByType(activity, ListFactory.getLegalLinks().termsUrl);
                return unit;
            }
        }
    }
}
