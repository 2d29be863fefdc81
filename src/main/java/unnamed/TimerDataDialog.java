/*
 * Bottom sheet that shows task timer data in a ViewPager2 with swiping turned off. It lazily binds
 * a TaskTreeViewModel and a StateViewModel2, resets the latter's status and visibility LiveData
 * when the view is created, then observes them for the view's lifetime. The binding is set in
 * onCreateView, used in onViewCreated and cleared in onDestroyView, so it must not be read outside
 * that window.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.lifecycle.LifecycleOwner;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.fenlania.relax.R;

import java.time.LocalDate;

public final class TimerDataDialog extends BottomSheetFragment {

    public final ViewModelLazy viewModel;

    public final ViewModelLazy dataViewModel;

    public TaggedDelegate binding;

    /**
     * Picks the start date: first the defaultDate inside the route envelope argument, then a plain
     * defaultDate argument, then today.
     */
    public final LocalDate getInitialDate() {
        BaseBundle arguments = getArguments();
        RouteSpec resolver = NavRoutes.taskTimerDataRoute;

        RouteParseResult envelope = RouteParser.parse(arguments != null ? arguments.getString("com.fenlania.relax.navigation.ROUTE_ENVELOPE") : null);
        ParseResult decoded;
        if (envelope instanceof SuccessEnvelope) {
            decoded = resolver.decodeEnvelope(((SuccessEnvelope) envelope).envelope);
        } else {
            // Envelope kinds other than SuccessEnvelope and GenericRouteEnvelope go to
            // ErrorReporter2.unexpectedBranch and return null; a GenericRouteEnvelope counts as a
            // malformed payload, so the plain argument is tried.
            if (!(envelope instanceof GenericRouteEnvelope)) {
                ErrorReporter2.unexpectedBranch();
                return null;
            }
            decoded = new ParseFailureResult(ParseFailure.MalformedPayload);
        }

        // Fall back to the plain "defaultDate" argument when no route payload could be decoded
        String dateText;
        if (decoded instanceof ParseSuccess) {
            dateText = ((TaskTimerDataRouteKey) ((ParseSuccess) decoded).payload).defaultDate;
        } else {
            if (!(decoded instanceof ParseFailureResult)) {
                ErrorReporter2.unexpectedBranch();
                return null;
            }
            BaseBundle currentArguments = getArguments();
            if (currentArguments != null) {
                dateText = currentArguments.getString("defaultDate");
            } else {
                dateText = null;
            }
        }

        LocalDate date;
        if (dateText != null) {
            Object parsed;
            try {
                // LocalDate.parse expects ISO yyyy-MM-dd text; any rejection is caught as a
                // Result.Failure and turned into null, so a bad date falls back to today instead
                // of throwing.
                parsed = LocalDate.parse(dateText);
            } catch (Throwable t) {
                parsed = new kotlin.Result.Failure(t);
            }
            date = (LocalDate) (!(parsed instanceof kotlin.Result.Failure) ? parsed : null);
            if (date == null) {
                date = LocalDate.now();
            }
        } else {
            date = LocalDate.now();
        }
        return date;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent and attachToRoot false leaves the root unattached for the
        // fragment to attach.
        View view = inflater.inflate(R.layout.feature_task_details_timer_data_dialog_content, null, false);

        final ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);

        if (viewPager != null) {

            RelativeLayout rootView = (RelativeLayout) view;
            TaggedDelegate taggedDelegate = new TaggedDelegate(rootView, 20, viewPager);
            this.binding = taggedDelegate;

            return rootView;
        }

        // The error message names the missing resource id.
        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.viewPager)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding when the view is destroyed stops the fragment, which can outlive
        // its view, from holding the old view hierarchy.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        TaggedDelegate binding = this.binding;
        // getClass throws NullPointerException if onCreateView did not set the binding, before any
        // view is touched.
        binding.getClass();

        ViewPager2 viewPager2 = (ViewPager2) binding.delegate;

        viewPager2.setAdapter(new TimerPagerAdapter(this, new ConstantProvider(5), new ConstantProvider(6)));
        ViewPager2 pager = (ViewPager2) this.binding.delegate;
        // With user input off, pages change only when code sets the current item.
        pager.setUserInputEnabled(false);

        ViewModelLazy dataViewModel = this.dataViewModel;
        final StateViewModel2 dataState = (StateViewModel2) dataViewModel.getValue();
        // Setting status to 0 and visible to true before observing makes these the first values
        // the new observers receive once the view lifecycle is started.
        dataState.statusLiveData.setValue(0);
        dataState.visibleLiveData.setValue(Boolean.TRUE);
        androidx.lifecycle.MutableLiveData status = ((StateViewModel2) dataViewModel.getValue()).statusLiveData;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        StatusObserver observer = new StatusObserver(this, 0);
        // Both observers are tied to the view lifecycle owner, so they stop with the view and are
        // added again on the next onViewCreated.
        status.observe(owner, new CallbackDispatcher2(29, observer));
        androidx.lifecycle.MutableLiveData visible = ((StateViewModel2) dataViewModel.getValue()).visibleLiveData;
        owner = this.getViewLifecycleOwner();
        observer = new StatusObserver(this, 1);
        visible.observe(owner, new ObserverAdapter(0, observer));
    }

    // Constructors

    public TimerDataDialog() {
        super(null, 3);
        // Neither view model is built here; ViewModelLazy creates each on its first getValue,
        // which for dataViewModel happens in onViewCreated.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(TaskTreeViewModel.class);
        FallbackProviderSupplier storeProducer = new FallbackProviderSupplier(this, 1);
        FallbackProviderSupplier extrasProducer = new FallbackProviderSupplier(this, 2);
        FallbackProviderSupplier factoryProducer = new FallbackProviderSupplier(this, 3);
        // ViewModelLazy takes class, store, factory and extras in that order.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        DispatchFunction ownerProducer = new DispatchFunction(25, this);
        ConstantProvider dataFactoryProducer = new ConstantProvider(4);
        KClass dataViewModelClass = Reflection.getOrCreateKotlinClass(StateViewModel2.class);
        FallbackProviderSupplier dataStoreProducer = new FallbackProviderSupplier(this, 0);
        ViewModelInitializer dataExtrasProducer = new ViewModelInitializer(ownerProducer, this, 1);
        this.dataViewModel = new ViewModelLazy(dataViewModelClass, dataStoreProducer, dataFactoryProducer, dataExtrasProducer);
    }
}
