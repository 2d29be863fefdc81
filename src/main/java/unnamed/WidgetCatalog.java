/*
 * Holds the widget gallery list and adds OS details to URIs. withOsInfo splits off any #fragment
 * and picks "?" or "&" as the separator. It takes the OS name and version from the first system
 * property in OsDetector's list that has a value, read through a bound systemProperty reference.
 * If none has one, it falls back to Build brand and display with the SDK level. It then appends
 * encoded osName and osVersion parameters and reattaches the fragment; the static block builds
 * eleven GalleryItem entries in a fixed order.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.os.Build;

import com.fenlania.relax.R;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class WidgetCatalog {
   public static final WidgetCatalog instance = new WidgetCatalog();
   public static final List widgets;

   public final String withOsInfo(String uri) {
      try {
         String base = uri;
         uri.getClass();
         // Bound reference to this class's systemProperty; get.invoke(key) below supplies each
         // candidate version string.
         TaskStatsBinder get = new TaskStatsBinder(1, this, WidgetCatalog.class, "systemProperty", "systemProperty(Ljava/lang/String;)Ljava/lang/String;", 0, 4);
         // Null checks on the Build fields that the fallback reads.
         Build.BRAND.getClass();
         Build.DISPLAY.getClass();
         Build.MANUFACTURER.getClass();
         int sdkInt = Build.VERSION.SDK_INT;
         // For "a/p?a=1#top", base becomes "a/p?a=1", the fragment is "top" and the separator is
         // "&".
         int hashIndex = StringsKt.indexOf(uri, "#", 0, false);
         if (hashIndex != -1) {
            base = uri.substring(0, hashIndex);
         }

         // With no "#", the empty default is used, so no fragment is reattached at the end.
         String fragment = StringsKt.substringAfter(uri, "#", "");
         String separator = "?";
         if (StringsKt.contains(base, "?", false)) {
            separator = "&";
         }

         Iterator iterator = OsDetector.versionProperties.iterator();
         WidgetSystemInfo info;
         String osName;
         // The first version property with a non-blank value decides the OS.
         do {
            boolean hasNext = iterator.hasNext();
            // info and osName are reset on each pass, so when the properties run out, info stays
            // null and the Build fallback runs.
            info = null;
            osName = "";
            if (!hasNext) {
               break;
            }

            ObjectPair property = (ObjectPair)iterator.next();
            String key = (String)property.first;
            String name = (String)property.second;
            Object value = get.invoke(key);
            // A blank value counts as absent, and the loop moves on to the next property.
            if (StringsKt.isBlank((String)value)) {
               value = null;
            }

            String version = (String)value;
            if (version != null) {
               int length = version.length();
               int index = 0;
               String trimmed;
               // Skip leading 'v' / 'V' characters.
               while (true) {
                  // A value made only of v's trims to empty, which later fails to parse.
                  if (index >= length) {
                     trimmed = "";
                     break;
                  }

                  char current = version.charAt(index);
                  if (current != 'v' && current != 'V') {
                     trimmed = version.substring(index);
                     break;
                  }

                  ++index;
               }

               // Strips two vendor prefixes and keeps the text before the first dot: "v14.0.2"
               // trims to "14.0.2", then "14", then parses to 14.
               String major = StringsKt.replace(StringsKt.replace(trimmed, "EmotionUI_", "", false), "MagicOS_", "", false);
               int dotIndex = StringsKt.indexOf(major, ".", 0, false);
               if (dotIndex != -1) {
                  major = major.substring(0, dotIndex);
               }

               Integer parsed = StringsKt.toIntOrNull(major, 10);
               int majorVersion;
               if (parsed != null) {
                  majorVersion = parsed;
               } else {
                  // Text that will not parse gives -1 rather than an exception.
                  majorVersion = -1;
               }

               if (ObjectEquality.equalsNullSafe(name, "")) {
                  // Integer division: 140 becomes 14, and -1 becomes 0.
                  majorVersion /= 10;
               }

               info = new WidgetSystemInfo(name, majorVersion);
            }
         } while (info == null);

         // Fallback: the name is chosen by brand checks in this order, and the version is the SDK
         // level.
         if (info == null) {
            String brand = Build.BRAND;
            String display = Build.DISPLAY;
            String manufacturer = Build.MANUFACTURER;
            if (OsDetector.brandMatches("", "redmi")) {
               Pattern pattern = Pattern.compile("", 66);
               pattern.getClass();
               display.getClass();
               if (pattern.matcher(display).matches()) {
                  osName = "HyperOS";
               }
            } else if (OsDetector.brandMatches("", "honor")) {
               // A case-insensitive search of the display string decides between HarmonyOS and
               // EMUI.
               if (StringsKt.contains(display, "harmonyos", true)) {
                  osName = "HarmonyOS";
               } else {
                  osName = "EMUI";
               }
            } else if (OsDetector.brandMatches("oppo", "realme", "oneplus")) {
               osName = "ColorOS";
            } else if (OsDetector.brandMatches("vivo", "")) {
               osName = "Funtouch";
            } else if (OsDetector.brandMatches("samsung")) {
               osName = "samsung";
            } else if (OsDetector.brandMatches("")) {
               osName = "FlymeOS";
            } else if (OsDetector.brandMatches("google")) {
               osName = "google";
            } else {
               // A brand that matches none of the checks reports "unknown".
               osName = "unknown";
            }

            info = new WidgetSystemInfo(osName, sdkInt);
         }

         // osName is URL-encoded in UTF-8, and the integer version needs no encoding. For example,
         // samsung with SDK 34 appends "osName=samsung&osVersion=34" after the separator.
         String withInfo = base + separator + kotlin.collections.CollectionsKt.joinToString(ListFactory.listOfArgs(new String[]{"osName=" + URLEncoder.encode(info.osName, "UTF-8"),
               "osVersion=" + info.osVersion}), "&", "", "", -1, "...", null);
         if (fragment.length() == 0) {
            return withInfo;
         } else {
            return withInfo + "#" + fragment;
         }
      } catch (Throwable thrown) {
         // Lets the checked UnsupportedEncodingException declared by URLEncoder.encode escape a
         // method that declares none.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // The first three entries pass false for the boolean argument, and every later one passes
      // true.
      WidgetPreviewShape shape = WidgetPreviewShape.TodayTasksWide;
      WidgetWidth width = WidgetWidth.FullWidth;
      GalleryItem todayTasks = new GalleryItem("today_tasks", R.string.widget_today_tasks_label, R.string.widget_gallery_description_today_tasks, R.drawable.widget_today_tasks_preview, false, width, shape);
      // width is reused: HalfWidth applies to the two square entries that follow.
      width = WidgetWidth.HalfWidth;
      WidgetPreviewShape square = WidgetPreviewShape.Square;
      GalleryItem todayTodoTasks = new GalleryItem("today_todo_tasks", R.string.widget_todo_tasks_label, R.string.widget_gallery_description_today_todo_tasks, R.drawable.widget_today_todo_tasks_preview, false, width, square);
      GalleryItem todayTimers = new GalleryItem("today_timers", R.string.widget_today_timers_label, R.string.widget_gallery_description_today_timers, R.drawable.widget_today_timers_preview, false, width, square);
      GalleryItem weekTasks = new GalleryItem("", R.string.widget_week_tasks_label, R.string.widget_gallery_description_week_tasks, R.drawable.widget_week_tasks_preview, true, WidgetWidth.FullWidth, WidgetPreviewShape.WeekTasksWide);
      GalleryItem monthTasks = new GalleryItem("month_tasks", R.string.widget_month_tasks_label, R.string.widget_gallery_description_month_tasks, R.drawable.widget_month_tasks_preview, true, WidgetWidth.FullWidth, WidgetPreviewShape.Portrait);
      GalleryItem goalDetail = new GalleryItem("goal_detail", R.string.widget_goal_detail_label, R.string.widget_gallery_description_goal_detail, R.drawable.widget_goal_detail_preview, true, WidgetWidth.HalfWidth, WidgetPreviewShape.Square);
      GalleryItem taskProgressTrend = new GalleryItem("task_progress_trend", R.string.widget_task_progress_trend_label, R.string.widget_gallery_description_task_progress_trend, R.drawable.widget_task_progress_trend_preview, true, WidgetWidth.HalfWidth, WidgetPreviewShape.Square);
      GalleryItem progressTasks = new GalleryItem("progress_tasks", R.string.widget_progress_tasks_label, R.string.widget_gallery_description_progress_tasks, R.drawable.widget_progress_tasks_preview, true, WidgetWidth.HalfWidth, WidgetPreviewShape.Square);
      GalleryItem taskTimer = new GalleryItem("task_timer", R.string.widget_task_timer_label, R.string.widget_gallery_description_task_timer, R.drawable.widget_task_timer_preview, true, WidgetWidth.HalfWidth, WidgetPreviewShape.Square);
      GalleryItem checkInTasks = new GalleryItem("check_in_tasks", R.string.widget_check_in_tasks_label, R.string.widget_gallery_description_check_in_tasks, R.drawable.widget_check_in_tasks_preview, true, WidgetWidth.FullWidth, WidgetPreviewShape.CheckInTasksWide);
      GalleryItem taskWeeklyCheckIn = new GalleryItem("task_weekly_check_in", R.string.widget_task_weekly_check_in_label, R.string.widget_gallery_description_task_weekly_check_in, R.drawable.widget_task_detail_preview, true, WidgetWidth.HalfWidth, WidgetPreviewShape.Square);
      // The array order becomes the order of widgets.
      widgets = ListFactory.listOfArgs(new GalleryItem[]{todayTasks, todayTodoTasks, todayTimers, weekTasks, monthTasks, goalDetail, taskProgressTrend, progressTasks, taskTimer, checkInTasks, taskWeeklyCheckIn});
   }
}
