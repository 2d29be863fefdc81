/*
 * Binds the progress calculation type popup, which holds two LinearLayout rows, auto and custom,
 * each paired with an ImageView icon. Both inflate methods route into bind, which finds all four
 * views or throws, so a built binding always holds non-null references. Callers place the popup
 * through getRoot and reach each row and its icon through the public fields.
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

public final class GoalProgressCalculationTypePopupMenuContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout auto;

  @NonNull
  public final ImageView autoIcon;

  @NonNull
  public final LinearLayout custom;

  @NonNull
  public final ImageView customIcon;

  private GoalProgressCalculationTypePopupMenuContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout auto, @NonNull ImageView autoIcon, @NonNull LinearLayout custom,
      @NonNull ImageView customIcon) {
    this.rootView = rootView;
    this.auto = auto;
    this.autoIcon = autoIcon;
    this.custom = custom;
    this.customIcon = customIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalProgressCalculationTypePopupMenuContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalProgressCalculationTypePopupMenuContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the new root. Attaching happens
    // next only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.goal_progress_calculation_type_popup_menu_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalProgressCalculationTypePopupMenuContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is auto, autoIcon, custom, customIcon. If the custom row is missing, id is left
    // at R.id.custom after auto and autoIcon were already found and dropped, and that name ends up
    // in the exception.
    missingId: {
      id = R.id.auto;
      LinearLayout auto = ViewBindings.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.autoIcon;
      ImageView autoIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoIcon == null) {
        break missingId;
      }

      id = R.id.custom;
      LinearLayout custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.customIcon;
      ImageView customIcon = ViewBindings.findChildViewById(rootView, id);
      if (customIcon == null) {
        break missingId;
      }

      // The views are only held here, not changed. The cast requires the layout's root to be a
      // LinearLayout.
      return new GoalProgressCalculationTypePopupMenuContentBinding((LinearLayout) rootView, auto,
          autoIcon, custom, customIcon);
    }
    // Runs only after a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
