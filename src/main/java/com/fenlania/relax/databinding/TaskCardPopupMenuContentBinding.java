/*
 * Binds the task_card_popup_menu_content layout, a LinearLayout root with six TextView items, so
 * menu code can reach each entry directly. inflate hands the new view tree to bind, which finds
 * the six items by ID in field order. bind throws NullPointerException naming the first item not
 * found, so a returned binding has all six items non-null.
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

public final class TaskCardPopupMenuContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAddTimeLog;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final TextView itemEdit;

  @NonNull
  public final TextView itemSkip;

  @NonNull
  public final TextView itemStartTimer;

  @NonNull
  public final TextView itemViewGoalDetails;

  private TaskCardPopupMenuContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAddTimeLog, @NonNull TextView itemDelete, @NonNull TextView itemEdit,
      @NonNull TextView itemSkip, @NonNull TextView itemStartTimer,
      @NonNull TextView itemViewGoalDetails) {
    // Each field is final and assigned once here, from views bind has already found.
    this.rootView = rootView;
    this.itemAddTimeLog = itemAddTimeLog;
    this.itemDelete = itemDelete;
    this.itemEdit = itemEdit;
    this.itemSkip = itemSkip;
    this.itemStartTimer = itemStartTimer;
    this.itemViewGoalDetails = itemViewGoalDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCardPopupMenuContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root where the menu is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCardPopupMenuContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when attachToParent is true; that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.task_card_popup_menu_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCardPopupMenuContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so the catch-all failure path below always reports the
    // ID of the lookup that just failed.
    missingId: {
      id = R.id.itemAddTimeLog;
      TextView itemAddTimeLog = ViewBindings.findChildViewById(rootView, id);
      if (itemAddTimeLog == null) {
        break missingId;
      }

      id = R.id.itemDelete;
      TextView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.itemEdit;
      TextView itemEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit == null) {
        break missingId;
      }

      id = R.id.itemSkip;
      TextView itemSkip = ViewBindings.findChildViewById(rootView, id);
      if (itemSkip == null) {
        break missingId;
      }

      id = R.id.itemStartTimer;
      TextView itemStartTimer = ViewBindings.findChildViewById(rootView, id);
      if (itemStartTimer == null) {
        break missingId;
      }

      // This ID is item_view_goal_details, in snake case unlike the other five, while the field is
      // itemViewGoalDetails. A failure here produces a message ending in
      // id/item_view_goal_details.
      id = R.id.item_view_goal_details;
      TextView itemViewGoalDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemViewGoalDetails == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root has
      // another class.
      return new TaskCardPopupMenuContentBinding((LinearLayout) rootView, itemAddTimeLog,
          itemDelete, itemEdit, itemSkip, itemStartTimer, itemViewGoalDetails);
    }
    // Only the first missing item is reported, because the block is left at the first failed
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
