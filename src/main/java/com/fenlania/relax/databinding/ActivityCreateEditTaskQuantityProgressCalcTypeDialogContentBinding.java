/*
 * Binds the single confirm button of the
 * activity_create_edit_task_quantity_progress_calc_type_dialog_content layout. The inflate methods
 * inflate the layout and pass the root to bind. bind throws, naming confirmButton, if that id is
 * absent; otherwise it casts the root to LinearLayout and builds the object.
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

public final class ActivityCreateEditTaskQuantityProgressCalcTypeDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view this class holds. Any other view in the layout must be found by the caller
   * through getRoot.
   */
  @NonNull
  public final Button confirmButton;

  private ActivityCreateEditTaskQuantityProgressCalcTypeDialogContentBinding(
      @NonNull LinearLayout rootView, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateEditTaskQuantityProgressCalcTypeDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEditTaskQuantityProgressCalcTypeDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The one-argument inflate always passes null and false.
    View root = inflater.inflate(R.layout.activity_create_edit_task_quantity_progress_calc_type_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEditTaskQuantityProgressCalcTypeDialogContentBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException even though
      // confirmButton was found.
      return new ActivityCreateEditTaskQuantityProgressCalcTypeDialogContentBinding((LinearLayout) rootView,
          confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
