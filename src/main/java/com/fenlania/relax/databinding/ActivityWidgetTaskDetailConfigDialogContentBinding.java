/*
 * Binds the dialog content that lists goals. bind finds the RecyclerView and the title TextView
 * under a LinearLayout root and returns a holder for them. If either is absent, it throws
 * NullPointerException naming whichever was not found first. The RecyclerView is exposed as found;
 * no adapter or layout manager is set here.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ActivityWidgetTaskDetailConfigDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goalList;

  @NonNull
  public final TextView title;

  private ActivityWidgetTaskDetailConfigDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goalList, @NonNull TextView title) {
    this.rootView = rootView;
    this.goalList = goalList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetTaskDetailConfigDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetTaskDetailConfigDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the root is added to the parent below
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_widget_task_detail_config_dialog_content,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetTaskDetailConfigDialogContentBinding bind(@NonNull View rootView) {
    int id;
    // goalList is checked before title, so when both are absent the error names goalList.
    missingId: {
      id = R.id.goalList;
      RecyclerView goalList = ViewBindings.findChildViewById(rootView, id);
      if (goalList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The rootView argument doubles as the holder's root, so getRoot returns this same object.
      return new ActivityWidgetTaskDetailConfigDialogContentBinding((LinearLayout) rootView,
          goalList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
