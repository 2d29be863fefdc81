/*
 * Binds a card showing the end of a date range: the end date text, its day of week, a sub-text and
 * a title, plus endDateCard, which is the root ConstraintLayout itself. inflate loads the layout
 * and delegates to bind. bind checks each required child and throws with the missing ID's name if
 * one is absent.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ComponentDateRangePickerEndDateCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final ConstraintLayout endDateCard;

  @NonNull
  public final TextView endDateDayOfWeek;

  @NonNull
  public final TextView endDateSubText;

  @NonNull
  public final TextView endDateTitle;

  private ComponentDateRangePickerEndDateCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView endDate, @NonNull ConstraintLayout endDateCard,
      @NonNull TextView endDateDayOfWeek, @NonNull TextView endDateSubText,
      @NonNull TextView endDateTitle) {
    this.rootView = rootView;
    this.endDate = endDate;
    this.endDateCard = endDateCard;
    this.endDateDayOfWeek = endDateDayOfWeek;
    this.endDateSubText = endDateSubText;
    this.endDateTitle = endDateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDateRangePickerEndDateCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDateRangePickerEndDateCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent only shapes its layout parameters. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.component_date_range_picker_end_date_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDateRangePickerEndDateCardBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so that any break reports the ID that was missing; e.g. it
    // names endDateSubText's ID when endDate and the day-of-week view were found but the sub-text
    // was not.
    missingId: {
      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      // endDateCard is not looked up: the root is cast to ConstraintLayout and reused, so
      // endDateCard and getRoot() refer to the same view and need no null check. A root of another
      // type throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout endDateCard = (ConstraintLayout) rootView;

      id = R.id.end_date_day_of_week;
      TextView endDateDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (endDateDayOfWeek == null) {
        break missingId;
      }

      id = R.id.endDateSubText;
      TextView endDateSubText = ViewBindings.findChildViewById(rootView, id);
      if (endDateSubText == null) {
        break missingId;
      }

      id = R.id.endDateTitle;
      TextView endDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (endDateTitle == null) {
        break missingId;
      }

      return new ComponentDateRangePickerEndDateCardBinding((ConstraintLayout) rootView, endDate,
          endDateCard, endDateDayOfWeek, endDateSubText, endDateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
