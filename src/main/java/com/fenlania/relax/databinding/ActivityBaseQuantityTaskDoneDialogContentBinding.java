/*
 * Holds typed references to six views of a dialog content layout: a close image button, a complete
 * button and four text views for logged time, quantity, time and title. Both inflate overloads end
 * in bind, which looks the views up by id in declaration order and builds the binding only when
 * none is absent. A missing view ends the lookup with a NullPointerException naming its id.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

/**
 * Binding for the activity_base_quantity_task_done_dialog_content layout. Every view is required.
 */
public final class ActivityBaseQuantityTaskDoneDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button completeButton;

  @NonNull
  public final TextView loggedTime;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ActivityBaseQuantityTaskDoneDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull Button completeButton,
      @NonNull TextView loggedTime, @NonNull TextView quantity, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.completeButton = completeButton;
    this.loggedTime = loggedTime;
    this.quantity = quantity;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseQuantityTaskDoneDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout params from the XML are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseQuantityTaskDoneDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so inflate always returns the inflated root, never the
    // parent.
    View root = inflater.inflate(R.layout.activity_base_quantity_task_done_dialog_content, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseQuantityTaskDoneDialogContentBinding bind(@NonNull View rootView) {
    // Lookups stop at the first null: if loggedTime is absent, closeButton and completeButton have
    // been found, id holds R.id.loggedTime, and quantity, time and title are never searched.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.completeButton;
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.loggedTime;
      TextView loggedTime = ViewBindings.findChildViewById(rootView, id);
      if (loggedTime == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all six views non-null; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityBaseQuantityTaskDoneDialogContentBinding((LinearLayout) rootView,
          closeButton, completeButton, loggedTime, quantity, time, title);
    }
    // getResourceName resolves the failed id held in id to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
