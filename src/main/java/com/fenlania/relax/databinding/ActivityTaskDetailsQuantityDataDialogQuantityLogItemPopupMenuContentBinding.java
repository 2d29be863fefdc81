/*
 * Wraps a LinearLayout holding one required TextView, itemDelete. inflate builds the view tree and
 * always finishes through bind, so both ways of getting an instance run the same check and throw
 * the same NullPointerException when that view is absent.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ActivityTaskDetailsQuantityDataDialogQuantityLogItemPopupMenuContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDelete;

  private ActivityTaskDetailsQuantityDataDialogQuantityLogItemPopupMenuContentBinding(
      @NonNull LinearLayout rootView, @NonNull TextView itemDelete) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailsQuantityDataDialogQuantityLogItemPopupMenuContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailsQuantityDataDialogQuantityLogItemPopupMenuContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView call below does the attaching, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_task_details_quantity_data_dialog_quantity_log_item_popup_menu_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailsQuantityDataDialogQuantityLogItemPopupMenuContentBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single view, this block either returns a binding or leaves id as R.id.itemDelete for
    // the error message below.
    missingId: {
      id = R.id.itemDelete;
      TextView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      // rootView must really be a LinearLayout, or this cast throws ClassCastException even though
      // the lookup succeeded.
      return new ActivityTaskDetailsQuantityDataDialogQuantityLogItemPopupMenuContentBinding((LinearLayout) rootView,
          itemDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
