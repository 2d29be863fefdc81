/*
 * Android ViewModel that keeps one LocalDate in a MutableLiveData so UI observers can follow that
 * date. It also exposes a static InitializerViewModelFactory through which the lifecycle framework
 * creates it with a MultiCaseFunction2 initializer.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.JvmClassMappingKt;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModel;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class DateStateHolder extends ViewModel {
    public final androidx.lifecycle.MutableLiveData dateState;
    public static final ComponentHolder FORMATTER = new ComponentHolder(23);
    public static final InitializerViewModelFactory providers;

    static {
        ArrayList list = new ArrayList<>();
        MultiCaseFunction2 factory = new MultiCaseFunction2(21);
        // Round-trips through a KClass to get the Java Class that keys the single initializer.
        KClass kClass = Reflection.getOrCreateKotlinClass(DateStateHolder.class);
        list.add(new androidx.lifecycle.viewmodel.ViewModelInitializer(JvmClassMappingKt.getJavaClass(kClass), factory));
        androidx.lifecycle.viewmodel.ViewModelInitializer[] bindings = (androidx.lifecycle.viewmodel.ViewModelInitializer[]) list.toArray(new androidx.lifecycle.viewmodel.ViewModelInitializer[0]);
        providers = new InitializerViewModelFactory(Arrays.copyOf(bindings, bindings.length));
    }

    public DateStateHolder(final LocalDate localDate) {
        // The LiveData is seeded with the constructor's date, so an observer receives it once
        // active without any prior setValue.
        this.dateState = new androidx.lifecycle.MutableLiveData(localDate);
    }
}
