/*
 * ViewModel that layers a status integer, a visibility flag and a mediator over a
 * TaskTreeViewModel's uiState. The static factory holds one initializer for this class, so
 * instances obtained through it are built by ValueFactory(15). The mediator subscribes to uiState
 * in the constructor. As with any MediatorLiveData, it only observes that source while the
 * mediator itself has an active observer.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.JvmClassMappingKt;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class StateViewModel2 extends ViewModel {
    public static final WidgetHelper extrasKey;
    public static final InitializerViewModelFactory serializers;
    public final TaskTreeViewModel source;
    public final androidx.lifecycle.MutableLiveData statusLiveData;
    public final androidx.lifecycle.MutableLiveData visibleLiveData;
    public final MediatorLiveData mediator;

    static {
        extrasKey = new WidgetHelper(10);
        ArrayList list = new ArrayList();
        ValueFactory factory = new ValueFactory(15);
        KClass reference = Reflection.getOrCreateKotlinClass(StateViewModel2.class);
        list.add(new androidx.lifecycle.viewmodel.ViewModelInitializer(JvmClassMappingKt.getJavaClass(reference), factory));
        androidx.lifecycle.viewmodel.ViewModelInitializer[] bindings;
        // toArray already returns a fresh array holding the one initializer; copyOf passes an
        // equal-length copy as the factory's varargs.
        serializers = new InitializerViewModelFactory(Arrays.copyOf(bindings = (androidx.lifecycle.viewmodel.ViewModelInitializer[]) list.toArray(new androidx.lifecycle.viewmodel.ViewModelInitializer[0]), bindings.length));
    }

    public StateViewModel2(TaskTreeViewModel source) {
        super();
        this.source = source;
        // Status starts at 0 and visibility at true until something sets them.
        this.statusLiveData = new androidx.lifecycle.MutableLiveData(Integer.valueOf(0));
        this.visibleLiveData = new androidx.lifecycle.MutableLiveData(Boolean.TRUE);
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        mediatorLiveData.addSource(source.uiState, new ObserverAdapter(1, new CoroutineBody(mediatorLiveData, 18, this)));
        this.mediator = mediatorLiveData;
    }
}
