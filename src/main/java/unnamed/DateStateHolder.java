package unnamed;

import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModel;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class DateStateHolder extends ViewModel {
    public final androidx.lifecycle.MutableLiveData dateState;
    public static final ComponentHolder FORMATTER = new ComponentHolder(23);
    public static final ProviderArray providers;

    static {
        ArrayList list = new ArrayList<>();
        MultiCaseFunction2 factory = new MultiCaseFunction2(21);
        KClass kClass = KClassFactory.createKClass(DateStateHolder.class);
        list.add(new ClassBinding(Objects.requireNonNull(kClass.jClass), factory));
        ClassBinding[] bindings = (ClassBinding[]) list.toArray(new ClassBinding[0]);
        providers = new ProviderArray(Arrays.copyOf(bindings, bindings.length));
    }

    public DateStateHolder(final LocalDate localDate) {
        this.dateState = new androidx.lifecycle.MutableLiveData(localDate);
    }
}
