/*
 * Binds the daily statistics page: a LinearLayout, two ImageButtons and a TextView for the date
 * range, a NestedScrollView, the reviewEmoji and reviewMessage TextViews, and three views typed as
 * ProgressDetailsCard, SummaryCard and TimingDistributionByGoalCard, all under a RelativeLayout
 * root. Callers reach bind either directly, with a view inflated elsewhere, or through inflate,
 * which inflates the layout first. bind resolves all ten views by id in field order and passes
 * them to the private constructor in one call, or throws an exception naming the first missing id.
 * Because the card fields use their own classes, the views in the layout must be instances of
 * those classes for the assignments in bind to succeed.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;
import com.fenlania.relax.activity.main.statistics.progress_details_card.ProgressDetailsCard;
import com.fenlania.relax.activity.main.statistics.summary_card.SummaryCard;
import com.fenlania.relax.activity.main.statistics.timing_distribution_by_goal_card.TimingDistributionByGoalCard;

public final class ActivityMainFragmentStatisticsFragmentDailyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dateRangeContainer;

  @NonNull
  public final ImageButton dateRangeNextButton;

  @NonNull
  public final ImageButton dateRangePrevButton;

  @NonNull
  public final TextView dateRangeText;

  /**
   * Declared as the card's own type so callers need no cast; the type check happens once, in bind.
   */
  @NonNull
  public final ProgressDetailsCard progressDetailsCard;

  @NonNull
  public final TextView reviewEmoji;

  @NonNull
  public final TextView reviewMessage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SummaryCard summaryCard;

  @NonNull
  public final TimingDistributionByGoalCard timingDistributionByGoalCard;

  /**
   * Only bind calls this, passing views in parameter order; swapping two arguments of the same
   * type, such as the two ImageButtons or two of the TextViews, would still compile but would bind
   * the wrong views.
   */
  private ActivityMainFragmentStatisticsFragmentDailyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dateRangeContainer, @NonNull ImageButton dateRangeNextButton,
      @NonNull ImageButton dateRangePrevButton, @NonNull TextView dateRangeText,
      @NonNull ProgressDetailsCard progressDetailsCard, @NonNull TextView reviewEmoji,
      @NonNull TextView reviewMessage, @NonNull NestedScrollView scrollView,
      @NonNull SummaryCard summaryCard,
      @NonNull TimingDistributionByGoalCard timingDistributionByGoalCard) {
    this.rootView = rootView;
    this.dateRangeContainer = dateRangeContainer;
    this.dateRangeNextButton = dateRangeNextButton;
    this.dateRangePrevButton = dateRangePrevButton;
    this.dateRangeText = dateRangeText;
    this.progressDetailsCard = progressDetailsCard;
    this.reviewEmoji = reviewEmoji;
    this.reviewMessage = reviewMessage;
    this.scrollView = scrollView;
    this.summaryCard = summaryCard;
    this.timingDistributionByGoalCard = timingDistributionByGoalCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentStatisticsFragmentDailyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsFragmentDailyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root rather than
    // parent; attaching is handled separately below.
    View root = inflater.inflate(R.layout.activity_main_fragment_statistics_fragment_daily, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    // Binding happens after any attachment, so the returned binding's root may already be in
    // parent's hierarchy.
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsFragmentDailyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out here and skips the return, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.dateRangeContainer;
      LinearLayout dateRangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeContainer == null) {
        break missingId;
      }

      // The two date range buttons share a type, so each lookup depends on its own id, not its
      // class, to get the right view.
      id = R.id.dateRangeNextButton;
      ImageButton dateRangeNextButton = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeNextButton == null) {
        break missingId;
      }

      id = R.id.dateRangePrevButton;
      ImageButton dateRangePrevButton = ViewBindings.findChildViewById(rootView, id);
      if (dateRangePrevButton == null) {
        break missingId;
      }

      id = R.id.dateRangeText;
      TextView dateRangeText = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeText == null) {
        break missingId;
      }

      id = R.id.progressDetailsCard;
      // The generic lookup is cast to ProgressDetailsCard on assignment, so a view of another
      // class under this id throws ClassCastException here instead of breaking to the message
      // below.
      ProgressDetailsCard progressDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (progressDetailsCard == null) {
        break missingId;
      }

      id = R.id.reviewEmoji;
      TextView reviewEmoji = ViewBindings.findChildViewById(rootView, id);
      if (reviewEmoji == null) {
        break missingId;
      }

      id = R.id.reviewMessage;
      TextView reviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (reviewMessage == null) {
        break missingId;
      }

      // The lookups run in order, so a layout missing both scrollView and summaryCard fails at
      // scrollView, the eighth, and summaryCard is never looked up.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.summaryCard;
      SummaryCard summaryCard = ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      id = R.id.timingDistributionByGoalCard;
      TimingDistributionByGoalCard timingDistributionByGoalCard = ViewBindings.findChildViewById(rootView, id);
      if (timingDistributionByGoalCard == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMainFragmentStatisticsFragmentDailyBinding((RelativeLayout) rootView,
          dateRangeContainer, dateRangeNextButton, dateRangePrevButton, dateRangeText,
          progressDetailsCard, reviewEmoji, reviewMessage, scrollView, summaryCard,
          timingDistributionByGoalCard);
    }
    // getResourceName converts the int id back into a resource name so the message can name the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
