/*
 * Binds the time-log row layout. inflate builds it from
 * R.layout.activity_task_details_timing_data_dialog_time_log_item, and bind looks up four
 * TextViews under a RelativeLayout root: date, loggedTime, time and title. It uses the same
 * inflate-then-bind path and missing-view check as the other bindings here, with every field set
 * once in the private constructor.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ActivityTaskDetailsTimingDataDialogTimeLogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView loggedTime;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * The four TextView parameters share one type, so their order must match the fields or the wrong
   * text views would be attached without a compile error.
   */
  private ActivityTaskDetailsTimingDataDialogTimeLogItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView date, @NonNull TextView loggedTime, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.loggedTime = loggedTime;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailsTimingDataDialogTimeLogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailsTimingDataDialogTimeLogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row's own root; parent, when given, still shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_task_details_timing_data_dialog_time_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailsTimingDataDialogTimeLogItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order date, loggedTime, time, title, and id keeps the last one tried.
      // For example, if time is missing, the error names R.id.time.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.loggedTime;
      TextView loggedTime = ViewBindings.findChildViewById(rootView, id);
      if (loggedTime == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityTaskDetailsTimingDataDialogTimeLogItemBinding((RelativeLayout) rootView,
          date, loggedTime, time, title);
    }
    // Turns the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
