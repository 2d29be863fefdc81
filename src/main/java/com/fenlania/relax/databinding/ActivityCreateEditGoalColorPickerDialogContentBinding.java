/*
 * Gives typed access to the three views of a dialog-content layout: a cancel button, a
 * ColorPickerPanel and a confirm button. Both inflate overloads funnel into bind, which resolves
 * the three IDs and constructs the instance. If an ID is missing, bind instead throws a
 * NullPointerException naming the first missing ID, and the root must be a LinearLayout for the
 * final cast.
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
import com.fenlania.relax.component.color_picker_panel.ColorPickerPanel;

public final class ActivityCreateEditGoalColorPickerDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ColorPickerPanel colorPickerPanel;

  @NonNull
  public final Button confirmButton;

  private ActivityCreateEditGoalColorPickerDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull ColorPickerPanel colorPickerPanel,
      @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.colorPickerPanel = colorPickerPanel;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateEditGoalColorPickerDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEditGoalColorPickerDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's root instead of the parent while
    // still deriving layout params from the parent; attaching happens by hand next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_create_edit_goal_color_picker_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEditGoalColorPickerDialogContentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    // The lookup order is cancelButton, colorPickerPanel, confirmButton; if several are absent,
    // only the first in that order is named.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.colorPickerPanel;
      // Because the target type is ColorPickerPanel, the view under this ID must be that class or
      // a subclass, or the assignment throws ClassCastException.
      ColorPickerPanel colorPickerPanel = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerPanel == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new ActivityCreateEditGoalColorPickerDialogContentBinding((LinearLayout) rootView,
          cancelButton, colorPickerPanel, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
