/*
 * Holds typed references to the root FlexboxLayout and four TextView views of the
 * activity_main_fragment_statistics_yearly_summary_card layout. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or call bind directly on a
 * view tree they already hold. bind looks up each required view in a fixed order and builds an
 * instance only if all four are found, so a holder never carries a null field.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.fenlania.relax.R;

public final class ActivityMainFragmentStatisticsYearlySummaryCardBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final TextView checkInDaysCount;

  @NonNull
  public final TextView checkInRateOver50DaysCount;

  @NonNull
  public final TextView doneGoalsCount;

  @NonNull
  public final TextView totalFocusTime;

  private ActivityMainFragmentStatisticsYearlySummaryCardBinding(
      @NonNull FlexboxLayout rootView, @NonNull TextView checkInDaysCount,
      @NonNull TextView checkInRateOver50DaysCount, @NonNull TextView doneGoalsCount,
      @NonNull TextView totalFocusTime) {
    this.rootView = rootView;
    this.checkInDaysCount = checkInDaysCount;
    this.checkInRateOver50DaysCount = checkInRateOver50DaysCount;
    this.doneGoalsCount = doneGoalsCount;
    this.totalFocusTime = totalFocusTime;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentStatisticsYearlySummaryCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsYearlySummaryCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the layout's own root rather than parent, which
    // is what bind casts. Attaching, when requested, happens on the next line. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main_fragment_statistics_yearly_summary_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsYearlySummaryCardBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the resource id
    // that was not found, and the code after the block turns that id into the error message.
    missingId: {
      id = R.id.checkInDaysCount;
      TextView checkInDaysCount = ViewBindings.findChildViewById(rootView, id);
      if (checkInDaysCount == null) {
        break missingId;
      }

      id = R.id.checkInRateOver50DaysCount;
      TextView checkInRateOver50DaysCount = ViewBindings.findChildViewById(rootView, id);
      if (checkInRateOver50DaysCount == null) {
        break missingId;
      }

      id = R.id.doneGoalsCount;
      TextView doneGoalsCount = ViewBindings.findChildViewById(rootView, id);
      if (doneGoalsCount == null) {
        break missingId;
      }

      id = R.id.totalFocusTime;
      TextView totalFocusTime = ViewBindings.findChildViewById(rootView, id);
      if (totalFocusTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FlexboxLayout.
      return new ActivityMainFragmentStatisticsYearlySummaryCardBinding((FlexboxLayout) rootView,
          checkInDaysCount, checkInRateOver50DaysCount, doneGoalsCount, totalFocusTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
