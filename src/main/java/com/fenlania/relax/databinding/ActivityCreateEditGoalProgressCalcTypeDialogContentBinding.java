/*
 * Gives typed access to a dialog-content layout whose root is a LinearLayout and whose only
 * required child is a confirm button. inflate inflates without attaching, optionally adds the root
 * to the parent and hands it to bind. bind finds the button among the root's descendants, or
 * throws a NullPointerException naming its ID.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ActivityCreateEditGoalProgressCalcTypeDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  private ActivityCreateEditGoalProgressCalcTypeDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateEditGoalProgressCalcTypeDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEditGoalProgressCalcTypeDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still gives the root parent-derived layout params while
    // returning the root itself, which bind needs; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_create_edit_goal_progress_calc_type_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEditGoalProgressCalcTypeDialogContentBinding bind(
      @NonNull View rootView) {
    // Looks up the required view; if it is missing, its ID is reported.
    int id;
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityCreateEditGoalProgressCalcTypeDialogContentBinding((LinearLayout) rootView,
          confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
