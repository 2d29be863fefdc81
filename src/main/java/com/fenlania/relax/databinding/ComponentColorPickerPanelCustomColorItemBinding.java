/*
 * Wraps the inflated color item layout and exposes its three child views as typed, non-null
 * fields. Callers either inflate the layout through one of the two inflate methods or hand an
 * already inflated view to bind. Both paths end in bind, which looks up each required child by ID
 * and builds the instance only when all are found; otherwise it throws with the name of the first
 * missing ID.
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

public final class ComponentColorPickerPanelCustomColorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View colorCircle;

  @NonNull
  public final FrameLayout lockedContent;

  @NonNull
  public final FrameLayout unlockedContent;

  private ComponentColorPickerPanelCustomColorItemBinding(@NonNull FrameLayout rootView,
      @NonNull View colorCircle, @NonNull FrameLayout lockedContent,
      @NonNull FrameLayout unlockedContent) {
    this.rootView = rootView;
    this.colorCircle = colorCircle;
    this.lockedContent = lockedContent;
    this.unlockedContent = unlockedContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentColorPickerPanelCustomColorItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentColorPickerPanelCustomColorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching, so the parent still
    // supplies layout parameters while the addView below does the attaching. A null parent works
    // only when attachToParent is false, because addView is called on it.
    View root = inflater.inflate(R.layout.component_color_picker_panel_custom_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentColorPickerPanelCustomColorItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on any break it still holds the ID that was not
    // found; e.g. if colorCircle is found but lockedContent is not, the exception names
    // lockedContent's resource.
    missingId: {
      id = R.id.colorCircle;
      View colorCircle = ViewBindings.findChildViewById(rootView, id);
      if (colorCircle == null) {
        break missingId;
      }

      id = R.id.lockedContent;
      FrameLayout lockedContent = ViewBindings.findChildViewById(rootView, id);
      if (lockedContent == null) {
        break missingId;
      }

      id = R.id.unlockedContent;
      FrameLayout unlockedContent = ViewBindings.findChildViewById(rootView, id);
      if (unlockedContent == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; a root of any other type throws
      // ClassCastException here.
      return new ComponentColorPickerPanelCustomColorItemBinding((FrameLayout) rootView, colorCircle,
          lockedContent, unlockedContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
