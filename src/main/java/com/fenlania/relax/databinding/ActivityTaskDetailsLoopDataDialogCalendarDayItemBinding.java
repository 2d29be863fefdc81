/*
 * Binds one calendar day cell. inflate builds
 * R.layout.activity_task_details_loop_data_dialog_calendar_day_item, and bind resolves its icon,
 * CircularProgressBar, text and todayBar views into final fields under a FrameLayout root. bind
 * either returns a binding with all four fields filled or throws a NullPointerException naming the
 * first of those ids it could not find.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ActivityTaskDetailsLoopDataDialogCalendarDayItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CircularProgressBar progress;

  @NonNull
  public final TextView text;

  /**
   * todayBar is typed as a plain View, so without a cast only View methods such as setVisibility
   * apply to it.
   */
  @NonNull
  public final View todayBar;

  private ActivityTaskDetailsLoopDataDialogCalendarDayItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icon, @NonNull CircularProgressBar progress, @NonNull TextView text,
      @NonNull View todayBar) {
    this.rootView = rootView;
    this.icon = icon;
    this.progress = progress;
    this.text = text;
    this.todayBar = todayBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailsLoopDataDialogCalendarDayItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailsLoopDataDialogCalendarDayItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the cell's own root. When attaching is asked
    // for, addView does it below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_details_loop_data_dialog_calendar_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailsLoopDataDialogCalendarDayItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order icon, progress, text, todayBar. id keeps the one being tried, so
      // a missing progress leaves id as R.id.progress for the message below.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.todayBar;
      View todayBar = ViewBindings.findChildViewById(rootView, id);
      if (todayBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout.
      return new ActivityTaskDetailsLoopDataDialogCalendarDayItemBinding((FrameLayout) rootView,
          icon, progress, text, todayBar);
    }
    // getResourceName turns the failed id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
