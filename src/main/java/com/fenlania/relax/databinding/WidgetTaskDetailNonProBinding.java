/*
 * Binds the widget_task_detail_non_pro layout, whose only looked-up child is the placeholder
 * image. inflate builds the tree and passes its root to bind, which finds that image, reuses the
 * root as taskPanel and creates the instance. If the placeholder is absent, bind throws a
 * NullPointerException naming its id.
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

public final class WidgetTaskDetailNonProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final RelativeLayout taskPanel;

  private WidgetTaskDetailNonProBinding(@NonNull RelativeLayout rootView,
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
  public static WidgetTaskDetailNonProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTaskDetailNonProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added by hand below, so with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_task_detail_non_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTaskDetailNonProBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // taskPanel is the root itself, so it and getRoot() refer to the same RelativeLayout. The
      // cast throws ClassCastException if the root is another type.
      RelativeLayout taskPanel = (RelativeLayout) rootView;

      return new WidgetTaskDetailNonProBinding((RelativeLayout) rootView, placeholder, taskPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
