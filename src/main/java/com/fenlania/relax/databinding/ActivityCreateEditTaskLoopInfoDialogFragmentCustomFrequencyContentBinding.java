/*
 * Binds the custom frequency editor layout: a ConstraintLayout root with back and complete
 * buttons, a header, a segmented tab toggler with its card, and three groups of DateTimePicker
 * widgets named for day, week and month. The week and month groups each pair a days picker and a
 * times-per-day picker with title TextViews. bind looks up all seventeen child views by id in
 * field order and builds the holder only if every one is present; otherwise it throws, naming the
 * first missing id. inflate reads the layout and passes its root to bind.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.fenlania.relax.R;
import com.fenlania.relax.shared.ui.date_time_picker.DateTimePicker;

/**
 * ViewBinding for
 * {@code R.layout.activity_create_edit_task_loop_info_dialog_fragment_custom_frequency_content}.
 */
public final class ActivityCreateEditTaskLoopInfoDialogFragmentCustomFrequencyContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button completeButton;

  /**
   * Typed as ConstraintLayout, while the week and month containers are LinearLayout, so code that
   * handles all three containers alike must use a common supertype such as ViewGroup.
   */
  @NonNull
  public final ConstraintLayout everyDayPickerContainer;

  /**
   * This is the day group's only picker, while the week and month groups each have a days picker
   * and a times-per-day picker, five DateTimePicker fields in all.
   */
  @NonNull
  public final DateTimePicker everyDayTimesPicker;

  @NonNull
  public final DateTimePicker everyMonthDaysPicker;

  @NonNull
  public final TextView everyMonthDaysPickerTitle;

  @NonNull
  public final LinearLayout everyMonthPickerContainer;

  @NonNull
  public final DateTimePicker everyMonthTimesPerDayPicker;

  @NonNull
  public final TextView everyMonthTimesPerDayPickerTitle;

  @NonNull
  public final DateTimePicker everyWeekDaysPicker;

  @NonNull
  public final TextView everyWeekDaysPickerTitle;

  @NonNull
  public final LinearLayout everyWeekPickerContainer;

  @NonNull
  public final DateTimePicker everyWeekTimesPerDayPicker;

  @NonNull
  public final TextView everyWeekTimesPerDayPickerTitle;

  /**
   * header is a child found by its own id and is distinct from the root, which bind receives
   * separately.
   */
  @NonNull
  public final RelativeLayout header;

  /**
   * tabToggler and tabTogglerCard are looked up on separate ids, so the layout must define both
   * for bind to succeed.
   */
  @NonNull
  public final SegmentedButtonGroup tabToggler;

  @NonNull
  public final CardView tabTogglerCard;

  /**
   * Only bind calls this, with arguments in field order. Several parameters share a type (five
   * DateTimePicker, four TextView, two LinearLayout, two ConstraintLayout counting the root), so
   * two same-typed arguments in swapped positions would still compile and would assign the wrong
   * views.
   */
  private ActivityCreateEditTaskLoopInfoDialogFragmentCustomFrequencyContentBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull Button completeButton, @NonNull ConstraintLayout everyDayPickerContainer,
      @NonNull DateTimePicker everyDayTimesPicker, @NonNull DateTimePicker everyMonthDaysPicker,
      @NonNull TextView everyMonthDaysPickerTitle, @NonNull LinearLayout everyMonthPickerContainer,
      @NonNull DateTimePicker everyMonthTimesPerDayPicker,
      @NonNull TextView everyMonthTimesPerDayPickerTitle,
      @NonNull DateTimePicker everyWeekDaysPicker, @NonNull TextView everyWeekDaysPickerTitle,
      @NonNull LinearLayout everyWeekPickerContainer,
      @NonNull DateTimePicker everyWeekTimesPerDayPicker,
      @NonNull TextView everyWeekTimesPerDayPickerTitle, @NonNull RelativeLayout header,
      @NonNull SegmentedButtonGroup tabToggler, @NonNull CardView tabTogglerCard) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.completeButton = completeButton;
    this.everyDayPickerContainer = everyDayPickerContainer;
    this.everyDayTimesPicker = everyDayTimesPicker;
    this.everyMonthDaysPicker = everyMonthDaysPicker;
    this.everyMonthDaysPickerTitle = everyMonthDaysPickerTitle;
    this.everyMonthPickerContainer = everyMonthPickerContainer;
    this.everyMonthTimesPerDayPicker = everyMonthTimesPerDayPicker;
    this.everyMonthTimesPerDayPickerTitle = everyMonthTimesPerDayPickerTitle;
    this.everyWeekDaysPicker = everyWeekDaysPicker;
    this.everyWeekDaysPickerTitle = everyWeekDaysPickerTitle;
    this.everyWeekPickerContainer = everyWeekPickerContainer;
    this.everyWeekTimesPerDayPicker = everyWeekTimesPerDayPicker;
    this.everyWeekTimesPerDayPickerTitle = everyWeekTimesPerDayPickerTitle;
    this.header = header;
    this.tabToggler = tabToggler;
    this.tabTogglerCard = tabTogglerCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, so callers get the root without casting
    // from View.
    return rootView;
  }

  @NonNull
  public static ActivityCreateEditTaskLoopInfoDialogFragmentCustomFrequencyContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEditTaskLoopInfoDialogFragmentCustomFrequencyContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns parent instead of the
    // inflated ConstraintLayout, which bind needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_create_edit_task_loop_info_dialog_fragment_custom_frequency_content, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEditTaskLoopInfoDialogFragmentCustomFrequencyContentBinding bind(
      @NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Seventeen lookups run in field order, and each failure breaks out to the error code below
    // with id still set. Reaching the return means every one succeeded.
    missingId: {
      id = R.id.backButton;
      // findChildViewById returns null when no view with this id exists under rootView, and that
      // null triggers the break.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.completeButton;
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      // A view with this id but of another class fails the generic cast to ConstraintLayout at
      // this assignment with ClassCastException; it does not return null, so it never reaches the
      // missing-view message.
      id = R.id.everyDayPickerContainer;
      ConstraintLayout everyDayPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (everyDayPickerContainer == null) {
        break missingId;
      }

      id = R.id.everyDayTimesPicker;
      DateTimePicker everyDayTimesPicker = ViewBindings.findChildViewById(rootView, id);
      if (everyDayTimesPicker == null) {
        break missingId;
      }

      id = R.id.everyMonthDaysPicker;
      DateTimePicker everyMonthDaysPicker = ViewBindings.findChildViewById(rootView, id);
      if (everyMonthDaysPicker == null) {
        break missingId;
      }

      id = R.id.everyMonthDaysPickerTitle;
      TextView everyMonthDaysPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (everyMonthDaysPickerTitle == null) {
        break missingId;
      }

      id = R.id.everyMonthPickerContainer;
      LinearLayout everyMonthPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (everyMonthPickerContainer == null) {
        break missingId;
      }

      id = R.id.everyMonthTimesPerDayPicker;
      DateTimePicker everyMonthTimesPerDayPicker = ViewBindings.findChildViewById(rootView, id);
      if (everyMonthTimesPerDayPicker == null) {
        break missingId;
      }

      id = R.id.everyMonthTimesPerDayPickerTitle;
      TextView everyMonthTimesPerDayPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (everyMonthTimesPerDayPickerTitle == null) {
        break missingId;
      }

      // Title lookups follow their pickers, so a layout missing both everyWeekDaysPicker and
      // everyWeekDaysPickerTitle reports only the picker.
      id = R.id.everyWeekDaysPicker;
      DateTimePicker everyWeekDaysPicker = ViewBindings.findChildViewById(rootView, id);
      if (everyWeekDaysPicker == null) {
        break missingId;
      }

      id = R.id.everyWeekDaysPickerTitle;
      TextView everyWeekDaysPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (everyWeekDaysPickerTitle == null) {
        break missingId;
      }

      id = R.id.everyWeekPickerContainer;
      LinearLayout everyWeekPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (everyWeekPickerContainer == null) {
        break missingId;
      }

      id = R.id.everyWeekTimesPerDayPicker;
      DateTimePicker everyWeekTimesPerDayPicker = ViewBindings.findChildViewById(rootView, id);
      if (everyWeekTimesPerDayPicker == null) {
        break missingId;
      }

      id = R.id.everyWeekTimesPerDayPickerTitle;
      TextView everyWeekTimesPerDayPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (everyWeekTimesPerDayPickerTitle == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tabToggler;
      SegmentedButtonGroup tabToggler = ViewBindings.findChildViewById(rootView, id);
      if (tabToggler == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all seventeen child references are non-null.
      id = R.id.tabTogglerCard;
      CardView tabTogglerCard = ViewBindings.findChildViewById(rootView, id);
      if (tabTogglerCard == null) {
        break missingId;
      }

      // The root cast comes only after all lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here; the constructor then receives the root plus seventeen
      // children, eighteen arguments.
      return new ActivityCreateEditTaskLoopInfoDialogFragmentCustomFrequencyContentBinding(
          (ConstraintLayout) rootView, backButton, completeButton, everyDayPickerContainer,
          everyDayTimesPicker, everyMonthDaysPicker, everyMonthDaysPickerTitle,
          everyMonthPickerContainer, everyMonthTimesPerDayPicker, everyMonthTimesPerDayPickerTitle,
          everyWeekDaysPicker, everyWeekDaysPickerTitle, everyWeekPickerContainer,
          everyWeekTimesPerDayPicker, everyWeekTimesPerDayPickerTitle, header, tabToggler,
          tabTogglerCard);
    }
    // For example, if everyWeekDaysPicker and header are both missing, lookups stop at
    // everyWeekDaysPicker, so id holds R.id.everyWeekDaysPicker and only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as NullPointerException even though nothing was dereferenced, so
    // code that wants to catch this case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
