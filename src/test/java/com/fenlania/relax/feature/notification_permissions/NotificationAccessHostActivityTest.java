/*
 * Drives the timer screen's notification notice end to end under Robolectric: the system reports
 * notifications as off, the notice's action is clicked, and the activity it launches must be
 * NotificationAccessHostActivity asking for POST_NOTIFICATIONS alone. The test then grants the
 * permission, feeds the grant back through onRequestPermissionsResult, and expects the host to
 * finish and the app's shared operation request to reach ResolutionState.Allowed.
 */
package com.fenlania.relax.feature.notification_permissions;

import static com.fenlania.relax.SignedInScreens.click;
import static com.fenlania.relax.SignedInScreens.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.pm.PackageManager;

import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.domain.model.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.NavigationGraph;
import unnamed.ResolutionState;
import unnamed.RouteEnvelope;
import unnamed.RouteType;

/** The runtime notification-permission host (job 34), as the timer screen's notification notice starts it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationAccessHostActivityTest {
    @Test
    public void timerNoticeRequestsThePermissionAndHandsTheResultOn() throws Exception {
        SignedInScreens app = new SignedInScreens();
        // Before POST_NOTIFICATIONS is granted, the system reports the app's notifications as off.
        NotificationManager notifications = app.app.getSystemService(NotificationManager.class);
        shadowOf(notifications).setNotificationsEnabled(false);
        Task task = app.task(app.goal("Read"), "Chapter 1");
        // The timer route is opened with a Start envelope whose payload is the new task's id as a
        // string.
        Activity timer = app.open(NavigationGraph.timerRoute.spec, new RouteEnvelope(RouteType.Start, task.getId().toString()));
        click(timer, "notificationAccessAction");
        // next takes the intent the click fired, and app.start turns that intent into a running
        // activity so its class and requests can be inspected.
        Activity host = app.start(next(timer));
        assertEquals(NotificationAccessHostActivity.class, host.getClass());
        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);
        // Both the package grant and the manager's enabled flag are switched before the result is
        // delivered, so any recheck the host makes in the callback sees the granted state.
        shadowOf(app.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(notifications).setNotificationsEnabled(true);
        // The request code and permission array are echoed back from the host's own request, so
        // the callback pairs with the request it made.
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        SignedInScreens.settle();
        assertTrue(host.isFinishing());
        // The resolution updates asynchronously. The loop settles the main looper up to 60 times
        // with 50 ms sleeps, about 3 s in all, and stops early once the state is Allowed. A
        // timeout is not an error here; the assertion that follows reports it.
        for (int tries = 0; tries < 60 && app.app.operationRequest().request.stateView.getValue().permission.resolution != ResolutionState.Allowed; tries++) {
            Thread.sleep(50);
            SignedInScreens.settle();
        }
        assertEquals(ResolutionState.Allowed, app.app.operationRequest().request.stateView.getValue().permission.resolution);
    }
}
