/*
 * Binds the quantity_task_progress_calculation_type_popup_menu_content layout, whose root is a
 * LinearLayout holding two LinearLayouts (addUp, update) and two ImageViews (addUpIcon,
 * updateIcon). inflate creates the layout and passes it to bind, which looks each child up by ID
 * and builds the binding only if all four exist. Otherwise bind throws a NullPointerException that
 * names the first missing ID.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class QuantityTaskProgressCalculationTypePopupMenuContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addUp;

  @NonNull
  public final ImageView addUpIcon;

  @NonNull
  public final LinearLayout update;

  @NonNull
  public final ImageView updateIcon;

  private QuantityTaskProgressCalculationTypePopupMenuContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addUp, @NonNull ImageView addUpIcon, @NonNull LinearLayout update,
      @NonNull ImageView updateIcon) {
    // All five references are final and set only here, so a binding never changes which views it
    // points to.
    this.rootView = rootView;
    this.addUp = addUp;
    this.addUpIcon = addUpIcon;
    this.update = update;
    this.updateIcon = updateIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityTaskProgressCalculationTypePopupMenuContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload uses no parent and attaches nothing, so the caller places getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantityTaskProgressCalculationTypePopupMenuContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.quantity_task_progress_calculation_type_popup_menu_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantityTaskProgressCalculationTypePopupMenuContentBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order addUp, addUpIcon, update, updateIcon. id is set before each one, so
    // after a break it holds the ID of the first view that was not found, and later views are
    // never searched.
    missingId: {
      id = R.id.addUp;
      LinearLayout addUp = ViewBindings.findChildViewById(rootView, id);
      if (addUp == null) {
        break missingId;
      }

      id = R.id.addUpIcon;
      ImageView addUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (addUpIcon == null) {
        break missingId;
      }

      id = R.id.update;
      LinearLayout update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.updateIcon;
      ImageView updateIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new QuantityTaskProgressCalculationTypePopupMenuContentBinding((LinearLayout) rootView,
          addUp, addUpIcon, update, updateIcon);
    }
    // For a missing update view the message ends with com.fenlania.relax:id/update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
