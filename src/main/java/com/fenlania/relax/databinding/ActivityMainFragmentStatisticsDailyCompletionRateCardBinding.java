/*
 * Binds the daily completion rate card layout: two TextViews, a CustomLineChart, a nested
 * RelativeLayout and a Button, all under a RelativeLayout root. The inflate overloads build the
 * view tree and hand it to bind. bind resolves each child by id in field order and then either
 * builds the binding through the private constructor or throws an exception that names the first
 * id not found. The resulting fields are final, so a binding keeps the same view references for
 * its whole lifetime.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.statistics.daily_completion_rate_card.CustomLineChart;

public final class ActivityMainFragmentStatisticsDailyCompletionRateCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView completionRate;

  @NonNull
  public final CustomLineChart lineChart;

  @NonNull
  public final RelativeLayout nonProContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button upgradeProButton;

  /**
   * Called only from bind, with every argument already checked to be non-null.
   */
  private ActivityMainFragmentStatisticsDailyCompletionRateCardBinding(
      @NonNull RelativeLayout rootView, @NonNull TextView completionRate,
      @NonNull CustomLineChart lineChart, @NonNull RelativeLayout nonProContent,
      @NonNull TextView title, @NonNull Button upgradeProButton) {
    this.rootView = rootView;
    this.completionRate = completionRate;
    this.lineChart = lineChart;
    this.nonProContent = nonProContent;
    this.title = title;
    this.upgradeProButton = upgradeProButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentStatisticsDailyCompletionRateCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsDailyCompletionRateCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater use parent for layout
    // parameters but still return the card root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_main_fragment_statistics_daily_completion_rate_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsDailyCompletionRateCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each null result breaks out of this block, so control reaches the throw only with id set to
    // the view that failed.
    missingId: {
      id = R.id.completionRate;
      TextView completionRate = ViewBindings.findChildViewById(rootView, id);
      if (completionRate == null) {
        break missingId;
      }

      id = R.id.lineChart;
      CustomLineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // If nonProContent and title were both absent, the break happens here first, so the message
      // names nonProContent and not title.
      id = R.id.nonProContent;
      RelativeLayout nonProContent = ViewBindings.findChildViewById(rootView, id);
      if (nonProContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upgradeProButton;
      Button upgradeProButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeProButton == null) {
        break missingId;
      }

      // The cast assumes bind received the card's RelativeLayout root; any other view type fails
      // here with ClassCastException after all lookups pass.
      return new ActivityMainFragmentStatisticsDailyCompletionRateCardBinding(
          (RelativeLayout) rootView, completionRate, lineChart, nonProContent, title,
          upgradeProButton);
    }
    // The message names the resource of the first missing id, as "package:id/name", e.g.
    // "com.fenlania.relax:id/lineChart" if the chart is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return true, so callers never see a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
