/*
 * Fragment for an onboarding screen. The constructor sets up a lazy OnboardingViewModel.
 * onCreateView inflates the layout, checks that five views are present and keeps four of them in
 * an EmojiRepository binding. onViewCreated turns the banner ViewPager2 into an auto-scrolling
 * five-image carousel, observes the view model's uiState and events, and wires the continue and
 * back buttons. onDestroyView drops the binding, so the binding may only be read between
 * onCreateView and onDestroyView.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.FunctionReference;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.pro_subscription.AutoScrollPagerHelper;

import java.util.List;

public final class OnboardingStep6Fragment extends Fragment {

    /**
     * Set at the end of onCreateView and cleared in onDestroyView. onViewCreated reads it without
     * a null check, which relies on that order.
     */
    public EmojiRepository binding;

    /**
     * Nothing is built until getValue is first called, and onViewCreated makes that call.
     */
    public final androidx.lifecycle.ViewModelLazy viewModel;

    public OnboardingStep6Fragment() {

        super();

        // The numeric arguments here and in the providers below select behaviour inside those
        // helper classes.
        final DispatchFunction viewModelStoreProducer =
                new DispatchFunction(
                        18,
                        this
                );

        final kotlin.reflect.KClass viewModelKClass =
                Reflection.getOrCreateKotlinClass(
                        OnboardingViewModel.class
                );

        final ActivityStateProvider stateProducer =
                new ActivityStateProvider(
                        this,
                        0
                );

        final ActivityStateProvider factoryProducer =
                new ActivityStateProvider(
                        this,
                        1
                );

        // By ViewModelLazy's parameter order, the second argument supplies the ViewModelStore, the
        // third the factory and the fourth the CreationExtras, so the local names above do not map
        // one-to-one onto these roles.
        this.viewModel =
                new androidx.lifecycle.ViewModelLazy(
                        viewModelKClass,
                        stateProducer,
                        viewModelStoreProducer,
                        factoryProducer
                );
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Inflated with no parent and without attaching, so the container passed in is unused and
        // the root's layout parameters are not resolved against it.
        final View fragmentView =
                inflater.inflate(
                        R.layout.feature_onboarding_step_6,
                        null,
                        false
                );

        // The required views are looked up in this order: back button, banner, continue button,
        // subtitle, title. The first one missing stops the chain, and its resource name is
        // reported through ErrorHelper.throwNullPointer. The return null that follows each such
        // call runs only if that call returns.
        final ImageButton backButton =
                (ImageButton) WidgetUtils.findViewByIdInChildren(
                        fragmentView,
                        R.id.backButton
                );

        if (backButton != null) {

            final ViewPager2 bannerViewPager =
                    (ViewPager2) WidgetUtils.findViewByIdInChildren(
                            fragmentView,
                            R.id.banner
                    );

            if (bannerViewPager != null) {

                final Button continueButton =
                        (Button) WidgetUtils.findViewByIdInChildren(
                                fragmentView,
                                R.id.continueButton
                        );

                if (continueButton != null) {

                    final TextView subtitleTextView =
                            (TextView) WidgetUtils.findViewByIdInChildren(
                                    fragmentView,
                                    R.id.subtitle
                            );

                    if (subtitleTextView != null) {

                        final TextView titleTextView =
                                (TextView) WidgetUtils.findViewByIdInChildren(
                                        fragmentView,
                                        R.id.title
                                );

                        if (titleTextView != null) {

                            // The layout's root must be a RelativeLayout, or this cast throws.
                            final RelativeLayout contentRootView = (RelativeLayout) fragmentView;

                            // The subtitle and title are only checked for presence and are not
                            // kept. The other three views go in as second, third and fourth, and
                            // the reads in onViewCreated cast those fields back to the same types.
                            final EmojiRepository binding = new EmojiRepository(
                                    contentRootView,
                                    backButton,
                                    bannerViewPager,
                                    continueButton,
                                    27
                            );

                            this.binding = binding;

                            return contentRootView;

                        } else {

                            final int id = R.id.title;

                            ErrorHelper.throwNullPointer(
                                    "Missing required view with ID: ".concat(
                                            fragmentView.getResources().getResourceName(id)
                                    )
                            );
                            return null;
                        }

                    } else {

                        final int id = R.id.subtitle;

                        ErrorHelper.throwNullPointer(
                                "Missing required view with ID: ".concat(
                                        fragmentView.getResources().getResourceName(id)
                                )
                        );
                        return null;
                    }

                } else {

                    final int id = R.id.continueButton;

                    ErrorHelper.throwNullPointer(
                            "Missing required view with ID: ".concat(
                                    fragmentView.getResources().getResourceName(id)
                            )
                    );
                    return null;
                }

            } else {

                final int id = R.id.banner;

                ErrorHelper.throwNullPointer(
                        "Missing required view with ID: ".concat(
                                fragmentView.getResources().getResourceName(id)
                        )
                );
                return null;
            }

        } else {

            final int id = R.id.backButton;

            ErrorHelper.throwNullPointer(
                    "Missing required view with ID: ".concat(
                            fragmentView.getResources().getResourceName(id)
                    )
            );
            return null;
        }
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {

        // The five banner drawables, in the order the pager shows them.
        final List<BannerImage> bannerImages = CollectionsKt.listOf(new BannerImage[]{

                new BannerImage(R.drawable.activity_onboarding_step_6_banner_image_1),
                new BannerImage(R.drawable.activity_onboarding_step_6_banner_image_2),
                new BannerImage(R.drawable.activity_onboarding_step_6_banner_image_3),
                new BannerImage(R.drawable.activity_onboarding_step_6_banner_image_4),
                new BannerImage(R.drawable.activity_onboarding_step_6_banner_image_5),

        });

        final EmojiRepository bannerBinding = this.binding;

        final ItemAdapter2 bannerAdapter = new ItemAdapter2(
                0,
                bannerImages
        );

        // third holds the banner pager that was passed in third in onCreateView.
        final ViewPager2 bannerViewPager =
                ((ViewPager2) bannerBinding.third);

        bannerViewPager.setAdapter(bannerAdapter);

        final EmojiRepository bannerBinding2 = this.binding;

        final ViewPager2 carouselImageViewPager2 =
                ((ViewPager2) bannerBinding2.third);

        // Keeps one page on each side of the current page created while it is off screen.
        carouselImageViewPager2.setOffscreenPageLimit(1);

        final EmojiRepository bannerBinding3 = this.binding;

        // The gap comes from the root_horizontal_gap dimension in pixels, and
        // MarginPageTransformer puts that gap between neighbouring pages.
        final int gapPx = this.getResources().getDimensionPixelSize(R.dimen.root_horizontal_gap);

        final MarginPageTransformer transformer = new MarginPageTransformer(
                gapPx
        );

        ((ViewPager2) bannerBinding3.third).setPageTransformer(transformer);

        final EmojiRepository bannerBinding4 = this.binding;

        final ViewPager2 carouselImagesViewPager = ((ViewPager2) bannerBinding4.third);

        final LifecycleCoroutineScopeImpl lifecycleScope = CommonUtils5.getLifecycleScope(this.getViewLifecycleOwner());

        // The page count is read from the list each time it is needed; with this list it is always
        // 5.
        final kotlin.jvm.functions.Function0<Integer> sizeFunction = bannerImages::size;

        final long delayMs = 2500L;

        // The helper gets the pager, the view lifecycle's coroutine scope, the page-count supplier
        // and a 2500 ms delay.
        final AutoScrollPagerHelper runnable = new AutoScrollPagerHelper(
                carouselImagesViewPager,
                lifecycleScope,
                sizeFunction,
                delayMs
        );

        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();

        // The helper observes the view's lifecycle, not the fragment's.
        viewLifecycleOwner.getLifecycle().addObserver(runnable);

        // This getValue call creates the view model if nothing has created it yet.
        final androidx.lifecycle.LiveData uiState = ((OnboardingViewModel) this.viewModel.getValue()).uiState;

        final LifecycleOwner viewLifecycleOwner2 = this.getViewLifecycleOwner();

        final OnboardingEventHandler uiStateHandler = new OnboardingEventHandler(this, 0);

        // Tying the observer to the view's lifecycle owner means LiveData removes it when the view
        // is destroyed. Handler 0 serves uiState and handler 1 serves events.
        uiState.observe(viewLifecycleOwner2, new CallbackDispatcher2(11, uiStateHandler));

        final androidx.lifecycle.LiveData events = ((OnboardingViewModel) this.viewModel.getValue()).events;

        final LifecycleOwner viewLifecycleOwner3 = this.getViewLifecycleOwner();

        final OnboardingEventHandler eventsHandler = new OnboardingEventHandler(this, 1);

        events.observe(viewLifecycleOwner3, new CallbackDispatcher2(12, eventsHandler));

        final EmojiRepository bindingNonNull = this.binding;

        final Button continueButton = (Button) bindingNonNull.fourth;

        // Listener kind 0 handles the continue button and kind 1 the back button.
        continueButton.setOnClickListener(new ButtonClickListener2(
                this,
                0
        ));

        final EmojiRepository bindingNonNull2 = this.binding;

        final ImageButton backButton = (ImageButton) bindingNonNull2.second;

        backButton.setOnClickListener(new ButtonClickListener2(
                this,
                1
        ));
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // Cleared after super.onDestroyView, so any code that reads the binding after this point
        // gets null.
        this.binding = null;
    }
}
