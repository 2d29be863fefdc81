/*
 * Binds a layout whose root is itself an EditText, so no child lookup is needed. bind casts the
 * root and stores the same object twice, as the root and as npNumberpickerInput. inflate creates
 * the view from the layout resource, optionally attaches it, and passes it to bind.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlania.relax.R;

public final class DtNumberPickerMaterialBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  /**
   * Refers to the same object as rootView, so any change made through one is seen through the
   * other.
   */
  @NonNull
  public final EditText npNumberpickerInput;

  private DtNumberPickerMaterialBinding(@NonNull EditText rootView,
      @NonNull EditText npNumberpickerInput) {
    this.rootView = rootView;
    this.npNumberpickerInput = npNumberpickerInput;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static DtNumberPickerMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtNumberPickerMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dt_number_picker_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtNumberPickerMaterialBinding bind(@NonNull View rootView) {
    // There is no child to find, so this is the only check; it rejects a null root and names the
    // argument in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or supplied root is not an EditText.
    EditText npNumberpickerInput = (EditText) rootView;

    return new DtNumberPickerMaterialBinding((EditText) rootView, npNumberpickerInput);
  }
}
