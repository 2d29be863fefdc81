/*
 * Binds the finished-state content of the task-detail widget: a RelativeLayout root that doubles
 * as taskPanel, plus two TextViews found under it. bind casts the root first, then looks up
 * taskTitle and text in that order, returning a binding only when both exist and throwing
 * NullPointerException with the missing id's resource name otherwise.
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

public final class WidgetTaskDetailDoneContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout taskPanel;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView text;

  private WidgetTaskDetailDoneContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout taskPanel, @NonNull TextView taskTitle, @NonNull TextView text) {
    this.rootView = rootView;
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
  public static WidgetTaskDetailDoneContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTaskDetailDoneContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the RelativeLayout root; a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.widget_task_detail_done_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTaskDetailDoneContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // taskPanel is the root itself, not a child, so it needs no lookup and cannot be missing; a
      // root of another type throws ClassCastException before any search.
      RelativeLayout taskPanel = (RelativeLayout) rootView;

      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      // Reached only when taskTitle was found; if text is missing, id is R.id.text at the break
      // and the message names that id.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new WidgetTaskDetailDoneContentBinding((RelativeLayout) rootView, taskPanel, taskTitle,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
