/*
 * Gives typed access to the cancel button, done-task button and title of a dialog content layout.
 * inflate builds the view tree and passes its root to bind, which looks up each child by id; the
 * private constructor runs only after all three lookups succeed.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

/**
 * Binding for the activity_base_none_quantity_loop_task_last_day_done_dialog_content layout.
 * cancelButton, doneTaskButton and title are all required.
 */
public final class ActivityBaseNoneQuantityLoopTaskLastDayDoneDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button doneTaskButton;

  @NonNull
  public final TextView title;

  private ActivityBaseNoneQuantityLoopTaskLastDayDoneDialogContentBinding(
      @NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button doneTaskButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.doneTaskButton = doneTaskButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseNoneQuantityLoopTaskLastDayDoneDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the standalone root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseNoneQuantityLoopTaskLastDayDoneDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it here, so the binding's root is the inflated
    // view, and a true flag needs a non-null parent.
    View root = inflater.inflate(
        R.layout.activity_base_none_quantity_loop_task_last_day_done_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseNoneQuantityLoopTaskLastDayDoneDialogContentBinding bind(
      @NonNull View rootView) {
    // id stays set after a break, naming the lookup that failed, e.g. doneTaskButton when only
    // cancelButton was found.
    int id;
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.doneTaskButton;
      Button doneTaskButton = ViewBindings.findChildViewById(rootView, id);
      if (doneTaskButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException.
      return new ActivityBaseNoneQuantityLoopTaskLastDayDoneDialogContentBinding(
          (LinearLayout) rootView, cancelButton, doneTaskButton, title);
    }
    // The id's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
