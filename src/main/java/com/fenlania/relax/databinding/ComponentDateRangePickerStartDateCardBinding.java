/*
 * Binds a card showing the start of a date range: a start date text, a day-of-week text, a
 * sub-text and a title, plus startDateCard, which is the root ConstraintLayout itself rather than
 * a child. Both inflate methods load the layout and pass the view to bind. bind fills every field
 * or throws naming the first missing ID, so callers can rely on each public field being non-null.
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

public final class ComponentDateRangePickerStartDateCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final ConstraintLayout startDateCard;

  @NonNull
  public final TextView startDateDayOfWeek;

  @NonNull
  public final TextView startDateSubText;

  @NonNull
  public final TextView startDateTitle;

  private ComponentDateRangePickerStartDateCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView startDate, @NonNull ConstraintLayout startDateCard,
      @NonNull TextView startDateDayOfWeek, @NonNull TextView startDateSubText,
      @NonNull TextView startDateTitle) {
    this.rootView = rootView;
    this.startDate = startDate;
    this.startDateCard = startDateCard;
    this.startDateDayOfWeek = startDateDayOfWeek;
    this.startDateSubText = startDateSubText;
    this.startDateTitle = startDateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDateRangePickerStartDateCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDateRangePickerStartDateCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the parent only provides layout parameters. addView then
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.component_date_range_picker_start_date_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDateRangePickerStartDateCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block makes each failed check jump past the constructor to the throw, with id
    // left at the failing lookup; e.g. it is R.id.startDateTitle if only the title is absent.
    missingId: {
      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      // startDateCard aliases the root instead of searching for it, so it cannot be missing. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout startDateCard = (ConstraintLayout) rootView;

      id = R.id.startDateDayOfWeek;
      TextView startDateDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (startDateDayOfWeek == null) {
        break missingId;
      }

      id = R.id.startDateSubText;
      TextView startDateSubText = ViewBindings.findChildViewById(rootView, id);
      if (startDateSubText == null) {
        break missingId;
      }

      id = R.id.startDateTitle;
      TextView startDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (startDateTitle == null) {
        break missingId;
      }

      return new ComponentDateRangePickerStartDateCardBinding((ConstraintLayout) rootView, startDate,
          startDateCard, startDateDayOfWeek, startDateSubText, startDateTitle);
    }
    // The numeric ID is converted to its resource name so the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
