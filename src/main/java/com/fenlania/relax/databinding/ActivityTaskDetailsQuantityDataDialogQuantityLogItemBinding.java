/*
 * Inflates one row layout and binds it: the RelativeLayout root and three TextViews, dateTime,
 * taskTitle and value, go into final fields. A caller gets an instance either from inflate, which
 * always ends by calling bind, or by passing an already inflated row to bind. The private
 * constructor only stores what bind found, so every instance holds all three views.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ActivityTaskDetailsQuantityDataDialogQuantityLogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView value;

  private ActivityTaskDetailsQuantityDataDialogQuantityLogItemBinding(
      @NonNull RelativeLayout rootView, @NonNull TextView dateTime, @NonNull TextView taskTitle,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.taskTitle = taskTitle;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailsQuantityDataDialogQuantityLogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailsQuantityDataDialogQuantityLogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by the addView call below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_task_details_quantity_data_dialog_quantity_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailsQuantityDataDialogQuantityLogItemBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent view. For
    // example, with dateTime present and taskTitle absent, the error names taskTitle and value is
    // never searched.
    missingId: {
      id = R.id.dateTime;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new ActivityTaskDetailsQuantityDataDialogQuantityLogItemBinding((RelativeLayout) rootView,
          dateTime, taskTitle, value);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
