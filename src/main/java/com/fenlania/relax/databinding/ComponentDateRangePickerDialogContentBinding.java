/*
 * Holds the date range dialog content: a title, a DateTimePicker, a FlexboxLayout for quick-select
 * items, and a complete button. Inflation and binding share one path: inflate loads the layout and
 * forwards the view to bind. bind resolves the four children by ID and either returns a fully
 * populated binding or throws naming the first ID not found.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.fenlania.relax.R;
import com.fenlania.relax.shared.ui.date_time_picker.DateTimePicker;

public final class ComponentDateRangePickerDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button completeButton;

  @NonNull
  public final DateTimePicker picker;

  @NonNull
  public final FlexboxLayout quickItemContainer;

  @NonNull
  public final TextView title;

  private ComponentDateRangePickerDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button completeButton, @NonNull DateTimePicker picker,
      @NonNull FlexboxLayout quickItemContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.picker = picker;
    this.quickItemContainer = quickItemContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDateRangePickerDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDateRangePickerDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here. Attaching happens in the next step and
    // only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.component_date_range_picker_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDateRangePickerDialogContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw, so no binding is built with a null
    // field; the checks run completeButton, picker, quickItemContainer, title.
    missingId: {
      id = R.id.completeButton;
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.picker;
      DateTimePicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.quickItemContainer;
      FlexboxLayout quickItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickItemContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ComponentDateRangePickerDialogContentBinding((LinearLayout) rootView, completeButton,
          picker, quickItemContainer, title);
    }
    // The message uses the resource name of id, which is the ID of the lookup that failed; e.g. it
    // is the picker's ID when completeButton was found but picker was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
