/*
 * Inflates or wraps the activity_create_edit_time_log layout and exposes sixteen of its named
 * child views, plus a nested header binding, as final fields. Control runs from either inflate
 * overload into bind. bind looks each view up by id in a fixed order and builds the object only
 * when every lookup succeeds. The first missing view stops the search with an exception that names
 * its id. The private constructor is reachable only from bind, so every field of an instance it
 * returns is non-null.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.fenlania.relax.R;
import com.fenlania.relax.shared.ui.date_time_picker.DateTimePicker;
import com.kizitonwose.calendar.view.CalendarView;

public final class ActivityCreateEditTimeLogBinding implements ViewBinding {
  /**
   * The root of the tree, kept private and handed out through getRoot. bind casts it to
   * LinearLayout, so a root of another type passes every lookup and then fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * Not a view but a binding wrapped around the child with id calendarHeader; reach into that
   * included header through this object.
   */
  @NonNull
  public final ActivityCreateEditTaskCalendarHeaderBinding calendarHeader;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final Button completeButton;

  @NonNull
  public final LinearLayout dateSection;

  @NonNull
  public final ImageView dateSectionArrow;

  @NonNull
  public final LinearLayout dateSectionContent;

  @NonNull
  public final RelativeLayout dateSectionHead;

  @NonNull
  public final TextView dateSectionHeadContent;

  @NonNull
  public final EditText hoursInput;

  @NonNull
  public final EditText minutesInput;

  @NonNull
  public final TextView monthYear;

  @NonNull
  public final ImageButton nextMonthButton;

  @NonNull
  public final ImageButton prevMonthButton;

  @NonNull
  public final DateTimePicker timePicker;

  @NonNull
  public final SegmentedButtonGroup timeTypeToggler;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null; it
   * only stores the references.
   */
  private ActivityCreateEditTimeLogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton,
      @NonNull ActivityCreateEditTaskCalendarHeaderBinding calendarHeader,
      @NonNull CalendarView calendarView, @NonNull Button completeButton,
      @NonNull LinearLayout dateSection, @NonNull ImageView dateSectionArrow,
      @NonNull LinearLayout dateSectionContent, @NonNull RelativeLayout dateSectionHead,
      @NonNull TextView dateSectionHeadContent, @NonNull EditText hoursInput,
      @NonNull EditText minutesInput, @NonNull TextView monthYear,
      @NonNull ImageButton nextMonthButton, @NonNull ImageButton prevMonthButton,
      @NonNull DateTimePicker timePicker, @NonNull SegmentedButtonGroup timeTypeToggler,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.calendarHeader = calendarHeader;
    this.calendarView = calendarView;
    this.completeButton = completeButton;
    this.dateSection = dateSection;
    this.dateSectionArrow = dateSectionArrow;
    this.dateSectionContent = dateSectionContent;
    this.dateSectionHead = dateSectionHead;
    this.dateSectionHeadContent = dateSectionHeadContent;
    this.hoursInput = hoursInput;
    this.minutesInput = minutesInput;
    this.monthYear = monthYear;
    this.nextMonthButton = nextMonthButton;
    this.prevMonthButton = prevMonthButton;
    this.timePicker = timePicker;
    this.timeTypeToggler = timeTypeToggler;
    this.title = title;
  }

  /**
   * Returns the LinearLayout itself, narrowing the View type that the ViewBinding interface
   * declares, so callers get LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_* attributes and attaches nothing;
   * the caller places getRoot() wherever it is needed.
   */
  @NonNull
  public static ActivityCreateEditTimeLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEditTimeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand below. parent is still passed so the
    // root's LayoutParams are built from its XML attributes. attachToParent true requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_create_edit_time_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already attached to
    // parent.
    return bind(root);
  }

  /**
   * Assigns each id to id before its lookup, so on failure id holds the first missing view in
   * field order. Example: if dateSectionHead is absent, the seven lookups before it succeed, the
   * break leaves id as R.id.dateSectionHead, and the nine after it are never searched.
   */
  @NonNull
  public static ActivityCreateEditTimeLogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing carries the id; the result takes the type of the local variable.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.calendarHeader;
      View calendarHeader = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeader == null) {
        break missingId;
      }
      // The header view is handed to its own binding type's bind right here, before the remaining
      // lookups run.
      ActivityCreateEditTaskCalendarHeaderBinding binding_calendarHeader = ActivityCreateEditTaskCalendarHeaderBinding.bind(calendarHeader);

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.completeButton;
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.dateSection;
      LinearLayout dateSection = ViewBindings.findChildViewById(rootView, id);
      if (dateSection == null) {
        break missingId;
      }

      id = R.id.dateSectionArrow;
      ImageView dateSectionArrow = ViewBindings.findChildViewById(rootView, id);
      if (dateSectionArrow == null) {
        break missingId;
      }

      id = R.id.dateSectionContent;
      LinearLayout dateSectionContent = ViewBindings.findChildViewById(rootView, id);
      if (dateSectionContent == null) {
        break missingId;
      }

      id = R.id.dateSectionHead;
      RelativeLayout dateSectionHead = ViewBindings.findChildViewById(rootView, id);
      if (dateSectionHead == null) {
        break missingId;
      }

      id = R.id.dateSectionHeadContent;
      TextView dateSectionHeadContent = ViewBindings.findChildViewById(rootView, id);
      if (dateSectionHeadContent == null) {
        break missingId;
      }

      id = R.id.hoursInput;
      EditText hoursInput = ViewBindings.findChildViewById(rootView, id);
      if (hoursInput == null) {
        break missingId;
      }

      id = R.id.minutesInput;
      EditText minutesInput = ViewBindings.findChildViewById(rootView, id);
      if (minutesInput == null) {
        break missingId;
      }

      id = R.id.monthYear;
      TextView monthYear = ViewBindings.findChildViewById(rootView, id);
      if (monthYear == null) {
        break missingId;
      }

      id = R.id.nextMonthButton;
      ImageButton nextMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthButton == null) {
        break missingId;
      }

      id = R.id.prevMonthButton;
      ImageButton prevMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (prevMonthButton == null) {
        break missingId;
      }

      id = R.id.timePicker;
      DateTimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.timeTypeToggler;
      SegmentedButtonGroup timeTypeToggler = ViewBindings.findChildViewById(rootView, id);
      if (timeTypeToggler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the LinearLayout cast assumes that is the
      // layout's root element.
      return new ActivityCreateEditTimeLogBinding((LinearLayout) rootView, backButton,
          binding_calendarHeader, calendarView, completeButton, dateSection, dateSectionArrow,
          dateSectionContent, dateSectionHead, dateSectionHeadContent, hoursInput, minutesInput,
          monthYear, nextMonthButton, prevMonthButton, timePicker, timeTypeToggler, title);
    }
    // Only reached by a break, so id still holds the view that was not found and the message names
    // it, e.g. "com.fenlania.relax:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
