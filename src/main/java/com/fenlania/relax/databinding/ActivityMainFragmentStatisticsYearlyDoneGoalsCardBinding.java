/*
 * Binds R.layout.activity_main_fragment_statistics_yearly_done_goals_card, a LinearLayout root
 * with three TextViews and a CustomLineChart, to final typed fields. Both inflate overloads end in
 * bind, which resolves the four views by id in a fixed order before calling the private
 * constructor. A missing view stops the lookups and raises an exception naming it, so a returned
 * binding always has every field set.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.statistics.yearly.done_goals_card.CustomLineChart;

public final class ActivityMainFragmentStatisticsYearlyDoneGoalsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doneGoalsCount;

  /**
   * Held as the app's CustomLineChart type, so callers need no cast to use its own methods.
   */
  @NonNull
  public final CustomLineChart lineChart;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView title;

  private ActivityMainFragmentStatisticsYearlyDoneGoalsCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView doneGoalsCount, @NonNull CustomLineChart lineChart,
      @NonNull TextView summaryText, @NonNull TextView title) {
    this.rootView = rootView;
    this.doneGoalsCount = doneGoalsCount;
    this.lineChart = lineChart;
    this.summaryText = summaryText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentStatisticsYearlyDoneGoalsCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from its layout_ attributes
    // until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsYearlyDoneGoalsCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the root's LayoutParams. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main_fragment_statistics_yearly_done_goals_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsYearlyDoneGoalsCardBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run doneGoalsCount, lineChart, summaryText, title. With summaryText absent, the
      // block exits with id set to R.id.summaryText, and title is never searched.
      id = R.id.doneGoalsCount;
      TextView doneGoalsCount = ViewBindings.findChildViewById(rootView, id);
      if (doneGoalsCount == null) {
        break missingId;
      }

      id = R.id.lineChart;
      CustomLineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityMainFragmentStatisticsYearlyDoneGoalsCardBinding((LinearLayout) rootView,
          doneGoalsCount, lineChart, summaryText, title);
    }
    // Reports the resource name of the missing id rather than its number, which is easier to match
    // against the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
