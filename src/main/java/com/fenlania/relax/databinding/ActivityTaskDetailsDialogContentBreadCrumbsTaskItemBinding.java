/*
 * Wraps a layout whose whole content is one TextView. Either inflate overload inflates it and
 * passes the root to bind, which checks it for null and casts it; the binding then exposes that
 * TextView only through getRoot.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlania.relax.R;

public final class ActivityTaskDetailsDialogContentBreadCrumbsTaskItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ActivityTaskDetailsDialogContentBreadCrumbsTaskItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailsDialogContentBreadCrumbsTaskItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailsDialogContentBreadCrumbsTaskItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_details_dialog_content_bread_crumbs_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailsDialogContentBreadCrumbsTaskItemBinding bind(@NonNull View rootView) {
    // There are no child views to look up, so a null root is caught here explicitly and reported
    // with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    return new ActivityTaskDetailsDialogContentBreadCrumbsTaskItemBinding((TextView) rootView);
  }
}
