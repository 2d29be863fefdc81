/*
 * Binds the custom color dialog content: a ColorPickerView, a BrightnessSlideBar, a preview view,
 * and close and confirm buttons, each held in a final non-null field. Both inflate methods load
 * the layout and pass the result to bind. bind resolves every child by ID in a fixed order and
 * constructs the binding only if none is missing. The root is kept private and is returned as a
 * LinearLayout by getRoot.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

public final class ComponentCustomColorPickerDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrightnessSlideBar brightnessSlide;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final View colorPreview;

  @NonNull
  public final Button confirmButton;

  private ComponentCustomColorPickerDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull BrightnessSlideBar brightnessSlide, @NonNull ImageButton closeButton,
      @NonNull ColorPickerView colorPickerView, @NonNull View colorPreview,
      @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.brightnessSlide = brightnessSlide;
    this.closeButton = closeButton;
    this.colorPickerView = colorPickerView;
    this.colorPreview = colorPreview;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCustomColorPickerDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCustomColorPickerDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout parameters from parent without
    // adding the view. When attachToParent is true, the addView call then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.component_custom_color_picker_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCustomColorPickerDialogContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order brightnessSlide, closeButton, colorPickerView, colorPreview,
    // confirmButton and stop at the first null. The labeled block lets each miss skip to the throw
    // below, with id still set to that view's ID.
    missingId: {
      id = R.id.brightnessSlide;
      BrightnessSlideBar brightnessSlide = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSlide == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.colorPickerView;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.colorPreview;
      View colorPreview = ViewBindings.findChildViewById(rootView, id);
      if (colorPreview == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ComponentCustomColorPickerDialogContentBinding((LinearLayout) rootView,
          brightnessSlide, closeButton, colorPickerView, colorPreview, confirmButton);
    }
    // getResourceName turns the numeric ID into its resource name so the message is readable; it
    // throws Resources.NotFoundException if those resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
