/*
 * Opens the notification permission centre through its route with no arguments and checks two
 * things: the state label switches from the unoptimized string to the optimized one once
 * POST_NOTIFICATIONS is granted, and each settings row launches its own target. Every check reads
 * views by resource name through SignedInScreens.id and reads launched intents through next.
 */
package com.fenlania.relax.feature.notification_permissions;

import static com.fenlania.relax.SignedInScreens.click;
import static com.fenlania.relax.SignedInScreens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.fenlania.relax.SignedInScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.NavRoutes;
import unnamed.NoRouteArgs;

/** The notification permission centre (job 33): it shows whether notifications are allowed and leads to the notification, auto-launch and battery settings. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionsActivityTest {
    @Test
    public void showsTheNotificationPermissionState() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Activity centre = app.open(NavRoutes.notificationSettingsRoute, NoRouteArgs.INSTANCE);
        // With no grant, the label reads the unoptimized string resource.
        assertEquals(app.app.getString(R.string.unoptimized), state(centre));
        shadowOf(app.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // A fresh instance is opened after the grant, so the label is read anew rather than
        // depending on the first screen refreshing itself.
        centre = app.open(NavRoutes.notificationSettingsRoute, NoRouteArgs.INSTANCE);
        assertEquals(app.app.getString(R.string.optimized), state(centre));
    }

    @Test
    public void rowsLeadToTheirSettings() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Activity centre = app.open(NavRoutes.notificationSettingsRoute, NoRouteArgs.INSTANCE);
        click(centre, "settingsNotification");
        assertEquals(SettingsNotificationActivity.class, app.start(next(centre)).getClass());
        // A height above zero shows the auto-launch row is laid out and not collapsed before it is
        // clicked.
        assertTrue(centre.findViewById(SignedInScreens.id(centre, "settingsAutoLaunch")).getHeight() > 0);
        click(centre, "settingsAutoLaunch");
        assertEquals(SettingsAutoLaunchActivity.class, app.start(next(centre)).getClass());
        click(centre, "settingsBattery");
        // The battery row opens a system settings intent, not an in-app screen. It is checked by
        // its action and by a package: data URI naming this app, and it is never started.
        Intent exemption = next(centre);
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", exemption.getAction());
        assertEquals("package:" + app.app.getPackageName(), exemption.getDataString());
    }

    /**
     * Finds the state label by resource name and returns its current text for string comparison.
     */
    private static String state(Activity centre) {
        return ((TextView) centre.findViewById(SignedInScreens.id(centre, "settingsNotificationValue"))).getText().toString();
    }
}
