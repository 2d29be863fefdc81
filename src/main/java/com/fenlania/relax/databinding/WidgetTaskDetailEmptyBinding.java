/*
 * Binds the empty-state task-detail layout, whose only required child is a placeholder image and
 * whose RelativeLayout root is exposed both through getRoot and as taskPanel. inflate builds the
 * tree, attaches it only when asked, and passes it to bind. bind throws NullPointerException
 * naming the placeholder when that view is absent, and otherwise returns a binding whose fields
 * never change.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class WidgetTaskDetailEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final RelativeLayout taskPanel;

  private WidgetTaskDetailEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView placeholder, @NonNull RelativeLayout taskPanel) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.taskPanel = taskPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTaskDetailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTaskDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false for attachment still yields layout params suited to
    // parent, with the attach step left to the check below.
    View root = inflater.inflate(R.layout.widget_task_detail_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTaskDetailEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup breaks out of this block on a miss, which skips the return and reaches the
    // exception.
    missingId: {
      ImageView placeholder = ViewBindings.findChildViewById(rootView, R.id.placeholder);
      if (placeholder == null) {
        id = R.id.placeholder;
        break missingId;
      }

      // taskPanel and the root are one object, and the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      RelativeLayout taskPanel = (RelativeLayout) rootView;

      return new WidgetTaskDetailEmptyBinding((RelativeLayout) rootView, placeholder, taskPanel);
    }
    // Only a missing placeholder leads here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
