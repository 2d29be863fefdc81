/*
 * Binds R.layout.activity_main_fragment_statistics_timing_distribution_list_task_item, whose root
 * is itself a FlexboxLayout holding two TextViews and an ImageView. inflate hands the inflated
 * root to bind. bind resolves the three children by id and wraps them, together with the root, in
 * a holder of final fields.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.fenlania.relax.R;

public final class ActivityMainFragmentStatisticsTimingDistributionListTaskItemBinding implements
    ViewBinding {
  /**
   * The root's own type is FlexboxLayout, so getRoot returns that type and bind casts the supplied
   * view to it.
   */
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView title;

  private ActivityMainFragmentStatisticsTimingDistributionListTaskItemBinding(
      @NonNull FlexboxLayout rootView, @NonNull TextView duration, @NonNull ImageView levelIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.duration = duration;
    this.levelIcon = levelIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentStatisticsTimingDistributionListTaskItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsTimingDistributionListTaskItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the explicit addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_fragment_statistics_timing_distribution_list_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsTimingDistributionListTaskItemBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order is duration, levelIcon, title. If levelIcon is absent, id is R.id.levelIcon when
    // the block exits, and title is never looked up.
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.levelIcon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of any type other than FlexboxLayout throws ClassCastException here, after all
      // three children were found.
      return new ActivityMainFragmentStatisticsTimingDistributionListTaskItemBinding(
          (FlexboxLayout) rootView, duration, levelIcon, title);
    }
    // Converts the failing numeric id into its resource name so the message identifies the view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
