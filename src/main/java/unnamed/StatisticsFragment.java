/*
 * Statistics screen that shows four pages in a ViewPager2 and keeps the pager, a segmented tab
 * toggler and the tab dividers in step with the view model's period state. onCreateView builds the
 * binding. onViewCreated installs the page adapter and observes the state with repeats filtered
 * out, and onViewStateRestored renders the current state and attaches the tab listener. These and
 * renderPeriodProjection use the binding without a null check, so onCreateView must run first.
 * onResume recomputes for the clock's date, and onDestroyView drops the binding and the remembered
 * selection.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.highlight.Highlight;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.lifecycle.Transformations;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.flexbox.FlexboxLayout;
import com.fenlania.relax.R;

import java.time.LocalDate;
import java.util.Iterator;

public final class StatisticsFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is valid only between those two
     * calls.
     */
    public StatisticsFragmentBinding binding;
    /**
     * True only while renderPeriodProjection moves the toggler itself.
     */
    public boolean suppressCallbacks;
    /**
     * Last rendered state, compared with the next one to decide whether chart highlights must be
     * cleared.
     */
    public StatisticsPeriodUiState selectedTabState;
    public final Lazy viewModel;

    public StatisticsFragment() {
        DispatchFunction dispatchFunction = new DispatchFunction(10, this);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(StatisticsPeriodViewModel.class);
        ViewModelProducer storeProvider = new ViewModelProducer(this, 0);
        ViewModelProducer extrasProvider = new ViewModelProducer(this, 1);
        // The StatisticsPeriodViewModel is created on the first getValue, from the store producer,
        // the DispatchFunction factory and the extras producer.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProvider, dispatchFunction, extrasProvider);
    }

    /**
     * Walks the view tree depth-first, removing the highlight from every chart and redrawing it. A
     * chart's own children are not visited, and leaves that are not charts are ignored.
     */
    public static void clearHighlights(View view) {
        if (view instanceof Chart) {
            Chart chart = (Chart) view;
            chart.highlightValue((Highlight) null);
            chart.invalidate();
            return;
        }
        if (view instanceof ViewGroup) {
            Iterator it = TaskSupport.getChildViews((ViewGroup) view).iterator();
            while (it.hasNext()) {
                clearHighlights((View) it.next());
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Resetting the selection means the first render of a new view does not clear highlights
        // first.
        this.binding = null;
        this.selectedTabState = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        StatisticsPeriodViewModel statisticsPeriodViewModel = (StatisticsPeriodViewModel) this.viewModel.getValue();
        // The clock supplies the date at each resume, so the state is recomputed for the day the
        // fragment returns on.
        statisticsPeriodViewModel.updateUiState((LocalDate) statisticsPeriodViewModel.clock.invoke());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        StatisticsFragmentBinding goalRadioItemBinding = this.binding;
        ((ViewPager2) goalRadioItemBinding.viewPager).setAdapter(new OnboardingPagerAdapter(requireActivity(), TaskSupport.listOfArgs(new Function0[]{new SerializerInit(21), new SerializerInit(22), new SerializerInit(23), new SerializerInit(24)})));
        StatisticsFragmentBinding goalRadioItemBinding2 = this.binding;
        ((ViewPager2) goalRadioItemBinding2.viewPager).setOffscreenPageLimit(3);
        StatisticsFragmentBinding goalRadioItemBinding3 = this.binding;
        ((ViewPager2) goalRadioItemBinding3.viewPager).setUserInputEnabled(false);
        // distinctUntilChanged drops values equal to the previous one, and observing with the view
        // lifecycle ties the subscription to the view.
        androidx.lifecycle.MutableLiveData projections = (androidx.lifecycle.MutableLiveData) Transformations.distinctUntilChanged(((StatisticsPeriodViewModel) this.viewModel.getValue()).state);
        LifecycleOwner lifecycleHost = getViewLifecycleOwner();
        projections.observe(lifecycleHost, new ObserverAdapter(5, new ReceiverDispatch(1, this, StatisticsFragment.class, "renderPeriodProjection", "renderPeriodProjection(Lcom/fenlania/relax/core/statistics/StatisticsPeriodProjection;)V", 0, 6)));
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The state must already hold a value. If it is null, an IllegalStateException is thrown and
        // nothing renders.
        StatisticsPeriodUiState projection = (StatisticsPeriodUiState) ((StatisticsPeriodViewModel) this.viewModel.getValue()).state.getValue();
        if (projection == null) {
            CoroutineErrors.throwIllegalState("Required value was null.");
            return;
        }
        renderPeriodProjection(projection);
        StatisticsFragmentBinding goalRadioItemBinding = this.binding;
        ((SegmentedButtonGroup) goalRadioItemBinding.tabToggler).setOnPositionChangedListener(new ActivityResultOptions(26, this));
    }

    public final void renderPeriodProjection(StatisticsPeriodUiState selection) {
        StatisticsPeriodUiState current = this.selectedTabState;
        // Highlights are cleared only when a previous selection exists and differs from the new
        // one.
        if (current != null && !current.equals(selection)) {
            StatisticsFragmentBinding goalRadioItemBinding = this.binding;
            LinearLayout linearLayout = (LinearLayout) goalRadioItemBinding.root;
            clearHighlights(linearLayout);
        }
        this.selectedTabState = selection;
        // The period value serves as both pager page and toggler position; for example, value 2
        // selects the third page and the third tab.
        int i = selection.period.value;
        StatisticsFragmentBinding goalRadioItemBinding2 = this.binding;
        ((ViewPager2) goalRadioItemBinding2.viewPager).setCurrentItem(i, false);
        // The flag is reset in finally, so an exception from setPosition cannot leave it stuck at
        // true.
        this.suppressCallbacks = true;
        try {
            StatisticsFragmentBinding goalRadioItemBinding3 = this.binding;
            ((SegmentedButtonGroup) goalRadioItemBinding3.tabToggler).setPosition(i, false);
        } finally {
            this.suppressCallbacks = false;
        }
        updateTabVisibility(i);
    }

    public final void updateTabVisibility(int selectedIndex) {
        StatisticsFragmentBinding goalRadioItemBinding = this.binding;
        Iterator it = TaskSupport.getChildViews((FlexboxLayout) goalRadioItemBinding.tabDividerContainer).iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // Guards the counter against int overflow before it is used as an index.
            if (i < 0) {
                TaskSupport.throwIndexOverflow();
                throw null;
            }
            // Dividers next to the selected tab are hidden.
            ((View) next).setVisibility((i == selectedIndex + (-1) || i == selectedIndex) ? 4 : 0);
            i = i2;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewInflate = inflater.inflate(R.layout.feature_main_fragment_statistics, container, false);
        // i tracks the ID being looked up, so the error message names the first view that is
        // missing.
        int i = R.id.header;
        // The header and main title are only checked for presence; the binding keeps the root, the
        // divider container, the toggler and the pager.
        if (((LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.header)) != null) {
            i = R.id.mainTitle;
            if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.mainTitle)) != null) {
                i = R.id.tabDividerContainer;
                FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(viewInflate, R.id.tabDividerContainer);
                if (flexboxLayout != null) {
                    i = R.id.tabToggler;
                    SegmentedButtonGroup segmentedButtonGroup = (SegmentedButtonGroup) ViewBindings.findChildViewById(viewInflate, R.id.tabToggler);
                    if (segmentedButtonGroup != null) {
                        i = R.id.viewPager;
                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(viewInflate, R.id.viewPager);
                        if (viewPager2 != null) {
                            LinearLayout linearLayout = (LinearLayout) viewInflate;
                            this.binding = new StatisticsFragmentBinding(linearLayout, flexboxLayout, segmentedButtonGroup, viewPager2);
                            return linearLayout;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; throwJavaNpe raises a NullPointerException
        // carrying the resource name.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }
}
