/*
 * Binds one color swatch of the color picker panel: a FrameLayout root holding a circle view and a
 * ring view. bind finds both children, circle first, and returns the holder, or throws
 * NullPointerException with the ID that was not found. Both inflate overloads end in bind.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ComponentColorPickerPanelColorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so any view class with this ID satisfies the lookup; the holder adds no
   * behavior to it.
   */
  @NonNull
  public final View colorCircle;

  @NonNull
  public final View colorRing;

  private ComponentColorPickerPanelColorItemBinding(@NonNull FrameLayout rootView,
      @NonNull View colorCircle, @NonNull View colorRing) {
    this.rootView = rootView;
    this.colorCircle = colorCircle;
    this.colorRing = colorRing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentColorPickerPanelColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentColorPickerPanelColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_color_picker_panel_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentColorPickerPanelColorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.colorCircle;
      View colorCircle = ViewBindings.findChildViewById(rootView, id);
      if (colorCircle == null) {
        break missingId;
      }

      id = R.id.colorRing;
      View colorRing = ViewBindings.findChildViewById(rootView, id);
      if (colorRing == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind throws ClassCastException for any other root type
      // even when both children are present.
      return new ComponentColorPickerPanelColorItemBinding((FrameLayout) rootView, colorCircle,
          colorRing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
