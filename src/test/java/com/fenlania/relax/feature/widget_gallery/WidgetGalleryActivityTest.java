/*
 * Opens the widget gallery through its route with no arguments and drives its list three ways:
 * counting the adapter's rows against the widget catalog, clicking the first row's title to raise
 * a guide dialog, and clicking a later row to see which screen starts. Each test builds a fresh
 * SignedInScreens and finds views by id name through SignedInScreens.id.
 */
package com.fenlania.relax.feature.widget_gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlania.relax.R;
import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.feature.pro_subscription.ProSubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.NavRoutes;
import unnamed.NoRouteArgs;
import unnamed.WidgetCatalog;

/** The widget gallery (job 35): it lists every widget of the catalog, a free widget shows how to add it, and a Pro widget sends a user without Pro to the upgrade. */
@RunWith(RobolectricTestRunner.class)
public class WidgetGalleryActivityTest {
    @Test
    public void listsEveryWidget() throws Exception {
        Activity gallery = new SignedInScreens().open(NavRoutes.widgetGalleryRoute, NoRouteArgs.INSTANCE);
        RecyclerView list = gallery.findViewById(SignedInScreens.id(gallery, "listView"));
        // The adapter's count is compared, not the number of child views, so rows scrolled out of
        // view still count against the catalog's size.
        assertEquals(WidgetCatalog.widgets.size(), list.getAdapter().getItemCount());
        assertTrue(SignedInScreens.shows(gallery, gallery.getString(R.string.widget_today_tasks_label)));
    }

    @Test
    public void freeWidgetShowsItsGuide() throws Exception {
        Activity gallery = new SignedInScreens().open(NavRoutes.widgetGalleryRoute, NoRouteArgs.INSTANCE);
        RecyclerView list = gallery.findViewById(SignedInScreens.id(gallery, "listView"));
        list.getChildAt(0).findViewById(SignedInScreens.id(gallery, "titleRow")).performClick();
        // settle runs before ShadowDialog.getLatestDialog is read, so the dialog found is the one
        // the click opened.
        SignedInScreens.settle();
        TextView title = ShadowDialog.getLatestDialog().findViewById(SignedInScreens.id(gallery, "title"));
        assertEquals(gallery.getString(R.string.widget_today_tasks_label), title.getText().toString());
    }

    @Test
    public void proWidgetSendsAnUnpaidUserToUpgrade() throws Exception {
        Activity gallery = new SignedInScreens().open(NavRoutes.widgetGalleryRoute, NoRouteArgs.INSTANCE);
        RecyclerView list = gallery.findViewById(SignedInScreens.id(gallery, "listView"));
        // Position 3 may lie off screen, so the list is scrolled there and settled first.
        // findViewHolderForAdapterPosition gives null for a position with no bound view, and the
        // test takes this entry as a Pro widget.
        list.scrollToPosition(3);
        SignedInScreens.settle();
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(SignedInScreens.id(gallery, "titleRow")).performClick();
        Intent started = SignedInScreens.next(gallery);
        assertEquals(ProSubscriptionActivity.class.getName(), started.getComponent().getClassName());
    }
}
