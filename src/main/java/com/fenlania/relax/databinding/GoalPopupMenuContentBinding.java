/*
 * Wraps the goal popup menu layout so callers reach its seven text items through typed fields
 * instead of repeated id lookups. Both inflate methods end in bind, and bind can also wrap a view
 * that was inflated elsewhere. bind finds every child in a fixed order and builds the object only
 * when all seven are found, so each public field is non-null for the binding's lifetime. The root
 * must be a LinearLayout, because bind casts it just before construction.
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

public final class GoalPopupMenuContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCancelComplete;

  @NonNull
  public final TextView itemComplete;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final TextView itemEdit;

  @NonNull
  public final TextView itemPause;

  @NonNull
  public final TextView itemResume;

  @NonNull
  public final TextView itemSortOrder;

  /**
   * Private, so instances come only from bind, which has already checked that every argument
   * exists under the root.
   */
  private GoalPopupMenuContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCancelComplete, @NonNull TextView itemComplete,
      @NonNull TextView itemDelete, @NonNull TextView itemEdit, @NonNull TextView itemPause,
      @NonNull TextView itemResume, @NonNull TextView itemSortOrder) {
    this.rootView = rootView;
    this.itemCancelComplete = itemCancelComplete;
    this.itemComplete = itemComplete;
    this.itemDelete = itemDelete;
    this.itemEdit = itemEdit;
    this.itemPause = itemPause;
    this.itemResume = itemResume;
    this.itemSortOrder = itemSortOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalPopupMenuContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout width and height attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalPopupMenuContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards. The parent still supplies
    // layout params, while attaching stays under the caller's flag. Passing true here would make
    // the inflater return the parent rather than the new root, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.goal_popup_menu_content, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalPopupMenuContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any missing view breaks out of this labelled block with id still holding that view's id,
    // which skips the constructor. For example, if itemDelete is absent, itemCancelComplete and
    // itemComplete are found and then dropped, id equals R.id.itemDelete, and the exception names
    // it. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.itemCancelComplete;
      TextView itemCancelComplete = ViewBindings.findChildViewById(rootView, id);
      if (itemCancelComplete == null) {
        break missingId;
      }

      id = R.id.itemComplete;
      TextView itemComplete = ViewBindings.findChildViewById(rootView, id);
      if (itemComplete == null) {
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

      id = R.id.itemPause;
      TextView itemPause = ViewBindings.findChildViewById(rootView, id);
      if (itemPause == null) {
        break missingId;
      }

      id = R.id.itemResume;
      TextView itemResume = ViewBindings.findChildViewById(rootView, id);
      if (itemResume == null) {
        break missingId;
      }

      id = R.id.itemSortOrder;
      TextView itemSortOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemSortOrder == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new GoalPopupMenuContentBinding((LinearLayout) rootView, itemCancelComplete,
          itemComplete, itemDelete, itemEdit, itemPause, itemResume, itemSortOrder);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like
    // com.fenlania.relax:id/itemDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
