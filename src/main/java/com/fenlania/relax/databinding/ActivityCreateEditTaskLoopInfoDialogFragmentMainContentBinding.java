/*
 * Holds typed references to the views of the
 * activity_create_edit_task_loop_info_dialog_fragment_main_content layout, so callers reach each
 * widget through a field instead of repeating id lookups. Callers either use one of the two
 * inflate methods, which inflate the layout and pass its root to bind, or call bind on a view
 * already inflated from that layout. bind looks up each of the twenty-eight child views by id, in
 * the same order as the fields are declared. It then either builds the object through the private
 * constructor or throws as soon as one id is absent. A built object only hands out the references
 * it was given and keeps no other state.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.fenlania.relax.R;
import com.fenlania.relax.shared.ui.date_time_picker.DateTimePicker;

public final class ActivityCreateEditTaskLoopInfoDialogFragmentMainContentBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. It is typed as LinearLayout because bind casts the root
   * to that class, and it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set exactly once in the constructor. bind checks each one for
   * null before building, so no field is null on an object that exists.
   */
  @NonNull
  public final Button completeButton;

  @NonNull
  public final ImageView everyXArrow;

  @NonNull
  public final ConstraintLayout everyXContainer;

  /**
   * Looked up under the id every_x_times_picker, whose snake-case spelling differs from this field
   * name. When searching the layout for this view, use the id and not the field name.
   */
  @NonNull
  public final DateTimePicker everyXTimesPicker;

  @NonNull
  public final TextView everyXTitle;

  /**
   * Looked up under the id every_x_type_picker, with the same spelling mismatch as
   * everyXTimesPicker.
   */
  @NonNull
  public final DateTimePicker everyXTypePicker;

  @NonNull
  public final RadioGroup loopTypeRadioGroup;

  @NonNull
  public final ImageView monthDayArrow;

  @NonNull
  public final DateTimePicker monthDayPicker;

  @NonNull
  public final ConstraintLayout monthDayPickerContainer;

  @NonNull
  public final RadioButton optionCustomFrequency;

  @NonNull
  public final RadioButton optionEbbinghaus;

  @NonNull
  public final RadioButton optionEveryX;

  @NonNull
  public final RadioButton optionEveryday;

  @NonNull
  public final RadioButton optionMonthDay;

  @NonNull
  public final RadioButton optionNone;

  @NonNull
  public final RadioButton optionWeekdayOptions;

  @NonNull
  public final RadioButton optionWeekends;

  @NonNull
  public final RadioButton optionWorkDays;

  @NonNull
  public final ImageView weekdayOptionsArrow;

  @NonNull
  public final FlexboxLayout weekdayOptionsContainer;

  /**
   * The seven day buttons are declared and looked up in alphabetical order of their names, Fri to
   * Wed, not in calendar order. Code that needs the days in week order must arrange the fields
   * itself.
   */
  @NonNull
  public final Button weekdayOptionsFri;

  @NonNull
  public final Button weekdayOptionsMon;

  @NonNull
  public final Button weekdayOptionsSat;

  @NonNull
  public final Button weekdayOptionsSun;

  @NonNull
  public final Button weekdayOptionsThu;

  @NonNull
  public final Button weekdayOptionsTue;

  @NonNull
  public final Button weekdayOptionsWed;

  /**
   * Private, so bind is the only way to get an instance. The constructor stores its arguments with
   * no checks of its own. Many parameters share a type, such as nine RadioButtons and nine
   * Buttons, so swapping two of them at the call in bind would still compile and silently bind the
   * wrong views.
   */
  private ActivityCreateEditTaskLoopInfoDialogFragmentMainContentBinding(
      @NonNull LinearLayout rootView, @NonNull Button completeButton,
      @NonNull ImageView everyXArrow, @NonNull ConstraintLayout everyXContainer,
      @NonNull DateTimePicker everyXTimesPicker, @NonNull TextView everyXTitle,
      @NonNull DateTimePicker everyXTypePicker, @NonNull RadioGroup loopTypeRadioGroup,
      @NonNull ImageView monthDayArrow, @NonNull DateTimePicker monthDayPicker,
      @NonNull ConstraintLayout monthDayPickerContainer,
      @NonNull RadioButton optionCustomFrequency, @NonNull RadioButton optionEbbinghaus,
      @NonNull RadioButton optionEveryX, @NonNull RadioButton optionEveryday,
      @NonNull RadioButton optionMonthDay, @NonNull RadioButton optionNone,
      @NonNull RadioButton optionWeekdayOptions, @NonNull RadioButton optionWeekends,
      @NonNull RadioButton optionWorkDays, @NonNull ImageView weekdayOptionsArrow,
      @NonNull FlexboxLayout weekdayOptionsContainer, @NonNull Button weekdayOptionsFri,
      @NonNull Button weekdayOptionsMon, @NonNull Button weekdayOptionsSat,
      @NonNull Button weekdayOptionsSun, @NonNull Button weekdayOptionsThu,
      @NonNull Button weekdayOptionsTue, @NonNull Button weekdayOptionsWed) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.everyXArrow = everyXArrow;
    this.everyXContainer = everyXContainer;
    this.everyXTimesPicker = everyXTimesPicker;
    this.everyXTitle = everyXTitle;
    this.everyXTypePicker = everyXTypePicker;
    this.loopTypeRadioGroup = loopTypeRadioGroup;
    this.monthDayArrow = monthDayArrow;
    this.monthDayPicker = monthDayPicker;
    this.monthDayPickerContainer = monthDayPickerContainer;
    this.optionCustomFrequency = optionCustomFrequency;
    this.optionEbbinghaus = optionEbbinghaus;
    this.optionEveryX = optionEveryX;
    this.optionEveryday = optionEveryday;
    this.optionMonthDay = optionMonthDay;
    this.optionNone = optionNone;
    this.optionWeekdayOptions = optionWeekdayOptions;
    this.optionWeekends = optionWeekends;
    this.optionWorkDays = optionWorkDays;
    this.weekdayOptionsArrow = weekdayOptionsArrow;
    this.weekdayOptionsContainer = weekdayOptionsContainer;
    this.weekdayOptionsFri = weekdayOptionsFri;
    this.weekdayOptionsMon = weekdayOptionsMon;
    this.weekdayOptionsSat = weekdayOptionsSat;
    this.weekdayOptionsSun = weekdayOptionsSun;
    this.weekdayOptionsThu = weekdayOptionsThu;
    this.weekdayOptionsTue = weekdayOptionsTue;
    this.weekdayOptionsWed = weekdayOptionsWed;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater then has no parent to build
   * layout params from, so the root's layout attributes are not applied until the caller adds the
   * view somewhere.
   */
  @NonNull
  public static ActivityCreateEditTaskLoopInfoDialogFragmentMainContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to LayoutInflater with attachToRoot false lets it build layout params that suit
   * the parent's type, while this method does the attaching itself. When attachToParent is true,
   * parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityCreateEditTaskLoopInfoDialogFragmentMainContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_edit_task_loop_info_dialog_fragment_main_content, parent, false);
    // The view is added to parent before bind runs. If bind then throws, root stays attached to
    // parent even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the return line casts it. Any other type fails with
   * ClassCastException, but only after all twenty-eight child lookups have passed.
   */
  @NonNull
  public static ActivityCreateEditTaskLoopInfoDialogFragmentMainContentBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of the checks decides what gets reported. If both completeButton and everyXArrow
      // are missing, the first check breaks out with id still set to completeButton, so the error
      // names only that view.
      id = R.id.completeButton;
      // findChildViewById returns null when it finds no view with the id, and every null check
      // below relies on that. Its generic result takes its type from the variable it is assigned
      // to. A view that has the right id but a different class therefore fails here with
      // ClassCastException, not with the missing-view error.
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.everyXArrow;
      ImageView everyXArrow = ViewBindings.findChildViewById(rootView, id);
      if (everyXArrow == null) {
        break missingId;
      }

      id = R.id.everyXContainer;
      ConstraintLayout everyXContainer = ViewBindings.findChildViewById(rootView, id);
      if (everyXContainer == null) {
        break missingId;
      }

      // This id and every_x_type_picker are the only snake-case ids in the chain, and an error for
      // either one would show that spelling.
      id = R.id.every_x_times_picker;
      DateTimePicker everyXTimesPicker = ViewBindings.findChildViewById(rootView, id);
      if (everyXTimesPicker == null) {
        break missingId;
      }

      id = R.id.everyXTitle;
      TextView everyXTitle = ViewBindings.findChildViewById(rootView, id);
      if (everyXTitle == null) {
        break missingId;
      }

      id = R.id.every_x_type_picker;
      DateTimePicker everyXTypePicker = ViewBindings.findChildViewById(rootView, id);
      if (everyXTypePicker == null) {
        break missingId;
      }

      id = R.id.loopTypeRadioGroup;
      RadioGroup loopTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (loopTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.monthDayArrow;
      ImageView monthDayArrow = ViewBindings.findChildViewById(rootView, id);
      if (monthDayArrow == null) {
        break missingId;
      }

      id = R.id.monthDayPicker;
      DateTimePicker monthDayPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthDayPicker == null) {
        break missingId;
      }

      id = R.id.monthDayPickerContainer;
      ConstraintLayout monthDayPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthDayPickerContainer == null) {
        break missingId;
      }

      id = R.id.optionCustomFrequency;
      RadioButton optionCustomFrequency = ViewBindings.findChildViewById(rootView, id);
      if (optionCustomFrequency == null) {
        break missingId;
      }

      id = R.id.optionEbbinghaus;
      RadioButton optionEbbinghaus = ViewBindings.findChildViewById(rootView, id);
      if (optionEbbinghaus == null) {
        break missingId;
      }

      id = R.id.optionEveryX;
      RadioButton optionEveryX = ViewBindings.findChildViewById(rootView, id);
      if (optionEveryX == null) {
        break missingId;
      }

      id = R.id.optionEveryday;
      RadioButton optionEveryday = ViewBindings.findChildViewById(rootView, id);
      if (optionEveryday == null) {
        break missingId;
      }

      id = R.id.optionMonthDay;
      RadioButton optionMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (optionMonthDay == null) {
        break missingId;
      }

      id = R.id.optionNone;
      RadioButton optionNone = ViewBindings.findChildViewById(rootView, id);
      if (optionNone == null) {
        break missingId;
      }

      id = R.id.optionWeekdayOptions;
      RadioButton optionWeekdayOptions = ViewBindings.findChildViewById(rootView, id);
      if (optionWeekdayOptions == null) {
        break missingId;
      }

      id = R.id.optionWeekends;
      RadioButton optionWeekends = ViewBindings.findChildViewById(rootView, id);
      if (optionWeekends == null) {
        break missingId;
      }

      id = R.id.optionWorkDays;
      RadioButton optionWorkDays = ViewBindings.findChildViewById(rootView, id);
      if (optionWorkDays == null) {
        break missingId;
      }

      id = R.id.weekdayOptionsArrow;
      ImageView weekdayOptionsArrow = ViewBindings.findChildViewById(rootView, id);
      if (weekdayOptionsArrow == null) {
        break missingId;
      }

      id = R.id.weekdayOptionsContainer;
      FlexboxLayout weekdayOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (weekdayOptionsContainer == null) {
        break missingId;
      }

      id = R.id.weekdayOptionsFri;
      Button weekdayOptionsFri = ViewBindings.findChildViewById(rootView, id);
      if (weekdayOptionsFri == null) {
        break missingId;
      }

      id = R.id.weekdayOptionsMon;
      Button weekdayOptionsMon = ViewBindings.findChildViewById(rootView, id);
      if (weekdayOptionsMon == null) {
        break missingId;
      }

      id = R.id.weekdayOptionsSat;
      Button weekdayOptionsSat = ViewBindings.findChildViewById(rootView, id);
      if (weekdayOptionsSat == null) {
        break missingId;
      }

      id = R.id.weekdayOptionsSun;
      Button weekdayOptionsSun = ViewBindings.findChildViewById(rootView, id);
      if (weekdayOptionsSun == null) {
        break missingId;
      }

      id = R.id.weekdayOptionsThu;
      Button weekdayOptionsThu = ViewBindings.findChildViewById(rootView, id);
      if (weekdayOptionsThu == null) {
        break missingId;
      }

      id = R.id.weekdayOptionsTue;
      Button weekdayOptionsTue = ViewBindings.findChildViewById(rootView, id);
      if (weekdayOptionsTue == null) {
        break missingId;
      }

      id = R.id.weekdayOptionsWed;
      Button weekdayOptionsWed = ViewBindings.findChildViewById(rootView, id);
      if (weekdayOptionsWed == null) {
        break missingId;
      }

      // This line is reached only when all twenty-eight lookups returned a view. The arguments
      // follow the constructor's parameter order, one for each field.
      return new ActivityCreateEditTaskLoopInfoDialogFragmentMainContentBinding((LinearLayout) rootView,
          completeButton, everyXArrow, everyXContainer, everyXTimesPicker, everyXTitle,
          everyXTypePicker, loopTypeRadioGroup, monthDayArrow, monthDayPicker,
          monthDayPickerContainer, optionCustomFrequency, optionEbbinghaus, optionEveryX,
          optionEveryday, optionMonthDay, optionNone, optionWeekdayOptions, optionWeekends,
          optionWorkDays, weekdayOptionsArrow, weekdayOptionsContainer, weekdayOptionsFri,
          weekdayOptionsMon, weekdayOptionsSat, weekdayOptionsSun, weekdayOptionsThu,
          weekdayOptionsTue, weekdayOptionsWed);
    }
    // Turns the numeric id into its full resource name, such as
    // com.fenlania.relax:id/completeButton. The error then names the view instead of showing a
    // bare int.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it. A missing view
    // usually means rootView was not inflated from this layout, or the layout has no view with the
    // named id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
