/*
 * Binds the custom picker layout's LinearLayout root and its single number picker,
 * np_datetime_year, to typed fields. inflate creates the tree from the layout resource and passes
 * the root to bind. bind finds the picker by ID and builds the binding through the private
 * constructor, or throws if the picker is absent.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;
import com.fenlania.relax.shared.ui.date_time_picker.number_picker.NumberPicker;

public final class DtLayoutCustomPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The date picker binding looks up the same np_datetime_year ID; each binding searches only
   * under its own root, so the two lookups stay separate.
   */
  @NonNull
  public final NumberPicker npDatetimeYear;

  private DtLayoutCustomPickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker npDatetimeYear) {
    this.rootView = rootView;
    this.npDatetimeYear = npDatetimeYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtLayoutCustomPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtLayoutCustomPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives this layout's own root. A parent only supplies
    // layout parameters, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dt_layout_custom_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtLayoutCustomPickerBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.np_datetime_year;
      NumberPicker npDatetimeYear = ViewBindings.findChildViewById(rootView, id);
      if (npDatetimeYear == null) {
        break missingId;
      }

      // A root that holds the picker but is not a LinearLayout fails here with ClassCastException.
      return new DtLayoutCustomPickerBinding((LinearLayout) rootView, npDatetimeYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
