/*
 * Wraps a layout whose root is a single Button, so the binding has no child fields and bind only
 * checks and casts the root view.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlania.relax.R;

public final class ComponentDateRangePickerQuickButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private ComponentDateRangePickerQuickButtonBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDateRangePickerQuickButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDateRangePickerQuickButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The addView below runs just when attachToParent
    // is true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.component_date_range_picker_quick_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDateRangePickerQuickButtonBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure checked here; a root that is not a
    // Button instead throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentDateRangePickerQuickButtonBinding((Button) rootView);
  }
}
