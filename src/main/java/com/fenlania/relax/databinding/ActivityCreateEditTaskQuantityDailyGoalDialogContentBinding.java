/*
 * Holds typed references to the five child views of the
 * activity_create_edit_task_quantity_daily_goal_dialog_content layout: a plain View named divider,
 * two buttons, a number input and a title. The inflate methods produce the root view and hand it
 * to bind. bind looks up each id in turn, then either builds the object or throws naming the first
 * id it could not find.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ActivityCreateEditTaskQuantityDailyGoalDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class in the layout with this id binds here. Only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  /**
   * Gives direct access to the EditText. Nothing in this class checks its content, so any parsing
   * or range check of the entered number is up to the caller.
   */
  @NonNull
  public final EditText quantityNumberInput;

  @NonNull
  public final TextView title;

  private ActivityCreateEditTaskQuantityDailyGoalDialogContentBinding(
      @NonNull LinearLayout rootView, @NonNull View divider, @NonNull Button negativeButton,
      @NonNull Button positiveButton, @NonNull EditText quantityNumberInput,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.quantityNumberInput = quantityNumberInput;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateEditTaskQuantityDailyGoalDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEditTaskQuantityDailyGoalDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same flow as the other inflate methods: the parent only supplies layout params, and addView
    // is called on it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_edit_task_quantity_daily_goal_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEditTaskQuantityDailyGoalDialogContentBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run in field order. If both divider and title are missing, the error names divider,
      // because it is checked first.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.quantityNumberInput;
      EditText quantityNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (quantityNumberInput == null) {
        break missingId;
      }

      // R.id.title is one shared constant used by other layouts' bindings too. Only views inside
      // rootView's tree are searched, so a title from another dialog is never picked up here.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityCreateEditTaskQuantityDailyGoalDialogContentBinding((LinearLayout) rootView,
          divider, negativeButton, positiveButton, quantityNumberInput, title);
    }
    // The label and this local variable share the name missingId. Java keeps labels separate from
    // variables, so both names are legal side by side.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
