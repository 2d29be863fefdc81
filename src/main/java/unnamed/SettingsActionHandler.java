/*
 * Runs one settings-screen action per variant code, always against the owning SettingsFragment.
 * Variants 0 and 1 supply creation extras and a ViewModel factory for HomeViewModel, and both need
 * the application to implement ForegroundEntryPoint. The other variants open activities, dialogs
 * or the purchase flow and return UnitValue. Variant 5 branches on the account state that
 * HomeViewModel last published, so the same tap either signs in or opens the account screen.
 */
package unnamed;

import androidx.lifecycle.viewmodel.MutableCreationExtras;
import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;
import android.content.Context;
import android.content.Intent;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.feedback_and_suggestions.FeedbackAndSuggestionsActivity;
import com.fenlania.relax.feature.help_and_guides.HelpAndGuidesActivity;
import com.fenlania.relax.activity.my_account.MyAccountActivity;
import com.fenlania.relax.feature.notification_permissions.NotificationPermissionsActivity;
import com.fenlania.relax.feature.pro_subscription.ProSubscriptionActivity;
import com.fenlania.relax.feature.widget_gallery.WidgetGalleryActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class SettingsActionHandler implements Function0 {
    public final int variant;
    public final SettingsFragment fragment;

    public SettingsActionHandler(SettingsFragment settingsFragment, int i) {
        this.variant = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object result = null;
        UnitValue unitValue = UnitValue.INSTANCE;
        SettingsFragment settingsFragment = this.fragment;
        switch (i) {
            case 0:
                Context applicationContext = settingsFragment.requireContext().getApplicationContext();
                if (applicationContext instanceof ForegroundEntryPoint) {
                    EntryPoint entryPoint = ((ForegroundEntryPoint) applicationContext).getEntryPoint();
                    // Copies the fragment's default creation extras and adds, under
                    // HomeViewModel.STATE_KEY, the HomeViewModelArgs built from the entry point's
                    // current language and account name. The HomeViewModel constructor then
                    // receives these values.
                    MutableCreationExtras viewModelFactory = new MutableCreationExtras(settingsFragment.getDefaultViewModelCreationExtras());
                    result = viewModelFactory;
                    HomeViewModelArgs accountState = new HomeViewModelArgs(
                            (LanguageOption) entryPoint.languageOption.invoke(),
                            (String) entryPoint.accountName.invoke());
                    viewModelFactory.set(HomeViewModel.STATE_KEY, accountState);
                } else {
                    // Reached when the application does not implement ForegroundEntryPoint; the
                    // message names the context that was found. result is still null at this
                    // point.
                    ErrorThrower.throwIllegalState(ErrorReporter.messageFor(applicationContext, "Application must implement ForegroundEntryPoint: "));
                }
                return result;
            case 1:
                Context appContext = settingsFragment.requireContext().getApplicationContext();
                if (appContext instanceof ForegroundEntryPoint) {
                    ComponentFactory componentFactory = ((ForegroundEntryPoint) appContext).getComponentFactory();
                    ArrayList bindingList = new ArrayList<>();
                    // The component factory is wrapped in a BlockDispatcher and registered as the
                    // only initializer, keyed by the HomeViewModel class.
                    BlockDispatcher providerFactory = new BlockDispatcher(23, componentFactory);
                    KClass typeReference = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
                    bindingList.add(new androidx.lifecycle.viewmodel.ViewModelInitializer(JvmClassMappingKt.getJavaClass(typeReference), providerFactory));
                    androidx.lifecycle.viewmodel.ViewModelInitializer[] bindings;
                    // Arrays.copyOf makes a new array, so InitializerViewModelFactory does not share the list's
                    // array.
                    result = new InitializerViewModelFactory(Arrays.copyOf(bindings = (androidx.lifecycle.viewmodel.ViewModelInitializer[]) bindingList.toArray(new androidx.lifecycle.viewmodel.ViewModelInitializer[0]), bindings.length));
                } else {
                    ErrorThrower.throwIllegalState(ErrorReporter.messageFor(appContext, "Application must implement ForegroundEntryPoint: "));
                }
                return result;
            case 2:
                int i2 = NotificationPermissionsActivity.stability;
                Context context = settingsFragment.requireContext();
                // Nothing is opened when the fragment's context already is that activity.
                // Otherwise the activity opens with the timing-help extra set to false.
                if (!(context instanceof NotificationPermissionsActivity)) {
                    context.startActivity(new Intent(context, (Class<?>) NotificationPermissionsActivity.class).putExtra("showNotificationTimingHelp", false), null);
                }
                return unitValue;
            case 3:
                int i3 = FeedbackAndSuggestionsActivity.stability;
                Context context2 = settingsFragment.requireContext();
                context2.startActivity(new Intent(context2, (Class<?>) FeedbackAndSuggestionsActivity.class), null);
                return unitValue;
            case 4:
                // The tag app_themes identifies this dialog in the fragment manager.
                new AppThemeDialogFragment().show(settingsFragment.requireFragmentManager(), "app_themes");
                return unitValue;
            case 5:
                // Reads the account state that HomeViewModel last published; when the value is
                // null, the tap does nothing.
                AccountState3 accountState3 = (AccountState3) settingsFragment.getSettingsViewModel().subscriptionLive.getValue();
                if (accountState3 != null) {
                    // A SubscribedState takes the sign-in path: the tap is logged, then the
                    // view-model coroutine is launched. The application's sign-out handler runs at
                    // once, without waiting for that coroutine to finish.
                    if (accountState3 instanceof SubscribedState) {
                        boolean enabled = AnalyticsUtils.initialized;
                        AnalyticsUtils.logEvent(settingsFragment.requireContext(), "tap_sign_in_on_settings_page", null);
                        HomeViewModel settingsViewModel = settingsFragment.getSettingsViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendStep(settingsViewModel, null, 17));
                        // Sign-in opens as after the account screen's sign-out (Application.onSignedOut).
                        ((com.fenlania.relax.Application) settingsFragment.requireContext().getApplicationContext()).onSignedOut();
                    } else {
                        // Any other non-null account state opens the account screen instead.
                        int i4 = MyAccountActivity.stability;
                        Context context3 = settingsFragment.requireContext();
                        context3.startActivity(new Intent(context3, (Class<?>) MyAccountActivity.class), null);
                    }
                }
                return unitValue;
            case 6:
                new WeekStartDialogFragment().show(settingsFragment.requireFragmentManager(), "week_start");
                return unitValue;
            case 7:
                int i5 = HelpAndGuidesActivity.stability;
                Context context4 = settingsFragment.requireContext();
                context4.startActivity(new Intent(context4, (Class<?>) HelpAndGuidesActivity.class), null);
                return unitValue;
            case 8:
                Context context5 = settingsFragment.requireContext();
                androidx.fragment.app.FragmentManager requireFragmentManager = settingsFragment.requireFragmentManager();
                List list = ProSubscriptionActivity.reviewCards;
                // The dialog path runs only when launchPurchaseFlow returns false for the
                // new_year_promotion source.
                if (!PurchaseFlowUtils.launchPurchaseFlow(context5, "new_year_promotion")) {
                    // If a dialog is already registered under this tag, its prices are bound again
                    // instead of a second copy being stacked. The open event is logged only when a
                    // new dialog is created.
                    Fragment existing = requireFragmentManager.findFragmentByTag("PromotionNewYear2025Dialog");
                    if (existing instanceof PromotionNewYear2025Dialog) {
                        ((PromotionNewYear2025Dialog) existing).bindPrices();
                    } else {
                        boolean enabled = AnalyticsUtils.initialized;
                        AnalyticsUtils.logEvent(context5, "open_newYearDiscount2025_promo_android", null);
                        new PromotionNewYear2025Dialog().show(requireFragmentManager, "PromotionNewYear2025Dialog");
                    }
                }
                return unitValue;
            case 9:
                int i6 = WidgetGalleryActivity.INIT_MARKER;
                Context context6 = settingsFragment.requireContext();
                context6.startActivity(new Intent(context6, (Class<?>) WidgetGalleryActivity.class), null);
                return unitValue;
            case 10:
                // Builds a two-button dialog. BUTTON_NEGATIVE (-2) dismisses it; BUTTON_POSITIVE
                // (-1) confirms through ConfirmListener and is drawn in blue.
                SharedAlertDialog sharedAlertDialog = new SharedAlertDialog(settingsFragment.requireContext());
                String string = settingsFragment.getString(R.string.copy_official_wechat_id);
                // The message string is formatted with the official account id as its argument.
                sharedAlertDialog.setTitleAndMessage(string, settingsFragment.getString(R.string.go_to_wechat_to_search_official_wechat, "ExampleOfficialAccount"));
                sharedAlertDialog.setButton(-2, settingsFragment.getString(R.string.cancel), new DismissListener(sharedAlertDialog, 12));
                sharedAlertDialog.setButton(-1, settingsFragment.getString(R.string.confirm), new ConfirmListener(settingsFragment, 2, sharedAlertDialog));
                sharedAlertDialog.setButtonTextColor(-1, settingsFragment.getResources().getColor(R.color.blue));
                sharedAlertDialog.show();
                return unitValue;
            case 11:
                // The flag false is passed through to UnpaidAnnualProDialogs.show unchanged.
                UnpaidAnnualProDialogs.show(settingsFragment.requireContext(), settingsFragment.requireFragmentManager(), false);
                return unitValue;
            case 12:
                new AppLanguageDialog().show(settingsFragment.requireFragmentManager(), "app_language");
                return unitValue;
            default:
                List cards = ProSubscriptionActivity.reviewCards;
                // Every code outside 0 to 12 lands here and opens the subscription screen with the
                // source settings_pro.
                AppUtils3.openSubscriptionScreen(settingsFragment.requireContext(), "settings_pro");
                return unitValue;
        }
    }
}
