/*
 * Lists the layout directory and inflates each file not in OUT, picking the route by name prefix
 * and by whether bindingClass can load a generated binding. measureOnPhone then measures and lays
 * out every root at the configured screen size, so its views get real bounds. findOverlaps walks
 * the tree and compares sibling frames, built by frame and labelled by name. Inflation errors and
 * overlaps go into two separate lists instead of being thrown at once, so one run reports every
 * broken layout; both lists must be empty at the end.
 */
package com.fenlania.relax;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Inflates every layout of src/main/res: through its binding class where one is built (so bind() finds each view),
 * through RemoteViews for app widget layouts, else plainly. OUT: layouts whose view classes are not in the build.
 * Each is then measured on a phone's screen (360x760 dp at xxhdpi, 1080x2280 px), and two visible siblings with a size
 * that lie over one another fail it, in the groups that the layout file places (not inside a library's own view),
 * unless MEANT names one of them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w360dp-h760dp-xxhdpi")
public class LayoutsInflateTest {
    /**
     * Entries are layout file names without .xml, and they are skipped before any inflation.
     */
    private static final Set<String> OUT = Set.of(
            // BannerViewPager has no stand-in: only the other version uses it
            "activity_pro_subscription");

    /** layout#id: a view that its siblings are meant to lie over or under, and why. */
    private static final Map<String, String> MEANT = Map.ofEntries(
            Map.entry("activity_main_fragment_goals_goal_card#actionArea", "the card's swipe actions, under mainContainer"),
            Map.entry("activity_goal_details_task_card#leftActionArea", "the card's swipe action, under mainContainer"),
            Map.entry("activity_task_details_task_card#leftActionArea", "the card's swipe action, under mainContainer"),
            Map.entry("activity_main_fragment_tasks_month_task_list_dialog_task_card#leftActionArea", "the card's swipe action"),
            Map.entry("activity_main_fragment_tasks_week_task_list_task_card#leftActionArea", "the card's swipe action"),
            Map.entry("component_task_list_at_date_task_card#leftActionArea", "the card's swipe action, under mainContainer"),
            Map.entry("activity_task_details_loop_data_dialog_calendar_day_item#progress", "the ring around the day's number"),
            Map.entry("activity_my_account#proInfoRow", "the Pro row's tap area, under its title and due date"),
            Map.entry("component_color_picker_panel_color_item#colorRing", "the ring around the colour's circle"),
            Map.entry("shared_color_picker_panel_color_item#colorRing", "the ring around the colour's circle"),
            Map.entry("feature_goal_details_task_card#mainContainer", "the card's content, over its swipe actions"),
            Map.entry("feature_task_details_task_card#mainContainer", "the card's content, over its swipe actions"),
            Map.entry("feature_goal_details_task_card#leftActionArea", "the card's swipe action, under its content"),
            Map.entry("feature_goal_details_task_card#rightActionArea", "the card's swipe action, under its content"),
            Map.entry("feature_goal_details_task_card#dndPreview", "the drag preview, over the card while it is dragged"),
            Map.entry("feature_task_details_task_card#leftActionArea", "the card's swipe action, under its content"),
            Map.entry("feature_task_details_task_card#rightActionArea", "the card's swipe action, under its content"),
            Map.entry("feature_task_details_task_card#dndPreview", "the drag preview, over the card while it is dragged"),
            Map.entry("feature_main_fragment_statistics#tabDividerContainer", "the dividers between the tabs, over the tab row"),
            Map.entry("feature_main_fragment_tasks#monthCalendarViewContainer", "the month calendar, over the week calendar and its list in month mode"),
            Map.entry("feature_completed_goals_goal_card#mainContainer", "the card's content, over its swipe actions"),
            Map.entry("feature_timer#countUpProgressBar", "the count-up ring, in the count-down ring's place (one of them shows)"),
            Map.entry("feature_timer#stopButtonProgressBar", "the hold-to-stop progress, drawn round the stop button's word"),
            Map.entry("feature_timer#startedButtonContainer", "the running timer's buttons, in the start button's place (one of them shows)"),
            Map.entry("feature_goal_details_fragment_todo_goal_content#placeholder", "the empty list's text, shown only when taskList is hidden"),
            Map.entry("widget_task_detail_normal#widgetProOverlay", "the Pro lock over the widget"),
            Map.entry("widget_task_detail_loop#widgetProOverlay", "the Pro lock over the widget"),
            Map.entry("widget_task_detail_quantity#widgetProOverlay", "the Pro lock over the widget"),
            Map.entry("widget_goal_detail#widgetProOverlay", "the Pro lock over the widget"),
            Map.entry("widget_goal_detail_empty#widgetProOverlay", "the Pro lock over the widget"),
            Map.entry("widget_task_timer#widgetProOverlay", "the Pro lock over the widget"),
            Map.entry("widget_check_in_tasks#widgetProOverlay", "the Pro lock over the widget"),
            Map.entry("widget_progress_tasks#widgetProOverlay", "the Pro lock over the widget"),
            Map.entry("widget_progress_tasks_two_columns#widgetProOverlay", "the Pro lock over the widget"),
            Map.entry("widget_month_tasks#widgetProOverlay", "the Pro lock over the widget"),
            Map.entry("widget_goal_detail#settingButton", "the settings button in the panel's top end corner"),
            Map.entry("widget_goal_detail#backgroundImage", "the widget's background picture, under its panel"),
            Map.entry("widget_task_detail_loop#checkInButtonBackground", "the check-in button's background, under the button"),
            Map.entry("widget_progress_tasks_item#progressBackground", "the row's progress fill, under its texts"),
            Map.entry("widget_week_tasks_item#background", "the row's background, under its texts"));

    /** The view groups whose children a layout file places; a library's own view lays out its own children. */
    private static final Set<String> PLACED = Set.of("android.widget.LinearLayout", "android.widget.RelativeLayout",
            "android.widget.FrameLayout", "android.widget.RadioGroup", "android.widget.ScrollView",
            "androidx.core.widget.NestedScrollView", "androidx.constraintlayout.widget.ConstraintLayout",
            "androidx.coordinatorlayout.widget.CoordinatorLayout", "androidx.cardview.widget.CardView",
            "com.google.android.flexbox.FlexboxLayout");

    @Test
    public void everyLayoutInflates() {
        // The app theme is wrapped around the context so that theme attributes used by the layouts
        // resolve during inflation.
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Relax);
        LayoutInflater inflater = LayoutInflater.from(context);
        // One parent is shared by every layout: it supplies layout params for inflation without
        // attaching, and it is emptied at the end of each pass.
        ViewGroup parent = new FrameLayout(context);
        List<String> failures = new ArrayList<>();
        List<String> overlaps = new ArrayList<>();
        for (File file : new File("../src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            if (OUT.contains(name)) continue;
            // getIdentifier returns 0 for a name with no layout resource; inflating that id
            // throws, and the error is recorded as a failure.
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            try {
                View root;
                // RemoteViews.apply inflates only view classes that RemoteViews allows, so a
                // widget layout that uses any other view fails here.
                if (name.startsWith("widget_")) {
                    root = new RemoteViews(context.getPackageName(), id).apply(context, parent);
                } else {
                    try {
                        // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean)
                        // with attachToParent false. Any exception it throws arrives wrapped in an
                        // InvocationTargetException.
                        Object binding = bindingClass(name).getMethod("inflate", LayoutInflater.class, ViewGroup.class,
                                boolean.class).invoke(null, inflater, parent, false);
                        root = (View) binding.getClass().getMethod("getRoot").invoke(binding);
                    } catch (ClassNotFoundException noBinding) {
                        // the merge layout's host is NotificationAccessView, a vertical LinearLayout
                        LinearLayout host = new LinearLayout(context);
                        host.setOrientation(LinearLayout.VERTICAL);
                        // A merge layout has no root of its own and can only be inflated attached
                        // to a parent, so it goes into the host, and the host is returned as root.
                        // Other layouts without a binding are inflated unattached.
                        root = name.equals("shared_notification_access") ? inflater.inflate(id, host, true) : inflater.inflate(id, parent, false);
                    }
                }
                // Measuring and laying out must come first: before layout every frame is
                // zero-sized, and findOverlaps would skip each view.
                measureOnPhone(root);
                findOverlaps(name, root, overlaps);
            } catch (Throwable e) {
                // Throwable also catches errors such as NoClassDefFoundError. The cause is
                // reported when present, so a reflective call shows the layout's own exception
                // rather than InvocationTargetException.
                failures.add(name + ": " + (e.getCause() != null ? e.getCause() : e));
            }
            parent.removeAllViews();
        }
        // Each failure becomes one line of the message. The overlap assertion runs only when every
        // layout inflated.
        assertEquals(String.join("\n", failures), 0, failures.size());
        assertEquals("views drawn over one another:\n" + String.join("\n", overlaps), 0, overlaps.size());
    }

    private static void measureOnPhone(View root) {
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        ViewGroup.LayoutParams params = root.getLayoutParams();
        // Width is always exact. Height is exact only when the root's own height is match_parent,
        // and AT_MOST otherwise, so a wrap_content root takes the height it needs up to the
        // screen's. A root without layout params, such as the merge host, counts as not filling.
        boolean fills = params != null && params.height == ViewGroup.LayoutParams.MATCH_PARENT;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, fills ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
        // Laying out at the origin sets each view's left, top, right and bottom, which frame
        // reads.
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    private static void findOverlaps(String layout, View view, List<String> overlaps) {
        // Only groups whose exact class name is in PLACED are checked or descended into. A
        // subclass of one of them, or a library view, ends the walk at that view.
        if (!(view instanceof ViewGroup) || !PLACED.contains(view.getClass().getName())) return;
        ViewGroup group = (ViewGroup) view;
        List<View> shown = new ArrayList<>();
        String first = null;
        int count = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // An invisible or gone child is skipped together with its subtree.
            if (child.getVisibility() != View.VISIBLE) continue;
            // Recursion comes before the size check, so a zero-sized child group still has its own
            // children checked.
            findOverlaps(layout, child, overlaps);
            // A zero-sized child is neither compared nor kept for later siblings.
            if (child.getWidth() <= 0 || child.getHeight() <= 0) continue;
            // Each child is compared with every earlier kept sibling, so each pair is tested once.
            for (View other : shown) {
                // Rect.intersects is strict: frames that only share an edge, such as 0,0-100,50
                // and 100,0-200,50, do not overlap. A pair is let through when either child's
                // layout#name key is in MEANT.
                if (Rect.intersects(frame(child), frame(other))
                        && !MEANT.containsKey(layout + "#" + name(child)) && !MEANT.containsKey(layout + "#" + name(other))) {
                    // Only the first overlapping pair in a group is described; later pairs are
                    // only counted.
                    if (count++ == 0) {
                        first = layout + ": " + name(other) + " " + frame(other).toShortString() + " and " + name(child)
                                + " " + frame(child).toShortString() + " in " + name(group);
                    }
                }
            }
            shown.add(child);
        }
        // Adds one line per group. With three pairs, the line shows the first pair followed by
        // "(and 2 more pairs)".
        if (first != null) overlaps.add(count > 1 ? first + " (and " + (count - 1) + " more pairs)" : first);
    }

    private static Rect frame(View view) {
        // Edges are relative to the parent, so siblings in one group compare directly.
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    private static String name(View view) {
        // A view without an id is named by its simple class name, and an id with no resource entry
        // by its number.
        if (view.getId() == View.NO_ID) return view.getClass().getSimpleName();
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }

    private static Class<?> bindingClass(String layout) throws ClassNotFoundException {
        StringBuilder name = new StringBuilder("com.fenlania.relax.databinding.");
        // Each underscore-separated part is capitalised and the parts are joined: feature_timer
        // gives com.fenlania.relax.databinding.FeatureTimerBinding. An empty part, as from a
        // leading underscore, makes charAt throw, and the caller records that as a failure.
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        // When no binding class was generated, ClassNotFoundException makes the caller fall back
        // to plain inflation.
        return Class.forName(name.append("Binding").toString());
    }
}
