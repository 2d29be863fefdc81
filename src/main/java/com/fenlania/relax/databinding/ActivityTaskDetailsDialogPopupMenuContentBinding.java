/*
 * Binds the popup menu content layout to typed fields. inflate builds the view tree from
 * R.layout.activity_task_details_dialog_popup_menu_content and hands its root to bind. bind looks
 * up twelve TextView items by id and passes them, with the root, to the private constructor.
 * Callers reach each item through the public final fields and the whole menu through getRoot. The
 * references are fixed once bind returns. A layout that lacks any of the twelve ids yields no
 * instance, only a NullPointerException naming the first id not found.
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

public final class ActivityTaskDetailsDialogPopupMenuContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAddTimeLog;

  @NonNull
  public final TextView itemCancelCompleteAll;

  @NonNull
  public final TextView itemCancelQuitAll;

  @NonNull
  public final TextView itemCancelSkipTheDay;

  @NonNull
  public final TextView itemCancelSkipToday;

  @NonNull
  public final TextView itemCompleteAll;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final TextView itemQuitAll;

  @NonNull
  public final TextView itemSkipTheDay;

  @NonNull
  public final TextView itemSkipToday;

  @NonNull
  public final TextView itemStartTimer;

  @NonNull
  public final TextView itemViewGoalDetails;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityTaskDetailsDialogPopupMenuContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAddTimeLog, @NonNull TextView itemCancelCompleteAll,
      @NonNull TextView itemCancelQuitAll, @NonNull TextView itemCancelSkipTheDay,
      @NonNull TextView itemCancelSkipToday, @NonNull TextView itemCompleteAll,
      @NonNull TextView itemDelete, @NonNull TextView itemQuitAll,
      @NonNull TextView itemSkipTheDay, @NonNull TextView itemSkipToday,
      @NonNull TextView itemStartTimer, @NonNull TextView itemViewGoalDetails) {
    this.rootView = rootView;
    this.itemAddTimeLog = itemAddTimeLog;
    this.itemCancelCompleteAll = itemCancelCompleteAll;
    this.itemCancelQuitAll = itemCancelQuitAll;
    this.itemCancelSkipTheDay = itemCancelSkipTheDay;
    this.itemCancelSkipToday = itemCancelSkipToday;
    this.itemCompleteAll = itemCompleteAll;
    this.itemDelete = itemDelete;
    this.itemQuitAll = itemQuitAll;
    this.itemSkipTheDay = itemSkipTheDay;
    this.itemSkipToday = itemSkipToday;
    this.itemStartTimer = itemStartTimer;
    this.itemViewGoalDetails = itemViewGoalDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailsDialogPopupMenuContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailsDialogPopupMenuContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so inflation can build layout params for it, but always with attach false.
    // With attach true, inflate would return the parent instead of the layout's own root, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_task_details_dialog_popup_menu_content, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailsDialogPopupMenuContentBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this block on null and skips the rest. For example, if
    // itemAddTimeLog is found but itemCancelCompleteAll is not, id stays
    // R.id.itemCancelCompleteAll and the ten ids after it are never searched.
    missingId: {
      id = R.id.itemAddTimeLog;
      // findChildViewById searches the views beneath rootView, and its return type is inferred
      // from the TextView variable. A view of another class under this id therefore fails with a
      // ClassCastException at this assignment.
      TextView itemAddTimeLog = ViewBindings.findChildViewById(rootView, id);
      if (itemAddTimeLog == null) {
        break missingId;
      }

      id = R.id.itemCancelCompleteAll;
      TextView itemCancelCompleteAll = ViewBindings.findChildViewById(rootView, id);
      if (itemCancelCompleteAll == null) {
        break missingId;
      }

      id = R.id.itemCancelQuitAll;
      TextView itemCancelQuitAll = ViewBindings.findChildViewById(rootView, id);
      if (itemCancelQuitAll == null) {
        break missingId;
      }

      id = R.id.itemCancelSkipTheDay;
      TextView itemCancelSkipTheDay = ViewBindings.findChildViewById(rootView, id);
      if (itemCancelSkipTheDay == null) {
        break missingId;
      }

      id = R.id.itemCancelSkipToday;
      TextView itemCancelSkipToday = ViewBindings.findChildViewById(rootView, id);
      if (itemCancelSkipToday == null) {
        break missingId;
      }

      id = R.id.itemCompleteAll;
      TextView itemCompleteAll = ViewBindings.findChildViewById(rootView, id);
      if (itemCompleteAll == null) {
        break missingId;
      }

      id = R.id.itemDelete;
      TextView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.itemQuitAll;
      TextView itemQuitAll = ViewBindings.findChildViewById(rootView, id);
      if (itemQuitAll == null) {
        break missingId;
      }

      id = R.id.itemSkipTheDay;
      TextView itemSkipTheDay = ViewBindings.findChildViewById(rootView, id);
      if (itemSkipTheDay == null) {
        break missingId;
      }

      id = R.id.itemSkipToday;
      TextView itemSkipToday = ViewBindings.findChildViewById(rootView, id);
      if (itemSkipToday == null) {
        break missingId;
      }

      id = R.id.itemStartTimer;
      TextView itemStartTimer = ViewBindings.findChildViewById(rootView, id);
      if (itemStartTimer == null) {
        break missingId;
      }

      id = R.id.itemViewGoalDetails;
      TextView itemViewGoalDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemViewGoalDetails == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityTaskDetailsDialogPopupMenuContentBinding((LinearLayout) rootView,
          itemAddTimeLog, itemCancelCompleteAll, itemCancelQuitAll, itemCancelSkipTheDay,
          itemCancelSkipToday, itemCompleteAll, itemDelete, itemQuitAll, itemSkipTheDay,
          itemSkipToday, itemStartTimer, itemViewGoalDetails);
    }
    // Reached only through a break. Turns the numeric id into its resource name for the message,
    // for example com.fenlania.relax:id/itemDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
