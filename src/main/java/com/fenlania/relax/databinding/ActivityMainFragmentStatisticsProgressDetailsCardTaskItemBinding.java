/*
 * Binds a layout whose root is one TextView, so bind does no child lookup: it checks the view for
 * null, casts it and stores the same object as both rootView and taskItem. The inflate overloads
 * inflate the layout, optionally add it to a parent, and then call bind.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlania.relax.R;

/** ViewBinding for {@code activity_main_fragment_statistics_progress_details_card_task_item.xml}. */
public final class ActivityMainFragmentStatisticsProgressDetailsCardTaskItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView taskItem;

  private ActivityMainFragmentStatisticsProgressDetailsCardTaskItemBinding(
      @NonNull TextView rootView, @NonNull TextView taskItem) {
    this.rootView = rootView;
    this.taskItem = taskItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentStatisticsProgressDetailsCardTaskItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsProgressDetailsCardTaskItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only provides layout params, and the add
    // happens below if requested.
    View root = inflater.inflate(R.layout.activity_main_fragment_statistics_progress_details_card_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsProgressDetailsCardTaskItemBinding bind(
      @NonNull View rootView) {
    // Explicit null check so a null view fails with the message rootView instead of being cast
    // through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // taskItem and rootView are the same object; a root of any other view type throws
    // ClassCastException here.
    TextView taskItem = (TextView) rootView;

    return new ActivityMainFragmentStatisticsProgressDetailsCardTaskItemBinding((TextView) rootView,
        taskItem);
  }
}
