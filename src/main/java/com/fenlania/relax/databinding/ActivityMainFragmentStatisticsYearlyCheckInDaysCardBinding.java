/*
 * Binds R.layout.activity_main_fragment_statistics_yearly_check_in_days_card, a RelativeLayout
 * root containing two TextViews and the app's Heatmap view. inflate builds the tree and defers to
 * bind. bind finds checkInDetails, heatmap and title in that order and constructs the binding only
 * if all three are present; otherwise it throws, naming the first absent id.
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
import com.fenlania.relax.feature.statistics.yearly.check_in_days_card.Heatmap;

public final class ActivityMainFragmentStatisticsYearlyCheckInDaysCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkInDetails;

  /**
   * Typed as Heatmap, so callers reach its own methods without casting.
   */
  @NonNull
  public final Heatmap heatmap;

  @NonNull
  public final TextView title;

  private ActivityMainFragmentStatisticsYearlyCheckInDaysCardBinding(
      @NonNull RelativeLayout rootView, @NonNull TextView checkInDetails,
      @NonNull Heatmap heatmap, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkInDetails = checkInDetails;
    this.heatmap = heatmap;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentStatisticsYearlyCheckInDaysCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attaching is never attempted on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsYearlyCheckInDaysCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only on request, which keeps a null parent
    // valid when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_main_fragment_statistics_yearly_check_in_days_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsYearlyCheckInDaysCardBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkInDetails;
      TextView checkInDetails = ViewBindings.findChildViewById(rootView, id);
      if (checkInDetails == null) {
        break missingId;
      }

      id = R.id.heatmap;
      // If a view under R.id.heatmap exists but is not a Heatmap, the implicit cast at this
      // assignment throws ClassCastException.
      Heatmap heatmap = ViewBindings.findChildViewById(rootView, id);
      if (heatmap == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type fails this cast.
      return new ActivityMainFragmentStatisticsYearlyCheckInDaysCardBinding((RelativeLayout) rootView,
          checkInDetails, heatmap, title);
    }
    // For example, if title alone is missing, id is R.id.title here and the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
