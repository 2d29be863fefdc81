/*
 * Binds R.layout.activity_main_fragment_statistics_timing_distribution_list_goal_item, a
 * RelativeLayout root holding a FlexboxLayout, three TextViews, an ImageView and a
 * RoundedProgressBar, to final typed fields. Both inflate overloads route through bind, which
 * checks all six views in turn before calling the private constructor. A caller that already holds
 * an inflated view of this layout can call bind directly and skip inflation.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.fenlania.relax.R;
import com.fenlania.relax.shared.ui.RoundedProgressBar;

public final class ActivityMainFragmentStatisticsTimingDistributionListGoalItemBinding implements
    ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * content is the only field typed as the flexbox library's FlexboxLayout, bound here only as a
   * container view.
   */
  @NonNull
  public final FlexboxLayout content;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final TextView percent;

  /**
   * Held as the app's RoundedProgressBar type. bind checks only that the view is present, not its
   * state.
   */
  @NonNull
  public final RoundedProgressBar progressBar;

  @NonNull
  public final TextView title;

  private ActivityMainFragmentStatisticsTimingDistributionListGoalItemBinding(
      @NonNull RelativeLayout rootView, @NonNull FlexboxLayout content,
      @NonNull TextView duration, @NonNull ImageView expandButton, @NonNull TextView percent,
      @NonNull RoundedProgressBar progressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.duration = duration;
    this.expandButton = expandButton;
    this.percent = percent;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentStatisticsTimingDistributionListGoalItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsTimingDistributionListGoalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams that suit that parent
    // without adding it. addView follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_fragment_statistics_timing_distribution_list_goal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsTimingDistributionListGoalItemBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks straight to the throw and later ids are never searched, so each call
    // reports at most one missing view.
    missingId: {
      id = R.id.content;
      FlexboxLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.expandButton;
      ImageView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RoundedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      // The search covers only this rootView's tree, so a view with the same id elsewhere in the
      // window is never picked up.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root view to be a RelativeLayout.
      return new ActivityMainFragmentStatisticsTimingDistributionListGoalItemBinding(
          (RelativeLayout) rootView, content, duration, expandButton, percent, progressBar, title);
    }
    // For example, if only progressBar is missing, the first four lookups succeed and the message
    // names progressBar's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
