/*
 * Click handler for the widget gallery screen whose behavior is fixed by the action code given at
 * construction. Code 0 finishes the activity, and every other code opens the widget help page
 * after passing its address through WidgetCatalog.instance.withOsInfo.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.fenlania.relax.feature.widget_gallery.WidgetGalleryActivity;

public final class ActionClickListener3 implements View.OnClickListener {
    public final int action;
    public final WidgetGalleryActivity activity;

    public ActionClickListener3(WidgetGalleryActivity widgetGalleryActivity, int i) {
        this.action = i;
        this.activity = widgetGalleryActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Activity activity2 = this.activity;
        // Only 0 is matched, so any other code, such as 1 or -3, takes the help-link branch.
        switch (i) {
            case 0:
                int i2 = WidgetGalleryActivity.INIT_MARKER;
                activity2.finish();
                return;
            default:
                int i3 = WidgetGalleryActivity.INIT_MARKER;
                CommonUtils2.openLink(activity2, WidgetCatalog.instance.withOsInfo("https://app.example/zh/help/widgets-android.html"));
                return;
        }
    }
}
