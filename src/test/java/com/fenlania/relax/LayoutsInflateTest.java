package com.fenlania.relax;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Inflates every layout of src/main/res: through its binding class where one is built (so bind() finds each view),
 * through RemoteViews for app widget layouts, else plainly. OUT: layouts whose view classes are not in the build.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutsInflateTest {
    private static final Set<String> OUT = Set.of(
            // DateTimePicker waits for CommonUtils.kt (feature_timer also for NotificationAccessView)
            "feature_create_edit_quantity_log",
            "feature_create_edit_time_log",
            "feature_create_edit_task_loop_info_dialog_fragment_main_content",
            "feature_create_edit_task_loop_info_dialog_fragment_custom_frequency_content",
            "feature_timer",
            "shared_date_range_picker_dialog_content",
            "activity_add_quantity",
            "activity_create_edit_quantity_log",
            "activity_create_edit_time_log",
            "activity_timer",
            "activity_create_edit_task_loop_info_dialog_fragment_main_content",
            "activity_create_edit_task_loop_info_dialog_fragment_custom_frequency_content",
            "component_date_range_picker_dialog_content",
            // ColorPickerPanel, DateRangePicker and MainBottomNavigationView wait for the classes they call
            "feature_create_edit_goal_activity_basic_info_step",
            "feature_create_edit_goal_color_picker_dialog_content",
            "activity_create_edit_goal_color_picker_dialog_content",
            "activity_create_edit_task",
            "feature_main",
            // statistics cards waiting: RingPieChart, ProgressDetailsCard, DoneGoalsCard, DailyCompletionRateCard
            "feature_main_fragment_statistics_timer_distribution_by_goal_card",
            "feature_main_fragment_statistics_fragment_daily",
            "feature_main_fragment_statistics_fragment_weekly",
            "feature_main_fragment_statistics_fragment_monthly",
            "feature_main_fragment_statistics_fragment_yearly",
            "activity_main_fragment_statistics_fragment_daily",
            "activity_main_fragment_statistics_fragment_weekly",
            "activity_main_fragment_statistics_fragment_monthly",
            "activity_main_fragment_statistics_fragment_yearly",
            // BannerViewPager has no stand-in: only the other version uses it
            "activity_pro_subscription");

    @Test
    public void everyLayoutInflates() {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Relax);
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup parent = new FrameLayout(context);
        List<String> failures = new ArrayList<>();
        for (File file : new File("../src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            if (OUT.contains(name)) continue;
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            try {
                if (name.startsWith("widget_")) {
                    new RemoteViews(context.getPackageName(), id).apply(context, parent);
                } else {
                    try {
                        bindingClass(name).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, parent, false);
                    } catch (ClassNotFoundException noBinding) {
                        inflater.inflate(id, parent, name.equals("shared_notification_access"));
                    }
                }
            } catch (Throwable e) {
                failures.add(name + ": " + (e.getCause() != null ? e.getCause() : e));
            }
            parent.removeAllViews();
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static Class<?> bindingClass(String layout) throws ClassNotFoundException {
        StringBuilder name = new StringBuilder("com.fenlania.relax.databinding.");
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return Class.forName(name.append("Binding").toString());
    }
}
