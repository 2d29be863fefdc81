/*
 * Bottom sheet that shows quantity charts for the current task in a ViewPager2. onCreateView
 * inflates the layout and keeps the pager in pagerHandler, onViewCreated reads it, and
 * onDestroyView clears it. onViewCreated stops early when the task tree has no root task.
 * Otherwise it resets the quantity view model to today's schedule, installs a pager adapter with
 * user swiping turned off, observes the resulting state and logs an open event to two analytics
 * trackers.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;


import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.fenlania.relax.R;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class TaskQuantityChartDialog extends BottomSheetFragment {
    public DelegatingHandler pagerHandler;
    public final ViewModelLazy taskViewModel;
    public final ViewModelLazy quantityViewModel;

    public TaskQuantityChartDialog() {
        super(null, 3);
        KClass classReferenceOf = Reflection.getOrCreateKotlinClass(QuantityResetViewModel.class);
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(this, 0);
        ViewModelStoreProvider viewModelStoreProvider2 = new ViewModelStoreProvider(this, 1);
        ViewModelStoreProvider viewModelStoreProvider3 = new ViewModelStoreProvider(this, 2);
        // ViewModelLazy takes the store, factory and extras producers in that order. Here
        // ViewModelStoreProvider modes 0 to 2 supply them, and the field named taskViewModel
        // resolves QuantityResetViewModel.
        this.taskViewModel = new ViewModelLazy(classReferenceOf, viewModelStoreProvider, viewModelStoreProvider2, viewModelStoreProvider3);
        KClass classReferenceOf2 = Reflection.getOrCreateKotlinClass(TaskTreeViewModel.class);
        ViewModelStoreProvider viewModelStoreProvider4 = new ViewModelStoreProvider(this, 3);
        ViewModelStoreProvider viewModelStoreProvider5 = new ViewModelStoreProvider(this, 4);
        // The field named quantityViewModel resolves TaskTreeViewModel, using providers 3 to 5 in
        // the same order.
        this.quantityViewModel = new ViewModelLazy(classReferenceOf2, viewModelStoreProvider4, viewModelStoreProvider5, new ViewModelStoreProvider(this, 5));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared along with the view so the destroyed pager is not held. onCreateView sets a new
        // one for the next view.
        this.pagerHandler = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        ViewModelLazy treeLazy = this.quantityViewModel;
        TaskSnapshot currentTree = ((TaskTreeViewModel) treeLazy.getValue()).getCurrentTree();
        // With no tree or no root task there is nothing to chart, so stopAnimations runs before
        // any view model or pager work.
        if ((currentTree != null ? currentTree.getRootTask() : null) == null) {
            stopAnimations();
            return;
        }
        ZoneId defaultZone = ZoneId.systemDefault();
        WeekStartSnapshot value = (WeekStartSnapshot) ((TaskTreeViewModel) treeLazy.getValue()).getEventSource().getSettings().getState().getValue();
        // Today's date and the week start from the current settings value, both taken in the
        // system default zone, form a ResetSchedule. It is sent to the reset view model before
        // that view model's state is observed.
        ViewModelLazy resetLazy = this.taskViewModel;
        ((QuantityResetViewModel) resetLazy.getValue())
                .reduce(new ResetSchedule(Objects.requireNonNull(LocalDate.now(defaultZone)), value.weekStart, Objects.requireNonNull(defaultZone)));
        DelegatingHandler pagerHandler = this.pagerHandler;
        // pagerHandler is set in onCreateView, and this getClass call fails at once if it is null.
        pagerHandler.getClass();
        ViewPager2 viewPager2 = (ViewPager2) pagerHandler.stubBinding;
        viewPager2.setAdapter(new TimerPagerAdapter(this, new ActionDispatcher2(14), new ActionDispatcher2(15)));
        // Pages change only from code, never through user swipes.
        viewPager2.setUserInputEnabled(false);
        androidx.lifecycle.MutableLiveData state = ((QuantityResetViewModel) resetLazy.getValue()).state;
        LifecycleOwner owner = getViewLifecycleOwner();
        BlockDispatcher providerFactory = new BlockDispatcher(16, this);
        // The observer is bound to the view lifecycle, so it stops with the view rather than with
        // the fragment.
        state.observe(owner, new ScreenResultCallback(providerFactory, 6));
        String lockState;
        // The event's info value is "unlocked" when the tree view model reports online and
        // "locked" otherwise.
        if (((TaskTreeViewModel) treeLazy.getValue()).isOnline()) {
            lockState = "unlocked";
        } else {
            lockState = "locked";
        }
        boolean analyticsEnabled = AnalyticsUtils.initialized;
        Context requireContext = requireContext();
        Map map = Collections.singletonMap("info", lockState);
        map.getClass();
        AnalyticsUtils.logEvent(requireContext, "open_quantity_task_chart", map);
        // The same event name and info map also go to a second tracker.
        boolean trackerEnabled = TalkingDataTracker.initialized;
        Context requireContext2 = requireContext();
        Map map2 = Collections.singletonMap("info", lockState);
        map2.getClass();
        TalkingDataTracker.trackEvent(requireContext2, "open_quantity_task_chart", map2);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        inflater.getClass();
        // Inflated without a parent and left unattached, since the fragment attaches the returned
        // root.
        View inflate = inflater.inflate(R.layout.feature_task_details_quantity_data_dialog_content, (ViewGroup) null, false);
        int viewId = R.id.viewPager;
        // The pager is looked up in the inflated tree. If it is missing, the error message carries
        // the view's resource name.
        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, viewId);
        if (viewPager2 == null) {
            ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
            return null;
        }
        RelativeLayout relativeLayout = (RelativeLayout) inflate;
        DelegatingHandler delegatingHandler = new DelegatingHandler();
        delegatingHandler.stubBinding = viewPager2;
        this.pagerHandler = delegatingHandler;
        relativeLayout.getClass();
        return relativeLayout;
    }
}
