/*
 * Produces on each invoke one object for MainActivity, chosen by kind: view model creation extras,
 * an InitializerViewModelFactory for one view model class, or a value taken from the activity
 * itself. Kinds 0, 1, 2, 4, 5 and 8 go through the application context, which must implement
 * ForegroundEntryPoint, and otherwise end in an illegal-state error naming that requirement. The
 * factory kinds share one pattern: null-check a dependency component, wrap a provider built from
 * it in a single ViewModelInitializer keyed by the view model's Java class, and pass that
 * one-element array to InitializerViewModelFactory. Extras and factories are built anew on every
 * call.
 */
package unnamed;

import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import com.fenlania.relax.feature.main.MainActivity;
import unnamed.EntryPointFactoryTypes.ActivityHolder;
import unnamed.EntryPointFactoryTypes.ActivityHolderProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class EntryPointFactory implements Function0 {
    /**
     * Selects the branch in invoke; values outside 0..8 take the default branch.
     */
    public final int kind;
    /**
     * Source of the application context, the default creation extras and the lazily held values
     * some kinds read.
     */
    public final MainActivity activity;

    public EntryPointFactory(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        int noValue = MainActivity.NO_VALUE;
        switch (this.kind) {
            case 0: {
                Context applicationContext = this.activity.getApplication().getApplicationContext();
                if (applicationContext instanceof ForegroundEntryPoint) {
                    // languageOption and accountName are invoked here, so the arguments carry
                    // their values at the moment this factory runs.
                    EntryPoint entryPoint = ((ForegroundEntryPoint) applicationContext).getEntryPoint();
                    // Starts from a copy of the activity's creation extras and adds HomeViewModel
                    // arguments under HomeViewModel.STATE_KEY.
                    MutableCreationExtras extras = new MutableCreationExtras(this.activity.getDefaultViewModelCreationExtras());
                    HomeViewModelArgs args = new HomeViewModelArgs((LanguageOption) entryPoint.languageOption.invoke(), (String) entryPoint.accountName.invoke());
                    extras.set(HomeViewModel.STATE_KEY, args);
                    return extras;
                }
                // ErrorReporter.messageFor builds the message from the context and this prefix;
                // the null return is reached only if the throwing call returns.
                CoroutineErrors.throwIllegalState(ErrorReporter.messageFor(applicationContext, "Application must implement ForegroundEntryPoint: "));
                return null;
            }
            case 1: {
                Context applicationContext = this.activity.getApplication().getApplicationContext();
                if (applicationContext instanceof ForegroundEntryPoint) {
                    ComponentFactory componentFactory = ((ForegroundEntryPoint) applicationContext).getComponentFactory();
                    // Fails with NullPointerException before any factory is built if the
                    // application supplies no component.
                    Objects.requireNonNull(componentFactory);
                    ArrayList<ViewModelInitializer> bindings = new ArrayList<>();
                    BlockDispatcher provider = new BlockDispatcher(23, componentFactory);
                    KClass kClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
                    bindings.add(new ViewModelInitializer(JvmClassMappingKt.getJavaClass(kClass), provider));
                    // toArray yields exactly bindings.size() elements, one here, and copying to
                    // that same size keeps them all. The factory therefore knows only
                    // HomeViewModel, and InitializerViewModelFactory throws when asked for any
                    // other class.
                    return new InitializerViewModelFactory((ViewModelInitializer[]) Arrays.copyOf(bindings.toArray(new ViewModelInitializer[0]), bindings.size()));
                }
                CoroutineErrors.throwIllegalState(ErrorReporter.messageFor(applicationContext, "Application must implement ForegroundEntryPoint: "));
                return null;
            }
            case 2: {
                Context applicationContext = this.activity.getApplication().getApplicationContext();
                if (applicationContext instanceof ForegroundEntryPoint) {
                    // Same pattern as kind 1, with DailyNotifier built through MultiActionFunction
                    // kind 6.
                    DailyNotifierFactory dailyNotifierComponent = ((ForegroundEntryPoint) applicationContext).getDailyNotifierComponent();
                    Objects.requireNonNull(dailyNotifierComponent);
                    ArrayList<ViewModelInitializer> bindings = new ArrayList<>();
                    MultiActionFunction multiActionFunction = new MultiActionFunction(6, dailyNotifierComponent);
                    KClass kClass = Reflection.getOrCreateKotlinClass(DailyNotifier.class);
                    bindings.add(new ViewModelInitializer(JvmClassMappingKt.getJavaClass(kClass), multiActionFunction));
                    return new InitializerViewModelFactory((ViewModelInitializer[]) Arrays.copyOf(bindings.toArray(new ViewModelInitializer[0]), bindings.size()));
                }
                CoroutineErrors.throwIllegalState(ErrorReporter.messageFor(applicationContext, "Application must implement ForegroundEntryPoint: "));
                return null;
            }
            // Reading progressViewModel resolves the activity's lazy on first use; later calls
            // return the same instance.
            case 3:
                return (ProgressViewModel) this.activity.progressViewModel.getValue();
            case 4: {
                Context applicationContext = this.activity.getApplication().getApplicationContext();
                if (applicationContext instanceof ForegroundEntryPoint) {
                    // Same pattern, for GoalScreenController.
                    GoalScreenDependencies goalScreenDependencies = ((ForegroundEntryPoint) applicationContext).getGoalScreenDependencies();
                    Objects.requireNonNull(goalScreenDependencies);
                    ArrayList<ViewModelInitializer> bindings = new ArrayList<>();
                    UiActionFunction uiActionFunction = new UiActionFunction(28, goalScreenDependencies);
                    KClass kClass = Reflection.getOrCreateKotlinClass(GoalScreenController.class);
                    bindings.add(new ViewModelInitializer(JvmClassMappingKt.getJavaClass(kClass), uiActionFunction));
                    return new InitializerViewModelFactory((ViewModelInitializer[]) Arrays.copyOf(bindings.toArray(new ViewModelInitializer[0]), bindings.size()));
                }
                CoroutineErrors.throwIllegalState(ErrorReporter.messageFor(applicationContext, "Application must implement ForegroundEntryPoint: "));
                return null;
            }
            case 5: {
                Context applicationContext = this.activity.getApplication().getApplicationContext();
                if (applicationContext instanceof ForegroundEntryPoint) {
                    // Same pattern, for StatisticsPeriodViewModel.
                    StatisticsPeriodDependencies statisticsPeriodDependencies = ((ForegroundEntryPoint) applicationContext).getStatisticsPeriodDependencies();
                    Objects.requireNonNull(statisticsPeriodDependencies);
                    ArrayList<ViewModelInitializer> bindings = new ArrayList<>();
                    BlockDispatcher provider = new BlockDispatcher(26, statisticsPeriodDependencies);
                    KClass kClass = Reflection.getOrCreateKotlinClass(StatisticsPeriodViewModel.class);
                    bindings.add(new ViewModelInitializer(JvmClassMappingKt.getJavaClass(kClass), provider));
                    return new InitializerViewModelFactory((ViewModelInitializer[]) Arrays.copyOf(bindings.toArray(new ViewModelInitializer[0]), bindings.size()));
                }
                CoroutineErrors.throwIllegalState(ErrorReporter.messageFor(applicationContext, "Application must implement ForegroundEntryPoint: "));
                return null;
            }
            case 6:
                // Returned as the activity gives it, with no ForegroundEntryPoint check.
                return this.activity.getPromotionBanner();
            case 7:
                // A new holder and provider pair is built around the activity on every call.
                return new ActivityHolderProvider(new ActivityHolder(this.activity));
            case 8: {
                Context applicationContext = this.activity.getApplication().getApplicationContext();
                if (applicationContext instanceof ForegroundEntryPoint) {
                    // Returns the application's default factory itself rather than building one.
                    return ((ForegroundEntryPoint) applicationContext).getDefaultFactory();
                }
                CoroutineErrors.throwIllegalState(ErrorReporter.messageFor(applicationContext, "Application must implement ForegroundEntryPoint: "));
                return null;
            }
            // Covers kind 9 and any other value. It depends on the activity's tab selection view
            // model, not the application, so no ForegroundEntryPoint check is made. Its
            // dependencies are what BlockDispatcher 1 builds its view model from.
            default: {
                // Reading tabSelectionViewModel resolves the activity's lazy; its value must be a
                // DriverBundle or the cast fails.
                DriverBundle dependencies = (DriverBundle) this.activity.tabSelectionViewModel.getValue();
                Objects.requireNonNull(dependencies);
                ArrayList<ViewModelInitializer> bindings = new ArrayList<>();
                BlockDispatcher provider = new BlockDispatcher(1, dependencies);
                KClass kClass = Reflection.getOrCreateKotlinClass(DriverViewModel.class);
                bindings.add(new ViewModelInitializer(JvmClassMappingKt.getJavaClass(kClass), provider));
                return new InitializerViewModelFactory((ViewModelInitializer[]) Arrays.copyOf(bindings.toArray(new ViewModelInitializer[0]), bindings.size()));
            }
        }
    }
}
