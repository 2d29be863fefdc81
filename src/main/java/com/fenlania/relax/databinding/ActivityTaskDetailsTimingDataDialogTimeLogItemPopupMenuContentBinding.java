/*
 * Binds the popup-menu content for a time-log row: a LinearLayout root holding one TextView at
 * R.id.itemDelete. inflate builds the tree and bind checks that this single view exists, so a
 * binding either carries a non-null itemDelete or is not created at all.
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

public final class ActivityTaskDetailsTimingDataDialogTimeLogItemPopupMenuContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDelete;

  /**
   * Stores the root and itemDelete once; getRoot later hands back this same LinearLayout.
   */
  private ActivityTaskDetailsTimingDataDialogTimeLogItemPopupMenuContentBinding(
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
  public static ActivityTaskDetailsTimingDataDialogTimeLogItemPopupMenuContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailsTimingDataDialogTimeLogItemPopupMenuContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so root is the content view itself, then adds it to parent only
    // on request. Calling with attachToParent true and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_task_details_timing_data_dialog_time_log_item_popup_menu_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailsTimingDataDialogTimeLogItemPopupMenuContentBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With only one lookup, the error path below can only report R.id.itemDelete.
      id = R.id.itemDelete;
      TextView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      return new ActivityTaskDetailsTimingDataDialogTimeLogItemPopupMenuContentBinding((LinearLayout) rootView,
          itemDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
