/*
 * Binds the finished-task detail layout, holding a placeholder image, a task title and a text view
 * under a RelativeLayout root that is also exposed as taskPanel. inflate creates the view tree
 * with the parent's layout params, adds it to the parent only when attachToParent is true, and
 * then calls bind. bind resolves the children in order placeholder, taskTitle, text, and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class WidgetTaskDetailDoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final RelativeLayout taskPanel;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView text;

  private WidgetTaskDetailDoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView placeholder, @NonNull RelativeLayout taskPanel,
      @NonNull TextView taskTitle, @NonNull TextView text) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.taskPanel = taskPanel;
    this.taskTitle = taskTitle;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTaskDetailDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTaskDetailDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent,
    // ready for the optional addView.
    View root = inflater.inflate(R.layout.widget_task_detail_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTaskDetailDoneBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gathers every early exit: each miss sets id and breaks, skipping the
    // constructor call.
    missingId: {
      ImageView placeholder = ViewBindings.findChildViewById(rootView, R.id.placeholder);
      if (placeholder == null) {
        id = R.id.placeholder;
        break missingId;
      }

      // taskPanel is the root cast, not a lookup, so it can never be the missing id.
      RelativeLayout taskPanel = (RelativeLayout) rootView;

      TextView taskTitle = ViewBindings.findChildViewById(rootView, R.id.taskTitle);
      if (taskTitle == null) {
        id = R.id.taskTitle;
        break missingId;
      }

      TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        id = R.id.text;
        break missingId;
      }

      // Reached only when placeholder, taskTitle and text were all found.
      return new WidgetTaskDetailDoneBinding((RelativeLayout) rootView, placeholder, taskPanel,
          taskTitle, text);
    }
    // Resolving the id to a resource name puts the failing view's name into the exception message
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
