/*
 * Holds the views of a two-row popup menu, add-up and update, each row with its own icon. The
 * inflate overloads build the layout and pass its root to bind. bind looks up the four children in
 * a fixed order and stores them with the root in final fields. If a child is absent, bind stops at
 * the first one missing and throws a NullPointerException carrying that id's resource name.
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

public final class ProgressCalculationTypePopupMenuContentBinding implements ViewBinding {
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

  private ProgressCalculationTypePopupMenuContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addUp, @NonNull ImageView addUpIcon, @NonNull LinearLayout update,
      @NonNull ImageView updateIcon) {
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
  public static ProgressCalculationTypePopupMenuContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressCalculationTypePopupMenuContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.progress_calculation_type_popup_menu_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressCalculationTypePopupMenuContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run addUp, addUpIcon, update, updateIcon; if addUpIcon and update are both missing,
    // only addUpIcon is named, because the first null breaks out.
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

      // The root must be a LinearLayout for this cast to succeed; the children go in the
      // constructor's parameter order.
      return new ProgressCalculationTypePopupMenuContentBinding((LinearLayout) rootView, addUp,
          addUpIcon, update, updateIcon);
    }
    // getResourceName turns the failed id into a package:type/entry name, for example
    // com.fenlania.relax:id/updateIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
