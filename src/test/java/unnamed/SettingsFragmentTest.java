/*
 * Drives the settings tab of the main screen under Robolectric and opens it through the main route
 * in every test. All tests in the class share one account server. Row tests click a row by its id
 * name, then check the next started intent's component, the web view's last loaded address, or the
 * dialog found by its tag. Choice tests pick an option in a dialog, press its complete button, and
 * check both the stored preference and the setting AppCompat applies. Server-fed rows depend on an
 * activity configuration or a promotion put on that shared server before the tab opens.
 */
package unnamed;

import static com.fenlania.relax.SignedInScreens.click;
import static com.fenlania.relax.SignedInScreens.next;
import static com.fenlania.relax.SignedInScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.fenlania.relax.AccountServer;
import com.fenlania.relax.R;
import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.feature.feedback_and_suggestions.FeedbackAndSuggestionsActivity;
import com.fenlania.relax.feature.help_and_guides.HelpAndGuidesActivity;
import com.fenlania.relax.feature.notification_permissions.NotificationPermissionsActivity;
import com.fenlania.relax.feature.pro_subscription.ProSubscriptionActivity;
import com.fenlania.relax.feature.widget_gallery.WidgetGalleryActivity;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The settings tab (job 15): each row reaches its screen or dialog, and a chosen week start or language is kept and applied. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /**
     * As a static class rule, one server runs for the whole class. State that one test puts on it,
     * such as the activity configuration or promotions, stays there for the tests that follow
     * unless that test removes it.
     */
    @ClassRule
    public static final AccountServer server = new AccountServer();

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Activity main = settings(app);
        // The two arrays are parallel: the row at index i must open the activity at index i, so a
        // new row needs its screen at the same index.
        String[] rows = {"notification_permissions", "feedback", "help", "widgetGalleryBanner", "proBanner"};
        Class<?>[] screens = {NotificationPermissionsActivity.class, FeedbackAndSuggestionsActivity.class, HelpAndGuidesActivity.class,
                WidgetGalleryActivity.class, ProSubscriptionActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            Intent started = next(main);
            // The row name is the assertion message, so a failure names the row that started
            // nothing.
            assertNotNull(rows[i], started);
            // The intent's component holds only a class name, so the expected screen is compared
            // by getName() rather than as a Class.
            assertEquals(rows[i], screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void visitorsSignInRowOpensSignIn() throws Exception {
        Activity main = settings(new SignedInScreens());
        // Unlike unpaidUserPromotionShowsItsDiscount, this test calls no signUp before opening the
        // tab.
        click(main, "userAccountItem");
        assertEquals("com.fenlania.relax.feature.sign_in.SignInActivity", AccountServer.started(main).getComponent().getClassName());
    }

    @Test
    public void legalRowsOpenTheirPagesInTheWebView() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Activity main = settings(app);
        String[] rows = {"privacyPolicy", "termsOfService"};
        // The expected addresses come from ListFactory's legal links rather than fixed strings, so
        // they follow whatever those links hold.
        String[] pages = {ListFactory.getLegalLinks().privacyUrl, ListFactory.getLegalLinks().termsUrl};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            // The intent is started as a real activity so that its web view loads. Robolectric's
            // getLastLoadedUrl then gives the address passed to its last loadUrl.
            Activity page = app.start(next(main));
            assertEquals(pages[i], shadowOf((WebView) page.findViewById(SignedInScreens.id(page, "webView"))).getLastLoadedUrl());
        }
    }

    @Test
    public void rowsShowTheirDialogs() throws Exception {
        FragmentActivity main = settings(new SignedInScreens());
        click(main, "weekStart");
        // instanceof is false for null, so this fails both when no fragment has the tag and when
        // the tagged fragment is of another type.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("week_start") instanceof WeekStartDialogFragment);
        click(main, "lang");
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("app_language") instanceof AppLanguageDialog);
        click(main, "wechatOfficial");
        // The WeChat row is checked through Robolectric's latest shown dialog and its title text,
        // not through a fragment tag.
        TextView title = ShadowDialog.getLatestDialog().findViewById(SignedInScreens.id(main, "title"));
        assertEquals(main.getString(R.string.copy_official_wechat_id), title.getText().toString());
    }

    @Test
    public void chosenWeekStartIsKept() throws Exception {
        SignedInScreens app = new SignedInScreens();
        FragmentActivity main = settings(app);
        click(main, "weekStart");
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("week_start");
        dialog.requireView().findViewById(SignedInScreens.id(main, "optionSun")).performClick();
        // Monday being unchecked after the Sunday click shows that the choice moved off it rather
        // than adding a second checked option.
        assertFalse(((RadioButton) dialog.requireView().findViewById(SignedInScreens.id(main, "optionMon"))).isChecked());
        dialog.requireView().findViewById(SignedInScreens.id(main, "completeButton")).performClick();
        // The week start changes off the main thread, so this loop settles and sleeps 50 ms up to
        // 100 times (about 5 s). It stops as soon as SUNDAY is current; if time runs out, the
        // assert below reports it as a plain mismatch.
        for (int tries = 0; tries < 100 && app.app.weekStartProvider().current().weekStart != DayOfWeek.SUNDAY; tries++) {
            settle();
            Thread.sleep(50);
        }
        assertEquals(DayOfWeek.SUNDAY, app.app.weekStartProvider().current().weekStart);
        // The expected row text comes from the app's own day formatter with the screen's
        // resources, so it follows the locale the test runs under.
        assertTrue(SignedInScreens.shows(main, AppHelpers.formatDayOfWeek(main.getResources(), DayOfWeek.SUNDAY)));
    }

    @Test
    public void chosenLanguageIsKeptAndApplied() throws Exception {
        SignedInScreens app = new SignedInScreens();
        FragmentActivity main = settings(app);
        click(main, "lang");
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("app_language");
        dialog.requireView().findViewById(SignedInScreens.id(main, "optionEnglish")).performClick();
        dialog.requireView().findViewById(SignedInScreens.id(main, "completeButton")).performClick();
        settle();
        // The choice must be stored as the option's code under "app_language" in the "settings"
        // preferences. The next line checks it is also applied app-wide as AppCompat's application
        // locales, whose tag for English is "en".
        assertEquals(LanguageOption.ENGLISH.code, app.app.getSharedPreferences("settings", 0).getString("app_language", null));
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags());
    }

    /** Under a Chinese locale (what choosing Chinese applies) the tab reads from values-zh: the unchosen language row says "follow system". */
    @Test
    @Config(qualifiers = "zh")
    public void showsChineseUnderAChineseLocale() throws Exception {
        FragmentActivity main = settings(new SignedInScreens());
        assertTrue(SignedInScreens.shows(main, "跟随系统"));
    }

    @Test
    public void chosenThemeIsKeptAndApplied() throws Exception {
        SignedInScreens app = new SignedInScreens();
        FragmentActivity main = settings(app);
        click(main, "themeMode");
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("app_themes");
        dialog.requireView().findViewById(SignedInScreens.id(main, "optionDarkMode")).performClick();
        dialog.requireView().findViewById(SignedInScreens.id(main, "completeButton")).performClick();
        settle();
        // The theme is stored as "dark" under "app_theme" in the same "settings" preferences, and
        // applied as AppCompat's default night mode MODE_NIGHT_YES.
        assertEquals("dark", app.app.getSharedPreferences("settings", 0).getString("app_theme", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    /**
     * The activity row shows while the server offers an activity (its configuration, an absolute address that the
     * origin setting reaches) and a tap opens its page in the web view; once the server offers none, the tab's next
     * visit shows no row.
     */
    @Test
    public void activityRowShowsWhileOfferedAndOpensItsPage() throws Exception {
        // The configuration is enabled, for the android platform, with schema version 1 and an
        // absolute content address. The web view is later expected to load exactly that address.
        JsonObject activity = new JsonObject();
        activity.addProperty("schemaVersion", 1);
        activity.addProperty("platform", "android");
        activity.addProperty("activityId", "social-media-posting-activity-02");
        activity.addProperty("contentUrl", "https://www.routes.example/posting");
        activity.addProperty("enabled", true);
        // This goes on the shared server before the tab opens and stays there until it is set back
        // to null below.
        server.server.activityConfiguration = activity;
        SignedInScreens app = new SignedInScreens();
        FragmentActivity main = settings(app);
        View row = main.findViewById(SignedInScreens.id(main, "promotionActivitySection"));
        // The lambda yields the row only when it is shown and has a height above zero. A row that
        // is visible but not yet laid out therefore does not count.
        assertNotNull(SignedInScreens.await(() -> row.isShown() && row.getHeight() > 0 ? row : null));
        assertTrue(SignedInScreens.shows(main, main.getString(R.string.settings_promotion_activity)));
        click(main, "promotionActivity");
        Activity page = app.start(next(main));
        assertEquals("https://www.routes.example/posting", shadowOf((WebView) page.findViewById(SignedInScreens.id(page, "webView"))).getLastLoadedUrl());

        // Once the server offers no activity, the row is expected to change only on the tab's next
        // visit. The test therefore moves to tab 0, settles, and returns to tab 3, which must be
        // the settings tab in the bottom navigation's order.
        server.server.activityConfiguration = null;
        ViewGroup tabs = main.findViewById(SignedInScreens.id(main, "bottomNavigation"));
        tabs.getChildAt(0).performClick();
        settle();
        tabs.getChildAt(3).performClick();
        // The row must end as GONE; merely invisible would not pass.
        assertNotNull(SignedInScreens.await(() -> row.getVisibility() == View.GONE ? row : null));
    }

    /** An unpaid user's promotion shows on the tab as its rounded discount: a 0.55 price ratio is 45% off. */
    @Test
    public void unpaidUserPromotionShowsItsDiscount() throws Exception {
        JsonObject offer = new JsonObject();
        offer.addProperty("promotionKey", "unpaidUserPromotionForYearPro");
        offer.addProperty("startTimeMillis", 0L);
        // Start 0 and end Long.MAX_VALUE keep the offer current at any clock time.
        offer.addProperty("endTimeMillis", Long.MAX_VALUE);
        offer.addProperty("planCode", "annual");
        // promotionConfig is a JSON string nested in the JSON and keyed by currency. Its 0.55 is
        // the price ratio (16.5 / 30 = 0.55), expected on screen as (1 − 0.55) × 100 = 45% off.
        offer.addProperty("promotionConfig", "{\"cny\":{\"planId\":3,\"discountPercentage\":0.55,\"priceNumber\":16.5,"
                + "\"localizedPriceString\":\"16.5\",\"regularPriceNumber\":30,\"localizedRegularPriceString\":\"30\"}}");
        // The offer goes in the full_ability_annual_pro slot, the key the promotion map is read
        // by.
        server.server.promotions.put("full_ability_annual_pro", offer);
        try {
            SignedInScreens app = new SignedInScreens();
            // A fresh account is signed up on the shared server before the tab opens, so the
            // promotion is fetched for a signed-in user.
            app.signUp(server, "13900000011");
            FragmentActivity main = settings(app);
            TextView discount = main.findViewById(SignedInScreens.id(main, "promotionDiscount"));
            assertNotNull(SignedInScreens.await(() -> discount.isShown() ? discount : null));
            assertEquals("45% off", discount.getText().toString());
        } finally {
            // The finally block clears every promotion even when an assert fails, so later tests
            // in the class see none.
            server.server.promotions.clear();
        }
    }

    /** The main screen opened on its settings tab by the main route. */
    private static FragmentActivity settings(SignedInScreens app) {
        // A navigation request for the SETTINGS tab, with its other four fields null, becomes the
        // main route's argument. The cast to FragmentActivity gives the dialog tests the support
        // fragment manager.
        Object args = SearchRouteHelpers.toAnalyticsEvent(new MainNavigationRequest(MainTab.SETTINGS, null, null, null, null));
        return (FragmentActivity) app.open(RouteIntents.MAIN_ROUTE.spec, args);
    }
}
