/*
 * RecyclerView list adapter that shows a task's log rows in one of two layouts, fixed per adapter
 * by viewType: 0 gives quantity rows built from ProgressItem, any other value gives time rows
 * built from TimeLogListItem. onCreateViewHolder inflates the row layout, checks its required
 * children, and hands each holder the window plus the listener pair made in the constructor.
 * onBindViewHolder fills a holder from the item at a position. It picks a rounded background and
 * matching ripple from the item's first and last flags, then formats date, title and value text
 * using the system zone and the first configured locale.
 */
package unnamed;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import com.fenlania.relax.utils.StringUtils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.TaskQuantityLog;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class LogItemAdapter extends ListAdapter {
   /**
    * Fixed for the adapter's life; both onCreateViewHolder and onBindViewHolder switch on it
    * rather than on per-item view types.
    */
   public final int viewType;
   /**
    * Passed to every view holder this adapter creates.
    */
   public final Window window;
   public final Function1 onEditListener;
   public final Function1 onDeleteListener;
   /**
    * One listener pair is shared by all holders, and each listener is built with a reference to
    * this adapter.
    */
   public final Function1 firstListener;
   public final Function1 secondListener;

   public LogItemAdapter(final Window window, final Function1 onEditListener, final Function1 onDeleteListener, final int viewType) {
      // The comparator argument is chosen by the same viewType == 1 test that picks the listeners
      // below.
      super(new ItemComparator(viewType == 1 ? 16 : 10));
      this.viewType = viewType;
      this.window = window;
      this.onEditListener = onEditListener;
      this.onDeleteListener = onDeleteListener;
      // Type 1 lists time logs, every other type lists quantity logs
      if (viewType == 1) {
         this.firstListener = new TimeLogListener(this, 0);
         this.secondListener = new TimeLogListener(this, 1);
      }
      else {
         this.firstListener = new QuantityLogListener(this, 0);
         this.secondListener = new QuantityLogListener(this, 1);
      }
   }


   @Override
   public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
      // Every row binds the same way; which branch runs depends only on the adapter's viewType.
      switch (this.viewType) {
         case 0 -> {
            // In this layout the items must be ProgressItem; anything else fails the cast.
            final Object item = this.getItem(position);
            final ProgressItem progressItem = (ProgressItem)item;
            final QuantityLogViewHolder quantityLogViewHolder = (QuantityLogViewHolder)holder;
            final QuantityLogItemBinding binding = quantityLogViewHolder.binding;
            final String title = progressItem.title;
            // Holders are reused across positions, so the holder's popup is dismissed before new
            // data is bound.
            quantityLogViewHolder.dismissPopup();
            final LogItemContent info = progressItem.info;
            final boolean isFirst = progressItem.isFirst;
            final boolean isLast = progressItem.isLast;
            // Picks the row shape from its place in its group. A lone row (first and last) gets
            // the fully rounded background; a three-row group gets top, middle and bottom in turn.
            int background;
            if (isFirst && isLast) {
               background = R.drawable.task_details_data_list_item_background;
            }
            else if (isFirst) {
               background = R.drawable.task_details_data_list_item_background_top;
            }
            else if (isLast) {
               background = R.drawable.task_details_data_list_item_background_bottom;
            }
            else {
               background = R.drawable.task_details_data_list_item_background_middle;
            }
            final RelativeLayout relativeLayout = (RelativeLayout)binding.root;
            final TextView textView = (TextView)binding.taskTitle;
            ((View)relativeLayout).setBackground(ProfileUtils.loadDrawable(((View)relativeLayout).getContext(), background));
            final Context context = ((View)relativeLayout).getContext();
            // The ripple foreground mirrors the background shape; the fully rounded background
            // falls through to the plain card ripple.
            int foreground;
            if (background == R.drawable.task_details_data_list_item_background_top) {
               foreground = R.drawable.card_ripple_foreground_top;
            }
            else if (background == R.drawable.task_details_data_list_item_background_bottom) {
               foreground = R.drawable.card_ripple_foreground_bottom;
            }
            else if (background == R.drawable.task_details_data_list_item_background_middle) {
               foreground = R.drawable.card_ripple_foreground_middle;
            }
            else {
               foreground = R.drawable.card_ripple_foreground;
            }
            ((View)relativeLayout).setForeground(ProfileUtils.loadDrawable(context, foreground));
            final TextView textView2 = (TextView)binding.dateTime;
            final DayLog dayLog = info.dayLog;
            final TaskQuantityLog log = info.log;
            // Stays null unless both the day log and its date exist; setText(null) then shows
            // empty text.
            String formatDate = null;
            formatting: {
               if (dayLog != null) {
                  final LocalDate date;
                  if ((date = dayLog.date) != null) {
                     final ZoneId systemDefault = ZoneId.systemDefault();
                     final DateTimeUtils instance = DateTimeUtils.INSTANCE;
                     final long startOfDayMillis = DateTimeUtils.startOfDayMillis(date, systemDefault);
                     // Uses the language tag of the first locale in the view's configuration.
                     final String tag = ((View)relativeLayout).getResources().getConfiguration().getLocales().get(0).toLanguageTag();
                     final String formattedDate = DateTimeUtils.formatDate(startOfDayMillis, systemDefault, tag);
                     // The second half comes from the log's creation instant in the same zone. The
                     // text is the formatted day, a space, then that formatted instant.
                     final String format = Instant.ofEpochMilli(log.getCreatedAt()).atZone(systemDefault).format((DateTimeFormatter)DateTimeUtils.MONTH_FORMATTER.getValue());
                     formatDate = formattedDate + " " + format;
                     break formatting;
                  }
               }
               formatDate = null;
            }
            textView2.setText((CharSequence)formatDate);
            // A null title hides the view (8 is GONE). An empty title shows the unnamed string,
            // and any other title is shown as is.
            if (title != null) {
               textView.setVisibility(0);
               final Resources resources = ((View)relativeLayout).getResources();
               String shownTitle;
               if (title.length() == 0) {
                  shownTitle = resources.getString(R.string.unnamed);
               }
               else {
                  shownTitle = title;
               }
               textView.setText((CharSequence)shownTitle);
            }
            else {
               textView.setVisibility(8);
            }
            ((TextView)binding.value).setText((CharSequence)AppHelpers.formatTrimmedDecimal(log.getLoggedValue(), (String)null));
         }
         // Every viewType other than 0 binds as a time row.
         default -> {
            final Object item2 = this.getItem(position);
            // Items must be TimeLogListItem here; anything else fails the cast.
            final TimeLogListItem listItem = (TimeLogListItem)item2;
            final TimeLogViewHolder timeLogViewHolder = (TimeLogViewHolder)holder;
            final TimeLogItemBinding timeBinding = timeLogViewHolder.binding;
            timeLogViewHolder.dismissPopup();
            final TimeLogData data = listItem.data;
            final boolean first = listItem.isFirst;
            final boolean last = listItem.isLast;
            int timeBackground;
            if (first && last) {
               timeBackground = R.drawable.task_details_data_list_item_background;
            }
            else if (first) {
               timeBackground = R.drawable.task_details_data_list_item_background_top;
            }
            else if (last) {
               timeBackground = R.drawable.task_details_data_list_item_background_bottom;
            }
            else {
               timeBackground = R.drawable.task_details_data_list_item_background_middle;
            }
            // The same shape rules as the quantity branch apply: background from the first/last
            // flags, and a ripple that mirrors it. The date line is the start of startDate's day,
            // formatted with the first locale.
            final RelativeLayout relativeLayout2 = (RelativeLayout)timeBinding.root;
            final TextView textView3 = (TextView)timeBinding.titleView;
            ((View)relativeLayout2).setBackground(ProfileUtils.loadDrawable(((View)relativeLayout2).getContext(), timeBackground));
            ((View)relativeLayout2).setForeground(ProfileUtils.loadDrawable(((View)relativeLayout2).getContext(), timeBackground == R.drawable.task_details_data_list_item_background_top ? R.drawable.card_ripple_foreground_top : ((timeBackground == R.drawable.task_details_data_list_item_background_bottom) ? R.drawable.card_ripple_foreground_bottom : ((timeBackground == R.drawable.task_details_data_list_item_background_middle) ? R.drawable.card_ripple_foreground_middle : R.drawable.card_ripple_foreground))));
            ((TextView)timeBinding.dateView).setText(DateTimeUtils.formatDate(DateTimeUtils.startOfDayMillis(data.startDate, ZoneId.systemDefault()), ZoneId.systemDefault(), ((View)relativeLayout2).getResources().getConfiguration().getLocales().get(0).toLanguageTag()));
            final String title = data.taskTitle;
            // The title shows only for entries of a task other than the current one; for the
            // current task it is hidden even when present, with the same empty-title fallback
            // otherwise.
            if (title != null && !data.isCurrentTask) {
               textView3.setVisibility(0);
               final Resources resources2 = ((View)relativeLayout2).getContext().getResources();
               String shownTitle;
               if (title.length() == 0) {
                  shownTitle = resources2.getString(R.string.unnamed);
               }
               else {
                  shownTitle = title;
               }
               textView3.setText((CharSequence)shownTitle);
            }
            else {
               textView3.setVisibility(8);
            }
            final TextView textView4 = (TextView)timeBinding.timeView;
            final Resources resources3 = ((View)relativeLayout2).getContext().getResources();
            // The time line is the weekday name of startDate, a space, then the range text built
            // from the minute of day of startTime and endTime in the system zone.
            final DayOfWeek dayOfWeek = data.startDate.getDayOfWeek();
            final String dayName = com.fenlania.relax.utils.StringUtils.INSTANCE.getWeekDayText(resources3, dayOfWeek);
            // Used for the logged-time text, which formats totalSeconds with a space separator and
            // the flag set to true.
            final Resources resources4 = ((View)relativeLayout2).getContext().getResources();
            textView4.setText((CharSequence)(dayName + " " + com.fenlania.relax.utils.StringUtils.INSTANCE.getTimeMinutesRangeText(DateTimeUtils.minuteOfDay(data.startTime, ZoneId.systemDefault()), DateTimeUtils.minuteOfDay(data.endTime, ZoneId.systemDefault()))));
            ((TextView)timeBinding.loggedTimeView).setText((CharSequence)com.fenlania.relax.utils.StringUtils.INSTANCE.getTimeDurationText(resources4, data.totalSeconds, " ", true));
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int itemType) {
      // itemType is ignored; the layout depends only on this adapter's viewType.
      switch (this.viewType) {
         case 0 -> {
            // Inflated against the parent without attaching; RecyclerView attaches the row itself.
            final View inflate = HashCombiner.inflate(viewGroup, R.layout.feature_task_details_quantity_data_dialog_quantity_log_item, viewGroup, false);
            // Each required child is looked up in turn, and the first one missing raises a
            // NullPointerException naming its resource.
            final int id = R.id.dateTime;
            final TextView textView = (TextView)ViewBindings.findChildViewById(inflate, id);
            if (textView != null) {
               final int id2 = R.id.taskTitle;
               final TextView textView2 = (TextView)ViewBindings.findChildViewById(inflate, id2);
               if (textView2 != null) {
                  final int id3 = R.id.value;
                  final TextView textView3 = (TextView)ViewBindings.findChildViewById(inflate, id3);
                  if (textView3 != null) {
                     // The listeners are cast to QuantityLogListener, the type the constructor
                     // builds when viewType is not 1.
                     return new QuantityLogViewHolder(this.window, new QuantityLogItemBinding((RelativeLayout)inflate, textView, textView2, textView3), (QuantityLogListener)this.firstListener, (QuantityLogListener)this.secondListener);
                  }
                  Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id3)));
               }
               else {
                  Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id2)));
               }
            }
            else {
               Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
            }
            return null;
         }
         default -> {
            final View inflate2 = HashCombiner.inflate(viewGroup, R.layout.feature_task_details_timer_data_dialog_time_log_item, viewGroup, false);
            // Time rows need four children (date, logged time, time and title), checked in that
            // order.
            final int id4 = R.id.date;
            final TextView textView4 = (TextView)ViewBindings.findChildViewById(inflate2, id4);
            if (textView4 != null) {
               final int id5 = R.id.loggedTime;
               final TextView textView5 = (TextView)ViewBindings.findChildViewById(inflate2, id5);
               if (textView5 != null) {
                  final int id6 = R.id.time;
                  final TextView textView6 = (TextView)ViewBindings.findChildViewById(inflate2, id6);
                  if (textView6 != null) {
                     final int id7 = R.id.title;
                     final TextView textView7 = (TextView)ViewBindings.findChildViewById(inflate2, id7);
                     if (textView7 != null) {
                        // The listeners are cast to TimeLogListener, the type the constructor
                        // builds when viewType is 1.
                        return new TimeLogViewHolder(this.window, new TimeLogItemBinding((RelativeLayout)inflate2, textView4, textView5, textView6, textView7), (TimeLogListener)this.firstListener, (TimeLogListener)this.secondListener);
                     }
                     Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(id7)));
                  }
                  else {
                     Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(id6)));
                  }
               }
               else {
                  Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(id5)));
               }
            }
            else {
               Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(id4)));
            }
            return null;
         }
      }
   }
}
