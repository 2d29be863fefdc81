/*
 * Binds a layout whose root is itself a single TextView, so there are no children to search for:
 * bind checks for null, casts the root and stores that same object as both rootView and goalTitle.
 * The inflate overloads inflate the layout, optionally add it to a parent, and then bind it.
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

/** ViewBinding for {@code activity_main_fragment_statistics_progress_details_card_goal_title.xml}. */
public final class ActivityMainFragmentStatisticsProgressDetailsCardGoalTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView goalTitle;

  private ActivityMainFragmentStatisticsProgressDetailsCardGoalTitleBinding(
      @NonNull TextView rootView, @NonNull TextView goalTitle) {
    this.rootView = rootView;
    this.goalTitle = goalTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentStatisticsProgressDetailsCardGoalTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsProgressDetailsCardGoalTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the layout params, and adding happens below
    // when requested.
    View root = inflater.inflate(R.layout.activity_main_fragment_statistics_progress_details_card_goal_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsProgressDetailsCardGoalTitleBinding bind(
      @NonNull View rootView) {
    // Rejects null explicitly with the message rootView, since the later cast would otherwise pass
    // null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // goalTitle is the root view itself, not a child; a root that is not a TextView throws
    // ClassCastException here.
    TextView goalTitle = (TextView) rootView;

    return new ActivityMainFragmentStatisticsProgressDetailsCardGoalTitleBinding((TextView) rootView,
        goalTitle);
  }
}
