/*
 * Gives callers typed references to the views of the goal create-or-edit layout, so they need no
 * repeated ID lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root to bind directly. bind
 * resolves every listed ID once and builds the instance through the private constructor. If any
 * view is absent it throws instead, so a returned binding never holds a null field. The instance
 * only stores these references, and every field is final, so nothing changes after construction.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

/**
 * Every view field is public and final and is set once in the constructor; the root stays private
 * and is reached through getRoot.
 */
public final class ActivityCreateEditGoalBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type, and getRoot hands it back with
   * that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RelativeLayout basicInfoToCreateContainer;

  @NonNull
  public final LinearLayout basicInfoToEditContainer;

  @NonNull
  public final Button completeCreateButton;

  @NonNull
  public final Button completeEditButton;

  @NonNull
  public final LinearLayout dateSectionTipsError;

  @NonNull
  public final TextView dateSectionTipsNormal;

  @NonNull
  public final SwitchCompat dateSwitch;

  @NonNull
  public final EditText descriptionInput;

  @NonNull
  public final RelativeLayout endDateContainer;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final LinearLayout endDateTextContainer;

  @NonNull
  public final TextView goalTitle;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView icSmart;

  @NonNull
  public final ImageView icWarning1;

  @NonNull
  public final RelativeLayout progressCalculationTypeContainer;

  @NonNull
  public final ImageView progressCalculationTypeInstructionsIcon;

  @NonNull
  public final TextView progressCalculationTypeLabel;

  @NonNull
  public final TextView progressCalculationTypeValue;

  @NonNull
  public final TextView smartTipsText;

  @NonNull
  public final RelativeLayout smartTipsToCreate;

  @NonNull
  public final RelativeLayout startDateContainer;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final LinearLayout startDateTextContainer;

  /**
   * Typed as plain View, so a caller needs a cast to use any widget-specific method on it.
   */
  @NonNull
  public final View themeColorViewToCreate;

  @NonNull
  public final View themeColorViewToEdit;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText titleInput;

  /**
   * Private, so instances come only from bind, which has already rejected every null; the
   * parameter order must match bind's argument order exactly, because neighbours such as arrow1
   * and arrow2 share a type and a swap would still compile.
   */
  private ActivityCreateEditGoalBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow1,
      @NonNull ImageView arrow2, @NonNull ImageButton backButton,
      @NonNull RelativeLayout basicInfoToCreateContainer,
      @NonNull LinearLayout basicInfoToEditContainer, @NonNull Button completeCreateButton,
      @NonNull Button completeEditButton, @NonNull LinearLayout dateSectionTipsError,
      @NonNull TextView dateSectionTipsNormal, @NonNull SwitchCompat dateSwitch,
      @NonNull EditText descriptionInput, @NonNull RelativeLayout endDateContainer,
      @NonNull TextView endDateText, @NonNull LinearLayout endDateTextContainer,
      @NonNull TextView goalTitle, @NonNull RelativeLayout header, @NonNull ImageView icSmart,
      @NonNull ImageView icWarning1, @NonNull RelativeLayout progressCalculationTypeContainer,
      @NonNull ImageView progressCalculationTypeInstructionsIcon,
      @NonNull TextView progressCalculationTypeLabel,
      @NonNull TextView progressCalculationTypeValue, @NonNull TextView smartTipsText,
      @NonNull RelativeLayout smartTipsToCreate, @NonNull RelativeLayout startDateContainer,
      @NonNull TextView startDateText, @NonNull LinearLayout startDateTextContainer,
      @NonNull View themeColorViewToCreate, @NonNull View themeColorViewToEdit,
      @NonNull TextView title, @NonNull EditText titleInput) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.backButton = backButton;
    this.basicInfoToCreateContainer = basicInfoToCreateContainer;
    this.basicInfoToEditContainer = basicInfoToEditContainer;
    this.completeCreateButton = completeCreateButton;
    this.completeEditButton = completeEditButton;
    this.dateSectionTipsError = dateSectionTipsError;
    this.dateSectionTipsNormal = dateSectionTipsNormal;
    this.dateSwitch = dateSwitch;
    this.descriptionInput = descriptionInput;
    this.endDateContainer = endDateContainer;
    this.endDateText = endDateText;
    this.endDateTextContainer = endDateTextContainer;
    this.goalTitle = goalTitle;
    this.header = header;
    this.icSmart = icSmart;
    this.icWarning1 = icWarning1;
    this.progressCalculationTypeContainer = progressCalculationTypeContainer;
    this.progressCalculationTypeInstructionsIcon = progressCalculationTypeInstructionsIcon;
    this.progressCalculationTypeLabel = progressCalculationTypeLabel;
    this.progressCalculationTypeValue = progressCalculationTypeValue;
    this.smartTipsText = smartTipsText;
    this.smartTipsToCreate = smartTipsToCreate;
    this.startDateContainer = startDateContainer;
    this.startDateText = startDateText;
    this.startDateTextContainer = startDateTextContainer;
    this.themeColorViewToCreate = themeColorViewToCreate;
    this.themeColorViewToEdit = themeColorViewToEdit;
    this.title = title;
    this.titleInput = titleInput;
  }

  /**
   * Overrides the ViewBinding method with the narrower LinearLayout return type, so callers can
   * use layout methods without casting; the value is the same view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attaching, so the root gets no
   * layout params derived from a parent.
   */
  @NonNull
  public static ActivityCreateEditGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEditGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attaching is requested: the parent is still used to build the
    // root's layout params, and the call returns the layout's own root rather than the parent,
    // which is what bind must receive and cast.
    View root = inflater.inflate(R.layout.activity_create_edit_goal, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws a
    // NullPointerException at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout file lacking any of the IDs fails right here with bind's NullPointerException,
    // rather than later at first use of a field.
    return bind(root);
  }

  /**
   * Expects rootView to be this layout's top-level LinearLayout; each ID is searched among its
   * descendants, and a root of another type makes the final cast throw ClassCastException.
   */
  @NonNull
  public static ActivityCreateEditGoalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    // id is reassigned just before each lookup, so when a break leaves the block it still holds
    // the ID that failed; if both arrow1 and arrow2 were absent, only arrow1 would be reported.
    missingId: {
      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.basicInfoToCreateContainer;
      RelativeLayout basicInfoToCreateContainer = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoToCreateContainer == null) {
        break missingId;
      }

      id = R.id.basicInfoToEditContainer;
      LinearLayout basicInfoToEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoToEditContainer == null) {
        break missingId;
      }

      id = R.id.completeCreateButton;
      Button completeCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (completeCreateButton == null) {
        break missingId;
      }

      id = R.id.completeEditButton;
      Button completeEditButton = ViewBindings.findChildViewById(rootView, id);
      if (completeEditButton == null) {
        break missingId;
      }

      id = R.id.dateSectionTipsError;
      LinearLayout dateSectionTipsError = ViewBindings.findChildViewById(rootView, id);
      if (dateSectionTipsError == null) {
        break missingId;
      }

      id = R.id.dateSectionTipsNormal;
      TextView dateSectionTipsNormal = ViewBindings.findChildViewById(rootView, id);
      if (dateSectionTipsNormal == null) {
        break missingId;
      }

      id = R.id.dateSwitch;
      SwitchCompat dateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dateSwitch == null) {
        break missingId;
      }

      id = R.id.descriptionInput;
      EditText descriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInput == null) {
        break missingId;
      }

      id = R.id.endDateContainer;
      RelativeLayout endDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (endDateContainer == null) {
        break missingId;
      }

      id = R.id.endDateText;
      TextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.endDateTextContainer;
      LinearLayout endDateTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextContainer == null) {
        break missingId;
      }

      id = R.id.goalTitle;
      TextView goalTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalTitle == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // This lookup and the next use resource names with underscores while their fields are
      // icSmart and icWarning1, so a field name need not equal its ID name.
      id = R.id.ic_smart;
      ImageView icSmart = ViewBindings.findChildViewById(rootView, id);
      if (icSmart == null) {
        break missingId;
      }

      id = R.id.ic_warning1;
      ImageView icWarning1 = ViewBindings.findChildViewById(rootView, id);
      if (icWarning1 == null) {
        break missingId;
      }

      id = R.id.progressCalculationTypeContainer;
      RelativeLayout progressCalculationTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressCalculationTypeContainer == null) {
        break missingId;
      }

      id = R.id.progressCalculationTypeInstructionsIcon;
      ImageView progressCalculationTypeInstructionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressCalculationTypeInstructionsIcon == null) {
        break missingId;
      }

      id = R.id.progressCalculationTypeLabel;
      TextView progressCalculationTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressCalculationTypeLabel == null) {
        break missingId;
      }

      id = R.id.progressCalculationTypeValue;
      TextView progressCalculationTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (progressCalculationTypeValue == null) {
        break missingId;
      }

      id = R.id.smartTipsText;
      TextView smartTipsText = ViewBindings.findChildViewById(rootView, id);
      if (smartTipsText == null) {
        break missingId;
      }

      id = R.id.smartTipsToCreate;
      RelativeLayout smartTipsToCreate = ViewBindings.findChildViewById(rootView, id);
      if (smartTipsToCreate == null) {
        break missingId;
      }

      id = R.id.startDateContainer;
      RelativeLayout startDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (startDateContainer == null) {
        break missingId;
      }

      id = R.id.startDateText;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.startDateTextContainer;
      LinearLayout startDateTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextContainer == null) {
        break missingId;
      }

      id = R.id.themeColorViewToCreate;
      View themeColorViewToCreate = ViewBindings.findChildViewById(rootView, id);
      if (themeColorViewToCreate == null) {
        break missingId;
      }

      id = R.id.themeColorViewToEdit;
      View themeColorViewToEdit = ViewBindings.findChildViewById(rootView, id);
      if (themeColorViewToEdit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Last lookup; a view becomes a field only if a lookup step, a field, a constructor
      // parameter and a constructor argument are all added for it together.
      id = R.id.titleInput;
      EditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so all arguments are non-null here.
      return new ActivityCreateEditGoalBinding((LinearLayout) rootView, arrow1, arrow2, backButton,
          basicInfoToCreateContainer, basicInfoToEditContainer, completeCreateButton,
          completeEditButton, dateSectionTipsError, dateSectionTipsNormal, dateSwitch,
          descriptionInput, endDateContainer, endDateText, endDateTextContainer, goalTitle, header,
          icSmart, icWarning1, progressCalculationTypeContainer,
          progressCalculationTypeInstructionsIcon, progressCalculationTypeLabel,
          progressCalculationTypeValue, smartTipsText, smartTipsToCreate, startDateContainer,
          startDateText, startDateTextContainer, themeColorViewToCreate, themeColorViewToEdit,
          title, titleInput);
    }
    // Runs only after a break; getResourceName turns the numeric ID into a package:type/entry
    // string, so a missing titleInput gives a message ending in :id/titleInput.
    String missingId = rootView.getResources().getResourceName(id);
    // The local String shares the label's name without clashing, because Java keeps labels and
    // variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
