/*
 * Drives the settings screen. onCreateView inflates the layout and gathers its views into a
 * ProfileBinding, onViewCreated wires row clicks and subscribes to view-model LiveData,
 * onDestroyView undoes the click wiring, and onResume logs the visit and refreshes the settings
 * state. The binding and the clickTargets list are the state shared between these callbacks, so
 * onCreateView must run before onViewCreated, and the binding is valid only between onCreateView
 * and onDestroyView. Two lazily created view models feed the screen: HomeViewModel supplies six
 * observed LiveData and the refresh step, and MainViewModel supplies two more.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.fenlania.relax.R;

import java.util.ArrayList;

public final class SettingsFragment extends Fragment {
    // Helpers attached to clickable rows; released when the view is destroyed.
    public final ArrayList<ChartLifecycleHelper> clickTargets = new ArrayList<>();
    /**
     * Set only by onCreateView and cleared by onDestroyView; onViewCreated dereferences it, so it
     * must run inside that window.
     */
    public ProfileBinding binding;
    public kotlinx.coroutines.Job mainFactory;
    public kotlinx.coroutines.Job backupFactory;
    /**
     * Created on first getValue. In ViewModelLazy's argument order these are the class, the store
     * producer (ViewModelProducer kind 0), the factory producer (SettingsActionHandler kind 1) and
     * the extras producer (a ViewModelInitializer wrapping SettingsActionHandler kind 0).
     */
    public final ViewModelLazy settingsViewModel$delegate = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(HomeViewModel.class),
            new ViewModelProducer(this, 0),
            new SettingsActionHandler(this, 1),
            new ViewModelInitializer(new SettingsActionHandler(this, 0), this, 0)
    );
    /**
     * Same lazy scheme for MainViewModel. It shares store producer kind 0 with the delegate above
     * but takes its factory from ViewModelProducer kind 2 and its extras from kind 1.
     */
    public final ViewModelLazy taskViewModel$delegate = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new ViewModelProducer(this, 0),
            new ViewModelProducer(this, 2),
            new ViewModelProducer(this, 1)
    );

    /**
     * Goes through the lazy delegate each time, so the first call creates or fetches the
     * HomeViewModel and later calls return that same instance.
     */
    public final HomeViewModel getSettingsViewModel() {
        return (HomeViewModel) this.settingsViewModel$delegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Throws NullPointerException right away if the view argument is null.
        view.getClass();
        ProfileBinding profileBinding = this.binding;
        // Fails fast with NullPointerException when called before onCreateView set the binding or
        // after onDestroyView cleared it, rather than failing later inside a listener.
        profileBinding.getClass();
        // The data sync row gets SettingsRowClickListener kind 2 and no ChartLifecycleHelper, so
        // nothing is added to clickTargets for it.
        profileBinding.dataSyncItem.setOnClickListener(new SettingsRowClickListener(this, 2));
        // Fills the current_version_x format string's single argument with the fixed literal, so
        // the shown version changes only when that literal is edited.
        profileBinding.currentVersion.setText(getString(R.string.current_version_x, "3.2.7(248)"));
        // Banner rows come first and take indices 0 to 3 in this order: promotion, second
        // promotion, pro, widget gallery.
        View promotionBanner = profileBinding.promotionBanner;
        // Pattern for every tracked row: wrap the view in a ChartLifecycleHelper, add the helper
        // to clickTargets so onDestroyView can release it, then give the view an ItemClickListener
        // carrying the helper, this fragment and a row index. The fourteen tracked rows use
        // indices 0 to 13, each once, so a new row needs an index not yet taken.
        ChartLifecycleHelper chartLifecycleHelper = new ChartLifecycleHelper(promotionBanner);
        // Local alias of the field; helpers added through it land in the same list that
        // onDestroyView walks and clears.
        ArrayList<ChartLifecycleHelper> clickTargets = this.clickTargets;
        clickTargets.add(chartLifecycleHelper);
        promotionBanner.setOnClickListener(new ItemClickListener(chartLifecycleHelper, this, 0));
        View promotionNewYear2025Banner = profileBinding.promotionNewYear2025Banner;
        ChartLifecycleHelper chartLifecycleHelper2 = new ChartLifecycleHelper(promotionNewYear2025Banner);
        clickTargets.add(chartLifecycleHelper2);
        promotionNewYear2025Banner.setOnClickListener(new ItemClickListener(chartLifecycleHelper2, this, 1));
        // Index 2; the pro banner is a ConstraintLayout in the binding, but only its View side is
        // used here.
        View proBanner = profileBinding.proBanner;
        ChartLifecycleHelper chartLifecycleHelper3 = new ChartLifecycleHelper(proBanner);
        clickTargets.add(chartLifecycleHelper3);
        proBanner.setOnClickListener(new ItemClickListener(chartLifecycleHelper3, this, 2));
        // Index 3 closes the banner group; widget gallery is also a ConstraintLayout.
        View widgetGalleryBanner = profileBinding.widgetGalleryBanner;
        ChartLifecycleHelper chartLifecycleHelper4 = new ChartLifecycleHelper(widgetGalleryBanner);
        clickTargets.add(chartLifecycleHelper4);
        widgetGalleryBanner.setOnClickListener(new ItemClickListener(chartLifecycleHelper4, this, 3));
        // Index 4, the account row, is the last before the two rows whose listener arguments come
        // in the other order.
        View userAccountItem = profileBinding.userAccountItem;
        ChartLifecycleHelper chartLifecycleHelper5 = new ChartLifecycleHelper(userAccountItem);
        clickTargets.add(chartLifecycleHelper5);
        userAccountItem.setOnClickListener(new ItemClickListener(chartLifecycleHelper5, this, 4));
        View socialPostCampaign = profileBinding.socialPostCampaign;
        ChartLifecycleHelper chartLifecycleHelper6 = new ChartLifecycleHelper(socialPostCampaign);
        clickTargets.add(chartLifecycleHelper6);
        // Unlike the other rows, this one and index 6 pass the fragment before the helper in the
        // ItemClickListener arguments.
        socialPostCampaign.setOnClickListener(new ItemClickListener(this, chartLifecycleHelper6, 5));
        View promotionActivity = profileBinding.promotionActivity;
        ChartLifecycleHelper chartLifecycleHelper7 = new ChartLifecycleHelper(promotionActivity);
        clickTargets.add(chartLifecycleHelper7);
        promotionActivity.setOnClickListener(new ItemClickListener(this, chartLifecycleHelper7, 6));
        // Indices 7 to 12 cover notificationPermissions, weekStart, themeMode, lang, help and
        // feedback, wired in that order.
        View notificationPermissions = profileBinding.notificationPermissions;
        ChartLifecycleHelper chartLifecycleHelper8 = new ChartLifecycleHelper(notificationPermissions);
        clickTargets.add(chartLifecycleHelper8);
        notificationPermissions.setOnClickListener(new ItemClickListener(chartLifecycleHelper8, this, 7));
        View weekStart = profileBinding.weekStart;
        ChartLifecycleHelper chartLifecycleHelper9 = new ChartLifecycleHelper(weekStart);
        clickTargets.add(chartLifecycleHelper9);
        weekStart.setOnClickListener(new ItemClickListener(chartLifecycleHelper9, this, 8));
        // Index 9, the themeMode row; its value text lives separately in the binding as
        // themeModeValue and gets no listener.
        View themeMode = profileBinding.themeMode;
        ChartLifecycleHelper chartLifecycleHelper10 = new ChartLifecycleHelper(themeMode);
        clickTargets.add(chartLifecycleHelper10);
        themeMode.setOnClickListener(new ItemClickListener(chartLifecycleHelper10, this, 9));
        // Index 10, the lang row; as with themeMode, its langValue text is a separate binding
        // field with no listener.
        View lang = profileBinding.lang;
        ChartLifecycleHelper chartLifecycleHelper11 = new ChartLifecycleHelper(lang);
        clickTargets.add(chartLifecycleHelper11);
        lang.setOnClickListener(new ItemClickListener(chartLifecycleHelper11, this, 10));
        View help = profileBinding.help;
        ChartLifecycleHelper chartLifecycleHelper12 = new ChartLifecycleHelper(help);
        clickTargets.add(chartLifecycleHelper12);
        help.setOnClickListener(new ItemClickListener(chartLifecycleHelper12, this, 11));
        // Index 12, feedback, is the last of the contiguous run; index 13 is wired only after the
        // redBook row.
        View feedback = profileBinding.feedback;
        ChartLifecycleHelper chartLifecycleHelper13 = new ChartLifecycleHelper(feedback);
        clickTargets.add(chartLifecycleHelper13);
        feedback.setOnClickListener(new ItemClickListener(chartLifecycleHelper13, this, 12));
        // These rows use SettingsRowClickListener and get no helper, so onDestroyView has nothing to release
        // for them. Its indices 0 to 4 are each used once, on privacyPolicy, icp,
        // dataSyncItem, redBook and termsOfService.
        profileBinding.redBook.setOnClickListener(new SettingsRowClickListener(this, 3));
        // Index 13 is wired between SettingsRowClickListener rows, so index order does not match
        // wiring order here.
        View wechatOfficial = profileBinding.wechatOfficial;
        ChartLifecycleHelper chartLifecycleHelper14 = new ChartLifecycleHelper(wechatOfficial);
        clickTargets.add(chartLifecycleHelper14);
        wechatOfficial.setOnClickListener(new ItemClickListener(chartLifecycleHelper14, this, 13));
        // termsOfService, privacyPolicy and icp take SettingsRowClickListener kinds 4, 0 and 1.
        profileBinding.termsOfService.setOnClickListener(new SettingsRowClickListener(this, 4));
        profileBinding.privacyPolicy.setOnClickListener(new SettingsRowClickListener(this, 0));
        profileBinding.icp.setOnClickListener(new SettingsRowClickListener(this, 1));
        // Every observer below is registered against getViewLifecycleOwner, not the fragment, so
        // LiveData removes it when the view is destroyed. A re-created view therefore starts with
        // one fresh observer per source instead of stacking a second one on the same data.
        HomeViewModel settingsViewModel = getSettingsViewModel();
        LiveData subscriptionLive = settingsViewModel.subscriptionLive;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Each source gets its own ProfileUiUpdater kind, 0 to 7 in registration order, wrapped in
        // a ScreenResultCallback whose kind runs from 14 to 21 in step. Each pair is used once.
        ProfileUiUpdater profileUiUpdater = new ProfileUiUpdater(this, 0);
        subscriptionLive.observe(viewLifecycleOwner, new ScreenResultCallback(profileUiUpdater, 14));
        // Updater kind 1 with callback kind 15 handles stateView.
        LiveData stateView = settingsViewModel.stateView;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        ProfileUiUpdater profileUiUpdater2 = new ProfileUiUpdater(this, 1);
        stateView.observe(viewLifecycleOwner2, new ScreenResultCallback(profileUiUpdater2, 15));
        // Updater kind 2 with callback kind 16 handles pendingView.
        LiveData pendingView = settingsViewModel.pendingView;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        ProfileUiUpdater profileUiUpdater3 = new ProfileUiUpdater(this, 2);
        pendingView.observe(viewLifecycleOwner3, new ScreenResultCallback(profileUiUpdater3, 16));
        // Updater kind 3 with callback kind 17 handles stateFlow; despite its name, the field is
        // observed here as LiveData.
        LiveData stateFlow = settingsViewModel.stateFlow;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        ProfileUiUpdater profileUiUpdater4 = new ProfileUiUpdater(this, 3);
        stateFlow.observe(viewLifecycleOwner4, new ScreenResultCallback(profileUiUpdater4, 17));
        // The local is named accountLive but holds the view model's applyLang field; updater kind
        // 4 handles it.
        LiveData accountLive = settingsViewModel.applyLang;
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        ProfileUiUpdater profileUiUpdater5 = new ProfileUiUpdater(this, 4);
        accountLive.observe(viewLifecycleOwner5, new ScreenResultCallback(profileUiUpdater5, 18));
        // Updater kind 5 with callback kind 18 plus one, 19, handles titleLive, the last of the
        // six HomeViewModel sources.
        LiveData titleLive = settingsViewModel.titleLive;
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        ProfileUiUpdater profileUiUpdater6 = new ProfileUiUpdater(this, 5);
        titleLive.observe(viewLifecycleOwner6, new ScreenResultCallback(profileUiUpdater6, 19));
        // Both getValue calls on the lazy delegate return the same MainViewModel.
        LiveData tasksLive = ((MainViewModel) this.taskViewModel$delegate.getValue()).tasksLive;
        LifecycleOwner viewLifecycleOwner7 = getViewLifecycleOwner();
        ProfileUiUpdater profileUiUpdater7 = new ProfileUiUpdater(this, 6);
        tasksLive.observe(viewLifecycleOwner7, new ScreenResultCallback(profileUiUpdater7, 20));
        // countLive goes to updater kind 7 with callback kind 21, the last observer registered.
        LiveData countLive = ((MainViewModel) this.taskViewModel$delegate.getValue()).countLive;
        LifecycleOwner viewLifecycleOwner8 = getViewLifecycleOwner();
        ProfileUiUpdater profileUiUpdater8 = new ProfileUiUpdater(this, 7);
        countLive.observe(viewLifecycleOwner8, new ScreenResultCallback(profileUiUpdater8, 21));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Throws NullPointerException for a null inflater before anything is inflated.
        layoutInflater.getClass();
        // Inflates without attaching to viewGroup, which only supplies layout parameters; the
        // fragment framework adds the returned root to the container itself.
        View inflate = layoutInflater.inflate(R.layout.feature_main_fragment_settings, viewGroup, false);

        // Before each lookup, i is set to the ID about to be searched. When a lookup returns null
        // and the nested ifs fall through, i still names that missing view for the error message.
        // For example, if help is absent, every earlier check passes, i holds R.id.help, and the
        // message ends with help's resource name.
        int i = R.id.accountDetailButton;
        // findChildViewById searches the inflated tree for the ID. The cast to the expected widget
        // type means a view of another type fails with ClassCastException, not with the
        // missing-view message below.
        TextView accountDetailButton = (TextView) ViewBindings.findChildViewById(inflate, R.id.accountDetailButton);
        if (accountDetailButton != null) {
            i = R.id.accountIcon;
            ImageView accountIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.accountIcon);
            if (accountIcon != null) {
                i = R.id.currentVersion;
                TextView currentVersion = (TextView) ViewBindings.findChildViewById(inflate, R.id.currentVersion);
                if (currentVersion != null) {
                    i = R.id.dataSyncItem;
                    LinearLayout dataSyncItem = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.dataSyncItem);
                    if (dataSyncItem != null) {
                        // dataSyncSection is required and kept in the binding, although
                        // onViewCreated does not touch it.
                        i = R.id.dataSyncSection;
                        LinearLayout dataSyncSection = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.dataSyncSection);
                        if (dataSyncSection != null) {
                            i = R.id.feedback;
                            LinearLayout feedback = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.feedback);
                            if (feedback != null) {
                                i = R.id.header;
                                // Some views, like this header, only have to exist: a missing one
                                // fails inflation, but the view is not kept in the binding.
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.header)) != null) {
                                    i = R.id.help;
                                    LinearLayout help = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.help);
                                    if (help != null) {
                                        i = R.id.icp;
                                        TextView icp = (TextView) ViewBindings.findChildViewById(inflate, R.id.icp);
                                        if (icp != null) {
                                            i = R.id.lang;
                                            LinearLayout lang = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lang);
                                            if (lang != null) {
                                                i = R.id.langValue;
                                                TextView langValue = (TextView) ViewBindings.findChildViewById(inflate, R.id.langValue);
                                                if (langValue != null) {
                                                    i = R.id.mainTitle;
                                                    // mainTitle is another view that is checked for
                                                    // presence only.
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.mainTitle)) != null) {
                                                        i = R.id.notification_permissions;
                                                        // The resource ID is snake case here, while the
                                                        // binding field and the local use
                                                        // notificationPermissions.
                                                        LinearLayout notificationPermissions = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.notification_permissions);
                                                        if (notificationPermissions != null) {
                                                            i = R.id.privacyPolicy;
                                                            LinearLayout privacyPolicy = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.privacyPolicy);
                                                            if (privacyPolicy != null) {
                                                                i = R.id.proBadge;
                                                                ImageView proBadge = (ImageView) ViewBindings.findChildViewById(inflate, R.id.proBadge);
                                                                if (proBadge != null) {
                                                                    i = R.id.proBanner;
                                                                    ConstraintLayout proBanner = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.proBanner);
                                                                    if (proBanner != null) {
                                                                        i = R.id.proBannerDescriptionLine1;
                                                                        // Three pro banner parts (this description line, the
                                                                        // image and the title) are checked but not stored.
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.proBannerDescriptionLine1)) != null) {
                                                                            i = R.id.proBannerImage;
                                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.proBannerImage)) != null) {
                                                                                i = R.id.proBannerTitle;
                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.proBannerTitle)) != null) {
                                                                                    i = R.id.promotionActivity;
                                                                                    LinearLayout promotionActivity = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.promotionActivity);
                                                                                    if (promotionActivity != null) {
                                                                                        i = R.id.promotionActivitySection;
                                                                                        // promotionActivitySection, like dataSyncSection, is
                                                                                        // stored in the binding without a listener,
                                                                                        // alongside its clickable promotionActivity row.
                                                                                        LinearLayout promotionActivitySection = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.promotionActivitySection);
                                                                                        if (promotionActivitySection != null) {
                                                                                            i = R.id.promotionBanner;
                                                                                            RelativeLayout promotionBanner = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.promotionBanner);
                                                                                            if (promotionBanner != null) {
                                                                                                i = R.id.promotionCountdown;
                                                                                                // The countdown, discount and price texts of both
                                                                                                // promotion banners are stored so that code holding
                                                                                                // the binding can fill them; only the banners
                                                                                                // themselves get click listeners here.
                                                                                                TextView promotionCountdown = (TextView) ViewBindings.findChildViewById(inflate, R.id.promotionCountdown);
                                                                                                if (promotionCountdown != null) {
                                                                                                    i = R.id.promotionDiscount;
                                                                                                    TextView promotionDiscount = (TextView) ViewBindings.findChildViewById(inflate, R.id.promotionDiscount);
                                                                                                    if (promotionDiscount != null) {
                                                                                                        i = R.id.promotionNewYear2025Banner;
                                                                                                        RelativeLayout promotionNewYear2025Banner = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.promotionNewYear2025Banner);
                                                                                                        if (promotionNewYear2025Banner != null) {
                                                                                                            i = R.id.promotionNewYear2025CountDown;
                                                                                                            TextView promotionNewYear2025CountDown = (TextView) ViewBindings.findChildViewById(inflate, R.id.promotionNewYear2025CountDown);
                                                                                                            if (promotionNewYear2025CountDown != null) {
                                                                                                                i = R.id.promotionNewYear2025CurrentPrice;
                                                                                                                TextView promotionNewYear2025CurrentPrice = (TextView) ViewBindings.findChildViewById(inflate, R.id.promotionNewYear2025CurrentPrice);
                                                                                                                if (promotionNewYear2025CurrentPrice != null) {
                                                                                                                    i = R.id.promotionNewYear2025Discount;
                                                                                                                    TextView promotionNewYear2025Discount = (TextView) ViewBindings.findChildViewById(inflate, R.id.promotionNewYear2025Discount);
                                                                                                                    if (promotionNewYear2025Discount != null) {
                                                                                                                        i = R.id.promotionNewYear2025DiscountContainer;
                                                                                                                        // The discount container and text, the title, and
                                                                                                                        // promotionTitle below are likewise presence-only
                                                                                                                        // checks.
                                                                                                                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.promotionNewYear2025DiscountContainer)) != null) {
                                                                                                                            i = R.id.promotionNewYear2025DiscountText;
                                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.promotionNewYear2025DiscountText)) != null) {
                                                                                                                                i = R.id.promotionNewYear2025RegularPrice;
                                                                                                                                TextView promotionNewYear2025RegularPrice = (TextView) ViewBindings.findChildViewById(inflate, R.id.promotionNewYear2025RegularPrice);
                                                                                                                                if (promotionNewYear2025RegularPrice != null) {
                                                                                                                                    i = R.id.promotionNewYear2025Title;
                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.promotionNewYear2025Title)) != null) {
                                                                                                                                        i = R.id.promotionTitle;
                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.promotionTitle)) != null) {
                                                                                                                                            i = R.id.redBook;
                                                                                                                                            LinearLayout redBook = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.redBook);
                                                                                                                                            if (redBook != null) {
                                                                                                                                                i = R.id.socialPostCampaign;
                                                                                                                                                LinearLayout socialPostCampaign = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.socialPostCampaign);
                                                                                                                                                if (socialPostCampaign != null) {
                                                                                                                                                    i = R.id.termsOfService;
                                                                                                                                                    LinearLayout termsOfService = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.termsOfService);
                                                                                                                                                    if (termsOfService != null) {
                                                                                                                                                        i = R.id.themeMode;
                                                                                                                                                        LinearLayout themeMode = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.themeMode);
                                                                                                                                                        if (themeMode != null) {
                                                                                                                                                            i = R.id.themeModeValue;
                                                                                                                                                            TextView themeModeValue = (TextView) ViewBindings.findChildViewById(inflate, R.id.themeModeValue);
                                                                                                                                                            if (themeModeValue != null) {
                                                                                                                                                                i = R.id.userAccountItem;
                                                                                                                                                                LinearLayout userAccountItem = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.userAccountItem);
                                                                                                                                                                if (userAccountItem != null) {
                                                                                                                                                                    i = R.id.userName;
                                                                                                                                                                    TextView userName = (TextView) ViewBindings.findChildViewById(inflate, R.id.userName);
                                                                                                                                                                    if (userName != null) {
                                                                                                                                                                        i = R.id.wechatOfficial;
                                                                                                                                                                        LinearLayout wechatOfficial = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.wechatOfficial);
                                                                                                                                                                        if (wechatOfficial != null) {
                                                                                                                                                                            i = R.id.weekStart;
                                                                                                                                                                            LinearLayout weekStart = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.weekStart);
                                                                                                                                                                            if (weekStart != null) {
                                                                                                                                                                                i = R.id.weekStartValue;
                                                                                                                                                                                TextView weekStartValue = (TextView) ViewBindings.findChildViewById(inflate, R.id.weekStartValue);
                                                                                                                                                                                if (weekStartValue != null) {
                                                                                                                                                                                    i = R.id.widgetGalleryBanner;
                                                                                                                                                                                    ConstraintLayout widgetGalleryBanner = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.widgetGalleryBanner);
                                                                                                                                                                                    if (widgetGalleryBanner != null) {
                                                                                                                                                                                        i = R.id.widgetGalleryBannerArtwork;
                                                                                                                                                                                        // The four widget gallery banner parts are the final
                                                                                                                                                                                        // checks; the binding is built only once all of them
                                                                                                                                                                                        // pass.
                                                                                                                                                                                        if (((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.widgetGalleryBannerArtwork)) != null) {
                                                                                                                                                                                            i = R.id.widgetGalleryBannerDesc;
                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.widgetGalleryBannerDesc)) != null) {
                                                                                                                                                                                                i = R.id.widgetGalleryBannerImage;
                                                                                                                                                                                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.widgetGalleryBannerImage)) != null) {
                                                                                                                                                                                                    i = R.id.widgetGalleryBannerTitle;
                                                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.widgetGalleryBannerTitle)) != null) {
                                                                                                                                                                                                        // The root itself is cast to RelativeLayout, so the
                                                                                                                                                                                                        // layout's top element must be one.
                                                                                                                                                                                                        RelativeLayout root = (RelativeLayout) inflate;
                                                                                                                                                                                                        // Only the views held in locals go into the binding,
                                                                                                                                                                                                        // in the constructor's positional order with the
                                                                                                                                                                                                        // root first; swapping two arguments of the same
                                                                                                                                                                                                        // type would compile and silently misbind them.
                                                                                                                                                                                                        this.binding = new ProfileBinding(root, accountDetailButton, accountIcon, currentVersion, dataSyncItem, dataSyncSection, feedback, help, icp, lang, langValue, notificationPermissions, privacyPolicy, proBadge, proBanner, promotionActivity, promotionActivitySection, promotionBanner, promotionCountdown, promotionDiscount, promotionNewYear2025Banner, promotionNewYear2025CountDown, promotionNewYear2025CurrentPrice, promotionNewYear2025Discount, promotionNewYear2025RegularPrice, redBook, socialPostCampaign, termsOfService, themeMode, themeModeValue, userAccountItem, userName, wechatOfficial, weekStart, weekStartValue, widgetGalleryBanner);
                                                                                                                                                                                                        // Null check on the root before it is handed back to
                                                                                                                                                                                                        // the fragment framework.
                                                                                                                                                                                                        root.getClass();
                                                                                                                                                                                                        return root;
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message uses i's resource name, so it
        // names the first missing view in lookup order even if later ones are missing too.
        CoroutineErrors.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        // Comes only after the error call; a successful inflation always returns from inside the
        // nest.
        return null;
    }

    @Override
    public final void onDestroyView() {
        // Releases every helper created by onViewCreated while their views still exist.
        for(ChartLifecycleHelper chartLifecycleHelper : clickTargets) {
            chartLifecycleHelper.release();
        }
        // Clearing the list keeps the next onViewCreated from starting with old helpers, which
        // would be released a second time and keep references to old views.
        this.clickTargets.clear();
        // The superclass call runs before the binding is dropped.
        super.onDestroyView();
        // After this, no view reference survives in the fragment, and onViewCreated would fail
        // fast if called before the next onCreateView.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs open_settings with no extra data on every resume, including returns from other
        // screens, not only on first creation.
        AnalyticsUtils.logEvent(requireContext(), "open_settings", null);

        HomeViewModel settingsViewModel = getSettingsViewModel();
        // A REFRESH action goes through the view model's stateHolder to produce a StateUpdate,
        // which applyState then hands back to the view model.
        StateUpdate settingsState = settingsViewModel.stateHolder.update(SettingsAction.REFRESH);
        settingsViewModel.applyState(settingsState);

        // The update must carry work. When it does, the work is launched in viewModelScope with an
        // empty context and default start, so it runs on the view model's lifetime rather than
        // this fragment's. refreshState then runs right away without waiting for that coroutine.
        SettingsPromotionWork pendingWork = settingsState.work;
        if(pendingWork != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBranchLambda(settingsViewModel, pendingWork, null, 17));
            getSettingsViewModel().refreshState();
            return;
        }
        // A StateUpdate without work ends here with an IllegalStateException carrying this
        // message, and refreshState is not called.
        CoroutineErrors.throwIllegalState("Required value was null.");
    }
}
