/*
 * Connects the quantity-log layout to typed view references. inflate reads the layout XML and
 * hands its root to bind. bind looks up twelve child views by id and builds one holder only when
 * every one is found; otherwise it throws, naming the first missing id. The holder's public final
 * fields replace repeated findViewById calls, and getRoot gives back the root LinearLayout for the
 * caller to attach or show. Instances share no state, and each bind call does its own lookups.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.fenlania.relax.R;
import com.fenlania.relax.shared.ui.date_time_picker.DateTimePicker;

/**
 * ViewBinding for {@code R.layout.activity_create_edit_quantity_log}.
 */
public final class ActivityCreateEditQuantityLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button completeButton;

  @NonNull
  public final TextView currentDate;

  @NonNull
  public final DateTimePicker datePicker;

  @NonNull
  public final ConstraintLayout datePickerContainer;

  @NonNull
  public final RelativeLayout dateSectionHead;

  @NonNull
  public final LinearLayout mainCard;

  @NonNull
  public final TextView progress;

  @NonNull
  public final SegmentedButtonGroup signToggler;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText valueInput;

  @NonNull
  public final TextView valueLabel;

  /**
   * Private, so bind is the only way to create a binding, and it passes only views it has already
   * found; no field is ever null after construction.
   */
  private ActivityCreateEditQuantityLogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull Button completeButton,
      @NonNull TextView currentDate, @NonNull DateTimePicker datePicker,
      @NonNull ConstraintLayout datePickerContainer, @NonNull RelativeLayout dateSectionHead,
      @NonNull LinearLayout mainCard, @NonNull TextView progress,
      @NonNull SegmentedButtonGroup signToggler, @NonNull TextView title,
      @NonNull EditText valueInput, @NonNull TextView valueLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.completeButton = completeButton;
    this.currentDate = currentDate;
    this.datePicker = datePicker;
    this.datePickerContainer = datePickerContainer;
    this.dateSectionHead = dateSectionHead;
    this.mainCard = mainCard;
    this.progress = progress;
    this.signToggler = signToggler;
    this.title = title;
    this.valueInput = valueInput;
    this.valueLabel = valueLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact root that bind was given, not a new inflation, so getRoot and the fields
    // belong to one view tree.
    return rootView;
  }

  @NonNull
  public static ActivityCreateEditQuantityLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller attaches it, for example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEditQuantityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflate with true returns parent instead of the inflated root,
    // and bind needs the root; parent still lets the inflater build matching layout params from
    // the root's XML attributes.
    View root = inflater.inflate(R.layout.activity_create_edit_quantity_log, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEditQuantityLogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, and the first failure breaks out to the error code below, so
    // only the first missing id is ever reported; reaching the return means all twelve were found.
    missingId: {
      id = R.id.backButton;
      // findChildViewById returns null when no view with this id exists under rootView; a view of
      // another class with this id fails the generic cast at this assignment with
      // ClassCastException instead.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.completeButton;
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.currentDate;
      TextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DateTimePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.datePickerContainer;
      ConstraintLayout datePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (datePickerContainer == null) {
        break missingId;
      }

      id = R.id.dateSectionHead;
      RelativeLayout dateSectionHead = ViewBindings.findChildViewById(rootView, id);
      if (dateSectionHead == null) {
        break missingId;
      }

      id = R.id.mainCard;
      LinearLayout mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.signToggler;
      SegmentedButtonGroup signToggler = ViewBindings.findChildViewById(rootView, id);
      if (signToggler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.valueInput;
      EditText valueInput = ViewBindings.findChildViewById(rootView, id);
      if (valueInput == null) {
        break missingId;
      }

      id = R.id.valueLabel;
      TextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // throws ClassCastException here and not earlier.
      return new ActivityCreateEditQuantityLogBinding((LinearLayout) rootView, backButton,
          completeButton, currentDate, datePicker, datePickerContainer, dateSectionHead, mainCard,
          progress, signToggler, title, valueInput, valueLabel);
    }
    // id still holds the failed lookup. For example, if currentDate is missing, id equals
    // R.id.currentDate, and getResourceName turns it into its full package, type and entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
